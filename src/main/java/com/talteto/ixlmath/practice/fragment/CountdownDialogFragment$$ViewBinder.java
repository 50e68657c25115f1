/*
 * ButterKnife binder for CountdownDialogFragment. The Unbinder's constructor finds the three
 * countdown ImageViews and the title TextView in source, checks each one's type, and writes them
 * into the fragment's fields. unbind nulls those fields and throws if called again. No listeners
 * are attached, so unbinding only drops references.
 */
package com.talteto.ixlmath.practice.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public class CountdownDialogFragment$$ViewBinder<T extends CountdownDialogFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new CountdownDialogFragmentUnbinder<>(target, finder, source);
  }

  protected static class CountdownDialogFragmentUnbinder<T extends CountdownDialogFragment> implements Unbinder {
    protected T target;

    protected CountdownDialogFragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
      // so a layout lacking any of these four views fails at bind time.
      target.countdownImageView3 = finder.findRequiredViewAsType(source, R.id.practice_countdown_image_3, "field 'countdownImageView3'", ImageView.class);
      target.countdownImageView2 = finder.findRequiredViewAsType(source, R.id.practice_countdown_image_2, "field 'countdownImageView2'", ImageView.class);
      target.countdownImageView1 = finder.findRequiredViewAsType(source, R.id.practice_countdown_image_1, "field 'countdownImageView1'", ImageView.class);
      target.dialogTitle = finder.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.countdownImageView3 = null;
      target.countdownImageView2 = null;
      target.countdownImageView1 = null;
      target.dialogTitle = null;

      target = null;
    }
  }
}
