/*
 * Subject filter for science. It hands SubjectFilter a one-element Subject array and stores a
 * label and an icon resource id.
 */
package com.talteto.ixlmath.subjectfilter;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.obveLin.model.Subject;

import org.jetbrains.annotations.NotNull;

public final class ScienceSubjectFilter extends SubjectFilter {
    public static final int $stable = 0;
    private final int filterStringRes;
    private final int iconDrawableRes;

    public ScienceSubjectFilter() {
        super(new Subject[]{Subject.SCIENCE});
        // The label comes from Subject.SCIENCE's tab display name. shouldShowRealtimeDiagnostic is
        // not overridden, so SubjectFilter's answer applies.
        this.filterStringRes = Subject.SCIENCE.getTabDisplayNameRes();
        this.iconDrawableRes = R.drawable.filter_closed_science;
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
