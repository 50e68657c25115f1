/*
 * Subject filter for social studies. It passes Subject.SOCIAL_STUDIES to SubjectFilter and uses a
 * dedicated filter string and icon.
 */
package com.talteto.ixlmath.subjectfilter;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.obveLin.model.Subject;

import org.jetbrains.annotations.NotNull;

public final class SocialStudiesSubjectFilter extends SubjectFilter {
    public static final int $stable = 0;
    private final int filterStringRes;
    private final int iconDrawableRes;

    public SocialStudiesSubjectFilter() {
        // shouldShowRealtimeDiagnostic is not overridden here, so this filter uses SubjectFilter's
        // own result.
        super(Subject.SOCIAL_STUDIES);
        this.filterStringRes = R.string.filter_subject_button_social_studies;
        this.iconDrawableRes = R.drawable.filter_closed_socialstudies;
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
}
