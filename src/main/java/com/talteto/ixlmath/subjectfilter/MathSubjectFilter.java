/*
 * Subject filter for math. It passes Subject.MATH to SubjectFilter and returns true from
 * shouldShowRealtimeDiagnostic.
 */
package com.talteto.ixlmath.subjectfilter;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.obveLin.model.Subject;

import org.jetbrains.annotations.NotNull;

public final class MathSubjectFilter extends SubjectFilter {
    public static final int $stable = 0;
    private final int filterStringRes;
    private final int iconDrawableRes;

    public MathSubjectFilter() {
        super(Subject.MATH);
        // The label is read from Subject.MATH's tab display name resource once, at construction,
        // not from a dedicated filter string.
        this.filterStringRes = Subject.MATH.getTabDisplayNameRes();
        this.iconDrawableRes = R.drawable.filter_closed_math;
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
