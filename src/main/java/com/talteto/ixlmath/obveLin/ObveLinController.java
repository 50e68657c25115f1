/*
 * Keeps one grade tree (ObveLin) per Subject in memory and answers grade, category, skill and
 * subject lookups across those trees. loadGradeTrees asks the inherited hashable loader for each
 * subject's data, wraps new data in an ObveLin for the current edition, and installs the finished
 * map through setObveLinMap. That install also rebuilds the sorted subject list and the level
 * index (levelInfoMap), which groups every subject's grades by GradeLevel, so methods that read
 * the index need a load to have happened first. A per-subject cache of the last seen grade level
 * is filled by notifySeenGradeForSubject and by recent-grade lookups, checked against the current
 * trees on read, and cleared when a switch-user event arrives on the bus.
 */
package com.talteto.ixlmath.obveLin;

import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.customcomponent.NavigationTab;
import com.talteto.ixlmath.obveLin.model.ColorableItem;
import com.talteto.ixlmath.obveLin.model.Category;
import com.talteto.ixlmath.obveLin.model.Grade;
import com.talteto.ixlmath.obveLin.model.GradeLevel;
import com.talteto.ixlmath.obveLin.model.GradePredicate;
import com.talteto.ixlmath.obveLin.model.ObveLin;
import com.talteto.ixlmath.obveLin.model.SkillsVersion;
import com.talteto.ixlmath.obveLin.model.Skill;
import com.talteto.ixlmath.obveLin.model.SubjectGradeMap;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.obveLin.model.SuggestedSkillsData;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.EditionAccess;
import com.talteto.ixlmath.util.EmptyStub;
import com.talteto.ixlmath.util.FileStorage;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

import retrofit2.HttpException;
import rx.Observable;
import rx.functions.Func1;

/**
 * Loads the grade trees and manages the data contained within them.
 */
public class ObveLinController extends HashableSkillLoader<ObveLin.ObveLinData> {

    /**
     * Holds two %s placeholders that are filled when the stored file name is built; it is handed
     * out through getFileNameFormat.
     */
    public static final String GRADE_TREE_FILE_NAME_FORMAT = "IXLObveLin-%s-%s.dat";
    /**
     * Math student grades 9 to 12 become grade IDs 20 to 23 by adding this offset, e.g. 10 + 11 =
     * 21.
     */
    private static final int UPPER_LEVEL_MATH_OFFSET = 11;
    private static final int UPPER_LEVEL_MATH_START = 9;
    private static final int UPPER_LEVEL_MATH_END = 12;
    private static final String TAG = "j";
    private final Bus bus;
    /**
     * Per-subject cache of the last level seen. An entry that no longer matches a loaded grade is
     * dropped when read, and the whole map is cleared on a user switch.
     */
    private final Map<Subject, GradeLevel> mostRecentlySeenGradeLevels = new HashMap<>();
    /**
     * Both are null until the first setObveLinMap, and both are rebuilt each time the map is
     * replaced.
     */
    private ArrayList<GradeLevel> gradeLevelOrdering;
    private Map<GradeLevel, SubjectGradeMap> levelInfoMap;
    /**
     * Replaced as a whole by setObveLinMap and never edited in place here. It starts empty, so
     * lookups return null or false until the first load.
     */
    private Map<Subject, ObveLin> obveLinMap = new HashMap<>();
    /**
     * Backs getSubjectByPosition and holds the loaded subjects in Subject's natural order.
     */
    private List<Subject> sortedSubjects = new ArrayList<>();

    @Inject
    public ObveLinController(Bus bus, Gson gson, FileStorage fileUtil, ApiRepository apiRepository,
            UserSettings userSettings, FirebaseCrashlytics crashlytics) {
        super(apiRepository, userSettings, crashlytics, fileUtil, gson);

        this.bus = bus;
        // Registering here lets the bus deliver EmptyStub events to onSwitchUserRefreshed for the
        // life of this instance.
        this.bus.register(this);
    }

    /**
     * Caches the level index for all loaded subjects with no filter, plus its levels in ascending
     * order. setObveLinMap calls this after the new map is in place.
     */
    private void calculateLevelData() {
        levelInfoMap = getLevelData(obveLinMap.keySet(), null);

        gradeLevelOrdering = new ArrayList<>(levelInfoMap.keySet());
        Collections.sort(gradeLevelOrdering);
    }

    private GradeLevel getGradeLevelByStudentGrade(long studentGrade, Subject subject) {

        Grade grade = getGradeByStudentGrade(studentGrade, subject);

        return grade == null ? null : grade.getGradeLevel();
    }

