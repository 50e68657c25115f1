package com.talteto.ixlmath.customcomponent.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.customcomponent.list.ListViewType;
import com.talteto.ixlmath.customcomponent.list.PlainTextViewHolder;
import com.talteto.ixlmath.databinding.ItemSelectGradeDropdownBinding;
import com.talteto.ixlmath.obveLin.ObveLinController;
import com.talteto.ixlmath.obveLin.model.Grade;
import com.talteto.ixlmath.obveLin.model.GradeLevel;
import com.talteto.ixlmath.obveLin.model.GradePredicate;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.obveLin.model.SubjectGradeMap;
import com.talteto.ixlmath.navigation.GradeClickListener;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Dropdown of grade levels that pass a GradePredicate, one TEXT_VIEW row per level, in sorted
 * order. It tracks a selected level and a selected subject. The constructor picks the default
 * level from the grade most recently seen for the first subject, and falls back to the first
 * sorted level. Choosing a subject reloads the levels for that subject only. Clicking a row
 * updates the selection, resolves a grade id for the subject, and reports the matching Grade to
 * the GradeClickListener.
 */
public class GradeListAdapter extends MaxWidthListAdapter {
    private boolean listOnlySelectedSubjectNames = false;
    private final boolean cacheSeenGrades;

    private final UserSettings sharedPreferencesHelper;
    private final ObveLinController obveLinController;
    private final GradePredicate gradeFilter;

    protected Map<GradeLevel, SubjectGradeMap> availableGrades;
    protected Subject selectedSubject;
    protected GradeLevel selectedLevel;
    private GradeClickListener gradeListener;
    private GradeLevel defaultGradeLevel;
    private List<GradeLevel> sortedGrades;


    public GradeListAdapter(GradePredicate gradePredicate, UserSettings sharedPreferencesHelper, ObveLinController obveLinController, boolean cacheSeenGrades) {
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.obveLinController = obveLinController;
        this.gradeFilter = gradePredicate;
        this.cacheSeenGrades = cacheSeenGrades;

        // The default comes from the subject at position 0 and the grade id recently seen for it.
        Subject subject = obveLinController.getSubjectByPosition(0);
        long recentlyViewedGradeForSubject = obveLinController.getRecentSeenGradeIDForSubject(subject);
        // This must run before the containsKey check, because availableGrades is null until it is
        // loaded.
        setupAvailableGrades();
        defaultGradeLevel = obveLinController.getGradeLevelByGradeId(recentlyViewedGradeForSubject, subject);
        if (!availableGrades.containsKey(defaultGradeLevel)) {
            // Falls back to the lowest sorted level, or to null when there are no grades.
            defaultGradeLevel = getGradeLevelForPosition(0);
        }

        // The level is set first, so setSelectedSubject(null) can take the first subject from that
        // level's map. No seen grade is recorded at this point because selectedSubject is still
        // null.
        setSelectedGradeLevel(defaultGradeLevel);
        setSelectedSubject(null);
    }

    private void setupAvailableGrades() {
        if (selectedSubject == null) {
            // A null subject set means no subject restriction is passed to getLevelData.
            availableGrades = obveLinController.getLevelData(null, gradeFilter);
        } else {
            availableGrades = obveLinController.getLevelData(Collections.singleton(selectedSubject), gradeFilter);
        }
        // sortedGrades defines the row order by GradeLevel's natural ordering. It is rebuilt on
        // every reload so that positions keep matching availableGrades.
        sortedGrades = new ArrayList<>(availableGrades.keySet());
        Collections.sort(this.sortedGrades);
    }

    protected String getDisplayName(SubjectGradeMap map) {
        if (listOnlySelectedSubjectNames) {
            return map.getDisplayNameForSubject(selectedSubject, sharedPreferencesHelper.isShowGradeLevels());
        } else {
            return map.getDisplayNameForAllSubjects(sharedPreferencesHelper.isShowGradeLevels());
        }
    }

    @Override
    public List<String> getDisplayStrings() {
        List<String> result = new ArrayList<>();
        for (GradeLevel level : sortedGrades) {
            result.add(getDisplayName(availableGrades.get(level)));
        }
        return result;
    }

    @Nullable
    GradeLevel getGradeLevelForPosition(int position) {
        int numElements = sortedGrades.size();
        // Bounds check, e.g. with 3 levels, position 3 or -1 gives null.
        if (numElements <= 0 || position < 0 || position >= numElements ) return null;
        return sortedGrades.get(position);
    }

