/*
 * Binds the name label and avatar image of one sub-account item view onto a
 * SubAccountFragment.ViewHolder, and clears both fields again on unbind. The binding runs from the
 * ViewHolder constructor through ButterKnife.bind.
 */
package com.talteto.ixlmath.login;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public class SubAccountFragment$ViewHolder$$ViewBinder<T extends SubAccountFragment.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends SubAccountFragment.ViewHolder> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      target.subUserName = finder.findRequiredViewAsType(source, R.id.subuser_name, "field 'subUserName'", TextView.class);
      target.avatar = finder.findRequiredViewAsType(source, R.id.subuser_icon, "field 'avatar'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.subUserName = null;
      target.avatar = null;

      // Dropping the target reference makes any later unbind throw instead of clearing the fields
      // a second time.
      this.target = null;
    }
  }
}
