/*
 * Read-only content provider that answers skill search queries with a MatrixCursor. query matches
 * the URI, takes the search text from the first selection argument and runs a blocking search
 * request through the API repository. The results are filtered to known, enabled skills, reordered
 * within each subject, and then turned into one cursor row each, carrying a grade or unit label, a
 * permacode label and a translation flag. The injected collaborators are filled in by onCreate,
 * which the platform runs before any query. Insert, update and delete change nothing.
 */
package com.talteto.ixlmath.search;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.util.Log;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.dagger.component.AppComponentHolder;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.SkillRepository;
import com.talteto.ixlmath.obveLin.model.Grade;
import com.talteto.ixlmath.obveLin.model.GradeLevel;
import com.talteto.ixlmath.obveLin.model.Skill;
import com.talteto.ixlmath.obveLin.model.SpoSkillGrade;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.login.LoginManager;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.usermodel.SkillSearchSettings;
import com.talteto.ixlmath.usermodel.UserProfile;

import app.skills.recent.SkillSearchResult;
import dagger.Lazy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

import retrofit2.Response;
import rx.functions.Action1;

public class SkillSearchProvider extends ContentProvider {

    /**
     * Only the skills path under the contract authority maps to SEARCH_SKILLS; any other URI gets
     * NO_MATCH, and getType and query then return null.
     */
    private static final UriMatcher sURIMatcher = buildUriMatcher();
    private static final int SEARCH_SKILLS = 0;
    /**
     * The Lazy wrappers defer building the API repository and the login manager until their first
     * get() in startSearch.
     */
    @Inject protected Lazy<ApiRepository> rxApiService;
    @Inject protected ObveLinController obveLinController;
    @Inject protected UserSettings sharedPreferencesHelper;
    @Inject protected SkillRepository skillProvider;
    @Inject protected Lazy<LoginManager> loginNetworkController;

    private static UriMatcher buildUriMatcher() {
        final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        final String authority = SkillSearchContract.AUTHORITY;
        matcher.addURI(authority, "skills", SEARCH_SKILLS);
        return matcher;
    }

    /**
     * A null list stays null. If the grade tree map is empty, only results whose skill is known
     * are kept. Otherwise only results whose skill is known and not disabled are kept.
     */
    private List<SkillSearchResult> filterSkillsOnGradeAvailability(List<SkillSearchResult> skills) {
        if (skills == null) {
            return null;
        }

        List<SkillSearchResult> filteredSkills = new ArrayList<>();

        // Before the grade trees load, whether a skill is disabled is not known.
        final boolean noGradeTrees = obveLinController.getObveLinMap().size() < 1;
        for (SkillSearchResult skillSearchResult : skills) {
            final Skill skill = skillProvider.getSkill(skillSearchResult.getSkillId());
            if (skill != null && (noGradeTrees || !skill.isDisabled())) {
                filteredSkills.add(skillSearchResult);
            }
        }
        return filteredSkills;
    }

    @Nullable
    private Cursor getSearchListResults(String searchText) {
        final MatrixCursor cursor =
                new MatrixCursor(SkillSearchContract.SEARCH_LIST_VIEW_COLUMNS);
        String grade;
        if (SkillSearchActivity.shouldSearchWithQuerySize(searchText.length())) {
            List<SkillSearchResult> filteredSkillResults = startSearch(searchText);
            if (filteredSkillResults == null) {
                return null;
            }

            for (SkillSearchResult result : filteredSkillResults) {
                final Skill skill = skillProvider.getSkill(result.getSkillId());
                // Skills outside a unit show their grade's short title. Unit skills show a unit
                // label numbered from one, so an order of 0 passes 1.
                if (skill.getUnit() == null) {
                    grade = skill.getGrade().getAbbrNavTitle(sharedPreferencesHelper.isShowGradeLevels());
                } else {
                    grade =
                            getContext().getString(R.string.unit_search_result,
                                    skill.getUnit().getOrder() + 1);
                }

                final String permacodeLabel;
                // Results that did not match on a permacode get an empty label rather than null.
                if (result.isPermacodeMatch()) {
                    permacodeLabel =
                            getContext().getString(R.string.permacode_match_label, skill.getPermacode());
                } else {
                    permacodeLabel = "";
                }

                // Values are added in column order, so this sequence must stay aligned with
                // SEARCH_LIST_VIEW_COLUMNS. The last value is true only when the skill has a
                // Spanish translation and manual translation is enabled.
                cursor.newRow()
                        .add(result.getSkillId())
                        .add(result.getFormattedSkillNumber())
                        .add(result.getFormattedSkillName())
                        .add(grade)
                        .add(result.isSkillCodeMatch())
                        .add(permacodeLabel)
                        .add(result.getSearchTag())
                        .add(result.getSubject().getLongName())
                        .add(skill.isSpanishTranslationAvailable() && sharedPreferencesHelper.isManualLanguageTranslationEnabled());
            }
        }

        return cursor;
    }