    void clearAllSkillScoreData() {
        // Clears the trees on a parallel stream, so the work runs on pooled threads, but forEach
        // returns only after every tree is done.
        obveLinMap.values().parallelStream().forEach(ObveLin::clearSkillScoreData);
    }

    public void clearRecentSeenGrades() {
        mostRecentlySeenGradeLevels.clear();
    }

    public void clearSuggestedSkills() {
        for (ObveLin tree : obveLinMap.values()) {
            tree.clearSuggestedSkills();
        }
    }

    /**
     * True if any loaded tree has this grade ID, whichever subject that tree belongs to.
     */
    public boolean doesGradeExist(long gradeId) {
        for (ObveLin tree : obveLinMap.values()) {
            if (tree.doesGradeExist(gradeId)) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean doesLocalDataExistInMemory(NavigationTab subjectNavTab, String edition) {
        // True only for a Subject tab whose loaded tree carries a non-null edition equal to the
        // requested one. Any other tab type gives false.
        return subjectNavTab instanceof Subject
                && obveLinMap != null
                && obveLinMap.get(subjectNavTab) != null
                && obveLinMap.get(subjectNavTab).getEdition() != null
                && obveLinMap.get(subjectNavTab).getEdition().equals(edition);
    }

    public boolean doesSubjectExist(Subject subject) {
        return obveLinMap.containsKey(subject);
    }

    public Map<GradeLevel, SubjectGradeMap> getAllLevelInfo() {
        // Builds a new map on each call instead of returning the cached levelInfoMap, so changes
        // to the result do not reach the cached index.
        return getLevelData(obveLinMap.keySet(), null);
    }

    @Nullable
    public Category getCategory(long id) {
        // Returns the first match in HashMap iteration order across the trees.
        for (ObveLin tree : obveLinMap.values()) {

            Category category = tree.getCategory(id);
            if (category != null) {
                return category;
            }
        }
        return null;
    }

    @Override
    protected @NonNull
    String getCrashlyticsTag() {
        return TAG;
    }

    @Nullable
    public Grade getDefaultInitialGrade(Subject subject) {
        ObveLin obveLin = obveLinMap.get(subject);
        if (obveLin == null) {
            return null;
        }

        // Spanish starts at level A and every other subject starts at level D.
        return (subject == Subject.SPANISH)
                ? obveLin.getGradeByLevel(GradeLevel.A)
                : obveLin.getGradeByLevel(GradeLevel.D);
    }

    @Nullable
    public GradeLevel getDefaultInitialGradeLevel(Subject subject) {
        Grade defaultInitialGrade = getDefaultInitialGrade(subject);
        if (defaultInitialGrade == null) {
            return null;
        }
        return defaultInitialGrade.getGradeLevel();
    }

    @Override
    public @NonNull
    String getFileNameFormat() {
        return GRADE_TREE_FILE_NAME_FORMAT;
    }

    @Nullable public Grade getGrade(long gradeId, Subject subject)
    {
        ObveLin tree = obveLinMap.get(subject);

        return tree != null ? tree.getGrade(gradeId) : null;
    }

    /**
     * Retrieves a Grade for a student grade value by translating it to a Grade ID, to be used with
     * getGrade(). For the Math subject, student grades 9-12 translate to the Upper U.S. Math
     * grade IDs 20-23.
     * @param studentGrade The student grade value
     * @param subject The Subject to lookup this data from
     * @return A Grade instance, or NULL if no student grade is stored or this grade does not exist.
     */
    public Grade getGradeByStudentGrade(long studentGrade, Subject subject) {
        
        // Returns null whenever the stored student grade is -1, whatever value is passed in.
        long currentStudentGrade = getSharedPreferencesHelper().getStudentGrade();
        if (currentStudentGrade == -1) {
            return null;
        }
        
        // Only Math is shifted, e.g. 12 becomes 23. A Math value of 8 or 13, and any other
        // subject's value, is used as the grade ID unchanged.
        if (Subject.MATH == subject
                && studentGrade >= UPPER_LEVEL_MATH_START
                && studentGrade <= UPPER_LEVEL_MATH_END) {
            studentGrade += UPPER_LEVEL_MATH_OFFSET;
        }

        return getGrade(studentGrade, subject);
    }

    @Nullable
    public Grade getGradeFromGradeLevelAndSubject(GradeLevel gradeLevel, Subject subject) {
        // Goes from the level, to the cached per-level map, to this subject's grade ID, to the
        // grade in that subject's tree.
        SubjectGradeMap subjectGradeMap = getGradeLevelInfo(gradeLevel);
        if (subjectGradeMap == null) {

            return null;
        } else {

            return getGrade(subjectGradeMap.getGradeIdForSubject(subject), subject);
        }
    }

    @Nullable
    public GradeLevel getGradeLevelByGradeId(long gradeId, Subject subject)
    {
        Grade grade = getGrade(gradeId, subject);
        return grade != null ? grade.getGradeLevel() : null;
    }

    /**
     * Level information about all subjects for the given level.
     */
    @Nullable
    public SubjectGradeMap getGradeLevelInfo(GradeLevel gradeLevel) {
        // Requires setObveLinMap to have run, because levelInfoMap is null before that.
        return levelInfoMap.get(gradeLevel);
    }

    public long getGradeNumberForUpperLevelUSMath(long gradeId) {
        // Reverses the Math offset and caps the result at 12: 20 gives 9, 23 gives 12, and 30
        // gives 12 rather than 19.
        return Math.min(gradeId - UPPER_LEVEL_MATH_OFFSET, UPPER_LEVEL_MATH_END);
    }

    public String getGradeStringForTracking(long studentGrade) {
        
        // Takes the first loaded subject, in key-set order, that resolves the student grade. It
        // falls back to Unknown when none does, which includes the case where no student grade is
        // stored.
        for (Subject subject : obveLinMap.keySet()) {
            Grade tempGrade = getGradeByStudentGrade(studentGrade, subject);
            if (tempGrade != null) {
                
                return tempGrade.getGradeStringForTracking();
            }
        }
        
        return "Unknown";
    }

    public Map<Subject, ObveLin> getObveLinMap() {
        return obveLinMap;
    }

    @Override
    protected Observable<Pair<String, ObveLin.ObveLinData>> getHashableDataObservable(
            NavigationTab subjectNavTab, String appVersionNumber) {

        final String hash = getSkillsHash(subjectNavTab, appVersionNumber);

        // A non-Subject tab is reported to Crashlytics and answered with an empty hash and null
        // data instead of an error, so the stream goes on.
        if (!(subjectNavTab instanceof Subject)) {
            getCrashlytics().recordException(new Throwable(
                    "Get grade tree with a non-subject " + subjectNavTab.getLongName()));

            return Observable.just(Pair.create("", null));
        }

        UserSettings userSettings = getSharedPreferencesHelper();

        // Requests this subject's tree using the current edition, the subregion and the stored
        // hash.
        return getRxApiService().getObveLin((Subject) subjectNavTab,
                userSettings.getIxlEdition(), userSettings.getSubregion(), hash);
    }

    protected void getHashableDataObservableDoOnNext(NavigationTab subjectNavTab,
            ObveLin.ObveLinData data) {
    }

    @Override
    protected SkillsVersion getHashableSkillInfo(NavigationTab subjectNavTab) {
        return getSharedPreferencesHelper().getObveLinInfo(
                getSharedPreferencesHelper().getIxlEdition(), subjectNavTab);
    }

    /**
     * Level information about all subjects for the given set of subjects, or all if the given
     * subjects are null. Only grades accepted by the predicate are included, or all grades if
     * the predicate is null.
     */
    public Map<GradeLevel, SubjectGradeMap> getLevelData(Set<Subject> subjects,
            GradePredicate predicate) {
        
        // A null set means all loaded subjects. Every subject passed must have a tree in
        // obveLinMap, because its tree is used without a null check.
        Set<Subject> listOfSubjects = subjects != null ? subjects : obveLinMap.keySet();
        // Keyed by GradeLevel. Each SubjectGradeMap gathers the grade of every subject that has
        // that level, e.g. a Math grade and a Spanish grade at level D share one entry.
        Map<GradeLevel, SubjectGradeMap> levelData = new HashMap<>();
        
        for (Subject subject : listOfSubjects) {
            ObveLin obveLin = obveLinMap.get(subject);

            for (Grade grade : obveLin.getAllGradesByOrder()) {

                // Grades the predicate rejects are skipped, so a level with no accepted grade gets
                // no entry.
                if (predicate == null || predicate.test(grade)) {

                    GradeLevel gradeLevel = grade.getGradeLevel();
                    SubjectGradeMap subjectGradeMap = levelData.get(gradeLevel);
                    if (subjectGradeMap == null) {

                        subjectGradeMap = new SubjectGradeMap(gradeLevel);
                        levelData.put(gradeLevel, subjectGradeMap);
                    }
                    subjectGradeMap.addDataForSubject(subject, grade);
                }
            }
        }

        return levelData;
    }

    /**
     * Most recent grade level seen.
     * @param subject The subject.
     */
    public GradeLevel getRecentGradeLevelForSubject(Subject subject) {
        if (subject == null || !obveLinMap.containsKey(subject)) {

            return null;

        } else if (mostRecentlySeenGradeLevels.containsKey(subject)) {

            GradeLevel mostRecent = mostRecentlySeenGradeLevels.get(subject);
            SubjectGradeMap subjectGradeMap = levelInfoMap.get(mostRecent);
            // A cached level is kept only while the level index still holds it and the mapped
            // grade ID exists in some loaded tree. Otherwise the entry is removed and the level is
            // worked out again below.
            if (subjectGradeMap != null && doesGradeExist(subjectGradeMap.getGradeIdForSubject(subject))) {

                return mostRecent;

            } else {

                mostRecentlySeenGradeLevels.remove(subject);
            }
        }

        // Falls back to the practiced or default grade and caches its level, so the next call
        // takes the cached branch.
        Grade recentPracticedGrade = getRecentPracticedGradeForSubject(subject);
        GradeLevel level = recentPracticedGrade == null ? null : recentPracticedGrade.getGradeLevel();
        if (level != null) {

            mostRecentlySeenGradeLevels.put(subject, level);
        }

        return level;
    }

    /**
     * Most recent grade practiced, falling back to the grade matching the stored student grade
     * and then to the default initial grade.
     */
    public Grade getRecentPracticedGradeForSubject(Subject subject) {
        Grade grade = null;
        if (!obveLinMap.containsKey(subject)) return grade;
        ObveLin obveLin = obveLinMap.get(subject);

        // The fallbacks run in order: the tree's own most recent level, then the level for the
        // stored student grade, then the default start level.
        GradeLevel gradeLevel = obveLinMap.get(subject).getMostRecentGradeLevel();

        if (gradeLevel == null){
            gradeLevel = getGradeLevelByStudentGrade(getSharedPreferencesHelper().getStudentGrade(), subject);
        }

        if (gradeLevel == null) {
            gradeLevel = getDefaultInitialGradeLevel(subject);
        }

        grade = obveLin.getGradeByLevel(gradeLevel);

        return grade;
    }

    public Grade getRecentSeenGradeForSubject(Subject subject) {

        final long gradeId = getRecentSeenGradeIDForSubject(subject);

        // -1 is the no-level value returned by getRecentSeenGradeIDForSubject.
        return gradeId == -1 ? null : getGrade(gradeId, subject);
    }

    public long getRecentSeenGradeIDForSubject(Subject subject) {
        GradeLevel gradeLevel = getRecentGradeLevelForSubject(subject);

        // Maps the level through the level index to this subject's grade ID, giving -1 when no
        // level is known.
        return gradeLevel == null ? -1
                : levelInfoMap.get(gradeLevel).getGradeIdForSubject(subject);
    }

    public ColorableItem getRecentSkillTreeAncestorForGrade(Subject subject, Grade grade) {

        ObveLin obveLin = obveLinMap.get(subject);
        return obveLin == null ? null : obveLin.getMostRecentSkillTreeAncestor(grade);
    }

    @Nullable
    Skill getSkill(long skillId) {
        for (ObveLin tree : obveLinMap.values()) {

            Skill skill = tree.getSkill(skillId);
            if (skill != null) {
                return skill;
            }
        }

        return null;
    }

    @Nullable
    public Subject getSubject(long id)
    {
        // Returns the subject of the first tree that holds this grade ID, in map iteration order.
        for (Map.Entry<Subject, ObveLin> entry : obveLinMap.entrySet()) {

            if (entry.getValue().getGrade(id) != null) {
                return entry.getKey();
            }
        }
        return null;
    }

    public Subject getSubjectByPosition(int position) {
        // Positions past the end return null, and a negative position throws. Positions follow
        // Subject's natural order, rebuilt on each setObveLinMap.
        if (position >= sortedSubjects.size()) {
            return null;
        }
        return sortedSubjects.get(position);
    }

    /**
     * @return All subjects currently loaded
     */
    public Set<Subject> getSubjects() {
        return obveLinMap.keySet();
    }

    public int getTotalSubjects()
    {
        return obveLinMap == null ? 1 : obveLinMap.size();
    }

    public boolean hasUserPracticeData(Set<Subject> subjects) {
        // True when any tree among the given subjects has at least one skill score. Given subjects
        // that are not loaded are ignored.
        return obveLinMap.entrySet().stream()
                .filter(entry -> subjects.contains(entry.getKey()))
                .anyMatch(entry -> entry.getValue().getAllSkillScores().size() >= 1);
    }

    public boolean isGradeIdUpperLevelUSMath(long gradeId, Subject subject) {

        // The range 20 to 23 matches student grades 9 to 12 plus the offset of 11, and it applies
        // only in a US edition.
        return EditionAccess.isUSEdition(getSharedPreferencesHelper().getIxlEdition())
                && subject == Subject.MATH
                && gradeId >= 20
                && gradeId <= 23;
    }

    public Observable<Map<Subject, ObveLin>> loadGradeTrees(String appVersionNumber) {
        // Every Subject value is requested, not only the subjects already loaded.
        final Subject[] subjects = Subject.values();

        // Keeps the tree already in memory when no new data was loaded
        Func1<Subject, Observable<Pair<Subject, ObveLin>>> loads =
                subject -> loadHashableSkillData(subject, appVersionNumber).map(data -> data == null ?
                        new Pair<>(subject, obveLinMap.get(subject))
                        : new Pair<>(subject,
                                new ObveLin(data, getSharedPreferencesHelper().getIxlEdition())));

        getCrashlytics().log("loadGradeTrees for: " + Arrays.toString(subjects));
        // flatMap merges the loads, so pairs arrive in any order. Collecting into a map keyed by
        // subject makes the order irrelevant. The map is emitted, and installed, only after every
        // subject completes. An error in any load skips setObveLinMap and keeps the previous
        // trees.
        return Observable.from(subjects)
            .flatMap(loads)
            .<Map<Subject, ObveLin>>collect(() -> new HashMap<>(subjects.length),
                (map, pair) -> map.put(pair.first, pair.second))
            .doOnNext(this::setObveLinMap)
            .doOnError(error -> {

                // HTTP errors are neither logged nor reported here. Every error still reaches the
                // subscriber, because doOnError only observes the error.
                if (!(error instanceof HttpException)) {

                    Log.e(TAG, "Error - " + error.getLocalizedMessage(), error);
                    getCrashlytics().recordException(error);
                }
            });
    }

    /**
     * Records the grade level most recently seen for the given subject.
     * @param subject
     * @param gradeLevel
     */
    public void notifySeenGradeForSubject(Subject subject, GradeLevel gradeLevel) {

        // Overwrites any earlier level for the subject. The value is checked against the trees
        // only when it is read back.
        mostRecentlySeenGradeLevels.put(subject, gradeLevel);
    }

    @Subscribe
    public void onSwitchUserRefreshed(EmptyStub refreshed) {
        // Runs for each EmptyStub event on the bus, so the previous user's cached levels are not
        // reused.
        clearRecentSeenGrades();
    }

    protected void setObveLinMap(Map<Subject, ObveLin> obveLinMap) {

        getCrashlytics().log("setObveLinMap");
        // The field must be set before calculateLevelData, which reads it to rebuild the level
        // index.
        this.obveLinMap = obveLinMap;

        // Sorted by Subject's natural order, which fixes the positions used by
        // getSubjectByPosition.
        sortedSubjects = new ArrayList<>(obveLinMap.keySet());
        Collections.sort(sortedSubjects);

        calculateLevelData();
    }

    @Override
    protected void setHashableSkillInfo(SkillsVersion skillsVersion,
                                        NavigationTab subjectNavTab) {
        getSharedPreferencesHelper()
                .setObveLinInfo(skillsVersion, subjectNavTab);
    }

    void setSuggestedSkills(SuggestedSkillsData data) {
        for (ObveLin tree : obveLinMap.values()) {
            tree.setSuggestedSkills(data);
        }
    }

    @Override
    protected ObveLin.ObveLinData getLocalDataFromDisk(NavigationTab dataNavTab) {
        // Parses this tab's stored JSON file into tree data.
        ObveLin.ObveLinData tree =
                getGson().fromJson(getFileUtil().getPrivateFile(
                        getStoredDataFileName(dataNavTab)), ObveLin.ObveLinData.class);
        // The subject is set from the tab after parsing, which ties the returned data to the
        // subject it was loaded for.
        if (dataNavTab instanceof Subject) {
            tree.setSubject((Subject) dataNavTab);
        }

        return tree;
    }
}
