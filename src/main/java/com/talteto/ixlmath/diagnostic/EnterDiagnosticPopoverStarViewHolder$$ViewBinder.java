/*
 * Binds the holder's star TextView through ButterKnife and returns an Unbinder that clears it.
 * Unbinding a second time throws.
 */
package com.talteto.ixlmath.diagnostic;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public final class EnterDiagnosticPopoverStarViewHolder$$ViewBinder
        implements ViewBinder<EnterDiagnosticPopoverStarViewHolder> {
    @Override
    public Unbinder bind(Finder finder, EnterDiagnosticPopoverStarViewHolder target, Object source) {
        return new StarViewBinding(target, finder, source);
    }

    private static final class StarViewBinding implements Unbinder {
        private EnterDiagnosticPopoverStarViewHolder target;

        StarViewBinding(EnterDiagnosticPopoverStarViewHolder target, Finder finder, Object source) {
            this.target = target;

            // Throws if the view is missing or is not a TextView; the quoted field name appears in
            // that error.
            target.star = finder.findRequiredViewAsType(source, R.id.enter_diagnostic_popover_star, "field 'star'",
                    TextView.class);
        }

        @Override
        public void unbind() {
            EnterDiagnosticPopoverStarViewHolder target = this.target;
            // The target is nulled after the first unbind, so any later call lands here.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.star = null;
            this.target = null;
        }
    }
}