    /**
     * Groups results by subject, keeping subjects in the order they first appear. Within each
     * subject it emits SPO-grade skills first, then skills at the level of that subject's most
     * recently seen grade, then the rest, each group in its original order. Example: A3 (grade 3),
     * B1, A2 (SPO), A5 (grade 5), with grade 5 recent for subject A, becomes A2, A5, A3, B1.
     */
    private List<SkillSearchResult> pullMostRecentGradesToFront(final List<SkillSearchResult> results) {
        if (results == null) {
            return null;
        }

        List<SkillSearchResult> reorderedResults = new ArrayList<>();

        Map<Subject, List<SkillSearchResult>> subjectToSkillMap = new HashMap<>();
        Set<Subject> orderedSubjects = new LinkedHashSet<>();
        for (SkillSearchResult result : results) {
            Subject skillSubject = result.getSubject();
            if (!subjectToSkillMap.containsKey(skillSubject)) {
                subjectToSkillMap.put(skillSubject, new ArrayList<>());
            }
            orderedSubjects.add(skillSubject);
            subjectToSkillMap.get(skillSubject).add(result);
        }

        for (Subject subject : orderedSubjects) {
            List<SkillSearchResult> currentGradeSkills = new ArrayList<>();
            List<SkillSearchResult> otherGradeSkills = new ArrayList<>();
            List<SkillSearchResult> spoSkills = new ArrayList<>();

            // for each subject, we want to order the search results:
            // 1. spo
            // 2. matching their most recently practiced grade
            // 3. all other grades

            Grade recentlySeenGrade = obveLinController.getRecentSeenGradeForSubject(subject);
            // With no recently seen grade this is null, so only non-SPO skills whose grade level
            // is also null join the middle group.
            GradeLevel recentlyPracticedGrade = recentlySeenGrade == null ? null : recentlySeenGrade.getGradeLevel();
            for (SkillSearchResult result : subjectToSkillMap.get(subject)) {
                // getSkill must return non-null here, which holds because
                // filterSkillsOnGradeAvailability already dropped results with unknown skills.
                if (skillProvider.getSkill(result.getSkillId()).getGrade() instanceof SpoSkillGrade) {
                    spoSkills.add(result);
                } else if (skillProvider.getSkill(result.getSkillId()).getGrade().getGradeLevel() == recentlyPracticedGrade) {
                    currentGradeSkills.add(result);
                } else {
                    otherGradeSkills.add(result);
                }
            }

            reorderedResults.addAll(spoSkills);
            reorderedResults.addAll(currentGradeSkills);
            reorderedResults.addAll(otherGradeSkills);
        }

        return reorderedResults;
    }

    @Nullable
    private List<SkillSearchResult> startSearch(String searchText) {
        final SkillSearchSettings skillSearchSettings = sharedPreferencesHelper.getSkillSearchSettings();
        // Without search settings no search is sent. A settings refresh is started with both
        // callbacks empty, and this query returns null without waiting for it.
        if (skillSearchSettings == null) {
            loginNetworkController.get().refreshSettings().subscribe(new Action1<UserProfile>() {
                @Override
                public void call(UserProfile userProfile) {
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                }
            });
            return null;
        }
        try {
            // skillSearch returns a Response directly, so the request runs on the calling thread
            // and the query blocks until it completes.
            final Response<SkillSearchResult.SkillSearchResults> response =
                    rxApiService.get().skillSearch(searchText, skillSearchSettings);
            if (response.isSuccessful()) {
//              drop results whose skill is unknown or disabled
                List<SkillSearchResult> filteredSkillResults =
                        filterSkillsOnGradeAvailability(response.body().getSkills());

//              within each subject, move skills of the most recently seen grade towards the top
                filteredSkillResults = pullMostRecentGradesToFront(filteredSkillResults);

                return filteredSkillResults != null ? filteredSkillResults : new ArrayList<>();
            }
        } catch (IOException e) {
            // ignore
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        int uriType = sURIMatcher.match(uri);
        switch (uriType) {
            case SEARCH_SKILLS:
                return "vnd.android.cursor.dir/vnd.ixl.ixlmath.skillsearch";
            default:
                Log.e("IXLMath", "SkillSearchProvider -getTpe: Unknown URL " + uri);
                return null;
        }
    }

    @Override
    public boolean onCreate() {
        // Injection has to happen here because the platform, not Dagger, constructs the provider,
        // and every query relies on these fields.
        AppComponentHolder.getAppComponent(getContext()).inject(this);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection,
            String selection,
            String[] selectionArgs, String sortOrder) {
        int uriType = sURIMatcher.match(uri);
        switch (uriType) {
            case SEARCH_SKILLS:
                // Callers must pass the search text as the first selection argument; projection,
                // selection and sort order are ignored.
                return getSearchListResults(selectionArgs[0]);
            default:
                Log.e("IXLMath", "SkillSearchProvider -query: Unknown URL " + uri);
                return null;
        }
    }

    /**
     * Writes are not supported: update and delete report zero rows and insert returns null.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection,
            String[] selectionArgs) {
        return 0;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

}
