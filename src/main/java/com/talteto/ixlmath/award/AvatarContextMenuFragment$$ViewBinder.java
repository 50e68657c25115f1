/*
 * Connects an AvatarContextMenuFragment to its inflated views. bind creates a Binding, which finds
 * the avatar image and the select and cancel buttons in the source. It stores the image in the
 * fragment and sends each button's clicks to the fragment's handler for it. The Binding keeps the
 * two button views so that unbind can detach their listeners before clearing every reference.
 */
package com.talteto.ixlmath.award;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public class AvatarContextMenuFragment$$ViewBinder<T extends AvatarContextMenuFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<T>(target, finder, source);
  }

  protected static class Binding<T extends AvatarContextMenuFragment> implements Unbinder {
    private View selectButtonView;

    private View cancelButtonView;

    protected T target;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
      // The description string names what needed this view, so a layout missing the id fails with
      // a message pointing at onSelectButtonClick.
      selectButtonView = finder.findRequiredView(source, R.id.select_button, "method 'onSelectButtonClick'");
      // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not run
      // the select handler twice.
      selectButtonView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSelectButtonClick();
        }
      });
      cancelButtonView = finder.findRequiredView(source, R.id.cancel_button, "method 'onCancelButtonClick'");
      cancelButtonView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCancelButtonClick();
        }
      });
    }

    @Override
    public void unbind() {
      // target also marks whether this Binding is still bound: it is nulled last, so a second
      // unbind fails here instead of touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.avatar = null;

      // Listeners are removed before the view references are dropped, so the buttons stop holding
      // the anonymous classes that capture target.
      selectButtonView.setOnClickListener(null);
      selectButtonView = null;
      cancelButtonView.setOnClickListener(null);
      cancelButtonView = null;

      target = null;
    }
  }
}
