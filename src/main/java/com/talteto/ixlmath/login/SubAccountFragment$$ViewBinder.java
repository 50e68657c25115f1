/*
 * Binds the four views of a SubAccountFragment layout to its fields through Butter Knife. bind
 * looks up each view by id in the given source and stores it on the target. The returned Unbinder
 * later sets those same fields to null. If an id is missing, the required lookup fails with the
 * quoted field description, so the layout must contain all four ids.
 */
package com.talteto.ixlmath.login;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public class SubAccountFragment$$ViewBinder<T extends SubAccountFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends SubAccountFragment> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      target.subLoginView = finder.findRequiredViewAsType(source, R.id.sublogin_view, "field 'subLoginView'", LinearLayout.class);
      target.subLoginScrollView = finder.findRequiredViewAsType(source, R.id.sublogin_scrollView, "field 'subLoginScrollView'", HorizontalScrollView.class);
      target.subLoginLayout = finder.findRequiredViewAsType(source, R.id.sublogin_layout, "field 'subLoginLayout'", LinearLayout.class);
      target.whoTextView = finder.findRequiredViewAsType(source, R.id.sublogin_who_text, "field 'whoTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because the first call already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.subLoginView = null;
      target.subLoginScrollView = null;
      target.subLoginLayout = null;
      target.whoTextView = null;

      this.target = null;
    }
  }
}
