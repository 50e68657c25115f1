/*
 * Subject filter for language arts. It passes Subject.LANGUAGE_ARTS to SubjectFilter, fixes the
 * button label and closed-state icon resource ids in the constructor, and returns true from
 * shouldShowRealtimeDiagnostic.
 */
package com.talteto.ixlmath.subjectfilter;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.obveLin.model.Subject;

import org.jetbrains.annotations.NotNull;

public final class LanguageArtsSubjectFilter extends SubjectFilter {
    public static final int $stable = 0;
    private final int filterStringRes;
    private final int iconDrawableRes;

    public LanguageArtsSubjectFilter() {
        super(Subject.LANGUAGE_ARTS);
        // Uses a dedicated filter string, whereas the math, science and Spanish filters take the
        // subject's tab display name.
        this.filterStringRes = R.string.filter_subject_button_ela;
        this.iconDrawableRes = R.drawable.filter_closed_ela;
    }

    @Override
    public int getFilterStringRes() {
        return this.filterStringRes;
    }

    @NotNull
    @Override
    public Integer getIconDrawableRes() {
        return this.iconDrawableRes;
    }

    @Override
    public boolean shouldShowRealtimeDiagnostic() {
        return true;
    }
}
