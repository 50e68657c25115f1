/*
 * Binds the edition grid of a ChooseEditionFragment. The Binding constructor finds the required
 * GridLayout in the source and stores it in the fragment's field, and unbind clears that field.
 * Nulling target marks the Binding as released, so calling unbind twice throws
 * IllegalStateException.
 */
package com.talteto.ixlmath.login;

import android.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public class ChooseEditionFragment$$ViewBinder<T extends ChooseEditionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<T>(target, finder, source);
  }

  protected static class Binding<T extends ChooseEditionFragment> implements Unbinder {
    protected T target;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      target.chooseEditionGridLayout = finder.findRequiredViewAsType(source, R.id.choose_edition_grid_layout, "field 'chooseEditionGridLayout'", GridLayout.class);
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.chooseEditionGridLayout = null;

      target = null;
    }
  }
}
