/*
 * Subject filter for Spanish. It hands SubjectFilter a one-element Subject array and uses
 * Subject.SPANISH's tab display name as its label.
 */
package com.talteto.ixlmath.subjectfilter;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.obveLin.model.Subject;

import org.jetbrains.annotations.NotNull;

public final class SpanishSubjectFilter extends SubjectFilter {
    public static final int $stable = 0;
    private final int filterStringRes;
    private final int iconDrawableRes;

    public SpanishSubjectFilter() {
        super(new Subject[]{Subject.SPANISH});
        // shouldShowRealtimeDiagnostic is not overridden here, so this filter uses SubjectFilter's
        // own result.
        this.filterStringRes = Subject.SPANISH.getTabDisplayNameRes();
        this.iconDrawableRes = R.drawable.filter_closed_spanish;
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