    @Override
    public int getItemCount() {
        return availableGrades.size();
    }

    public long getSelectedGradeId() {
        SubjectGradeMap map = availableGrades.get(selectedLevel);
        // -1 when the selected level has no entry in the current grades.
        if (map == null) { return -1; }
        return map.getGradeIdForSubject(selectedSubject);
    }

    public String getSelectedGradeName() {
        final SubjectGradeMap selectedGrade;
        selectedGrade = availableGrades.get(selectedLevel);
        if (selectedGrade != null) {
            return selectedGrade.getDisplayNameForSubject(selectedSubject, sharedPreferencesHelper.isShowGradeLevels());
        }
        return "";
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((PlainTextViewHolder) holder, position);
    }

    protected void onGradeClicked(long selectedGradeId, Subject subject) {
        if (gradeListener != null) {
            Grade selectedGrade = obveLinController.getGrade(selectedGradeId, subject);
            gradeListener.onGradeClicked(selectedGrade);
        }
    }

    public void setListOnlySelectedSubjectNames(boolean shouldShowOnlySubjectNames) {
        listOnlySelectedSubjectNames = shouldShowOnlySubjectNames;
    }

    public void setOnGradeClickedListener(GradeClickListener listener) {
        gradeListener = listener;
    }

    public void setSelectedGradeLevel(GradeLevel gradeLevel) {
        // A null or absent level falls back to defaultGradeLevel.
        if (gradeLevel == null || !availableGrades.containsKey(gradeLevel)) {
            selectedLevel = defaultGradeLevel;
        } else {
            selectedLevel = gradeLevel;
        }

        // A seen grade is recorded only when a subject is selected and caching was requested.
        if (selectedSubject != null && cacheSeenGrades) {
            obveLinController.notifySeenGradeForSubject(selectedSubject, selectedLevel);
        }

        notifyDataSetChanged();
    }

    public void setSelectedSubject(@Nullable Subject subject) {
        if (subject == null) {
            SubjectGradeMap map = availableGrades.get(selectedLevel);
            // With no entry for the selected level, neither the subject nor the grades change, and
            // no refresh happens.
            if (map == null) { return; }
            selectedSubject = map.getSubjectForPosition(0);
        } else {
            selectedSubject = subject;
        }
        // Reloads the grades so the rows show only the levels of the new subject.
        setupAvailableGrades();
        notifyDataSetChanged();
    }

    public void onBindViewHolder(final PlainTextViewHolder viewHolder, int position) {
        final GradeLevel gradeLevel = getGradeLevelForPosition(position);
        final SubjectGradeMap gradeMap = availableGrades.get(gradeLevel);
        // A row counts as selected when its grade id for the current subject equals the id of the
        // selected level.
        final boolean isSelected = gradeMap.getGradeIdForSubject(selectedSubject) == getSelectedGradeId();
        viewHolder.setText(getDisplayName(gradeMap), isSelected);
        viewHolder.setBackgroundColor(isSelected);
        viewHolder.setOnClickListener(v -> {
            // Update the currently selected grade level
            setSelectedGradeLevel(gradeLevel);
            // The id is read after the selection is updated. If it is -1, this level has no grade
            // for the current subject, so the first sorted subject of the level is selected and
            // its id is used.
            long selectedGradeId = gradeMap.getGradeIdForSubject(selectedSubject);
            if (selectedGradeId == -1) {
                List<Subject> subjects = gradeMap.getSortedSubjects();
                if (subjects.size() > 0) {
                    selectedSubject = subjects.get(0);
                    selectedGradeId = gradeMap.getGradeIdForSubject(selectedSubject);
                }
            }
            onGradeClicked(selectedGradeId, selectedSubject);
        });

        // The spoken description is set only on Kindle devices.
        if (ViewUtils.isKindleDevice()) {
            viewHolder.setContentDescription(getDisplayName(gradeMap), isSelected);
        }
    }

    @Override
    public PlainTextViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ListViewType listViewType = ListViewType.fromInt(viewType);

        // Only TEXT_VIEW builds a holder; any other view type returns null.
        switch (listViewType) {
            case TEXT_VIEW:
                ItemSelectGradeDropdownBinding gradeBinding = ItemSelectGradeDropdownBinding.inflate(inflater, viewGroup, false);
                holder = new PlainTextViewHolder(gradeBinding);
                break;
            default:
                holder = null;
        }
        return (PlainTextViewHolder) holder;
    }

}
