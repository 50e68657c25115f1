/*
 * Binds FirstUserPopover's three text views and its enter-arena button through ButterKnife, and
 * routes button clicks to onEnterArenaClicked. The returned Unbinder clears those fields and
 * detaches the click listener. A second unbind throws.
 */
package com.talteto.ixlmath.diagnostic;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public final class FirstUserPopover$$ViewBinder implements ViewBinder<FirstUserPopover> {
    @Override
    public Unbinder bind(Finder finder, FirstUserPopover target, Object source) {
        return new PopoverBinding(target, finder, source);
    }

    private static final class PopoverBinding implements Unbinder {
        private FirstUserPopover target;
        /**
         * Kept so unbind can detach the click listener from the same view it was set on.
         */
        private View enterArenaView;

        PopoverBinding(final FirstUserPopover target, Finder finder, Object source) {
            this.target = target;

            target.firstPopoverTitle = finder.findRequiredViewAsType(source, R.id.first_popover_title,
                    "field 'firstPopoverTitle'", TextViewWithTypeface.class);
            target.firstPopoverSubtitle = finder.findRequiredViewAsType(source, R.id.first_popover_subtitle,
                    "field 'firstPopoverSubtitle'", TextViewWithTypeface.class);
            target.connectionErrorMsg = finder.findRequiredViewAsType(source, R.id.popover_connection_error_msg,
                    "field 'connectionErrorMsg'", TextViewWithTypeface.class);

            // The description names both the field and the click method, so a missing view reports
            // both in the error.
            View view = finder.findRequiredView(source, R.id.first_popover_enter_arena_btn,
                    "field 'enterArenaButton' and method 'onEnterArenaClicked'");

            // castView throws if the found view is not a Button.
            target.enterArenaButton = (Button) finder.castView(view, R.id.first_popover_enter_arena_btn,
                    "field 'enterArenaButton'");
            enterArenaView = view;

            // DebouncingOnClickListener drops repeated taps that arrive before the next frame, so
            // a quick double tap reaches onEnterArenaClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onEnterArenaClicked();
                }
            });
        }

        @Override
        public void unbind() {
            FirstUserPopover target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.firstPopoverTitle = null;
            target.firstPopoverSubtitle = null;
            target.connectionErrorMsg = null;
            target.enterArenaButton = null;

            // Clearing the listener drops the reference to the popover that the anonymous listener
            // holds.
            enterArenaView.setOnClickListener(null);
            enterArenaView = null;
            this.target = null;
        }
    }
}
