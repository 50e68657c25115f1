/*
 * Holds a data binding built by the subclass's inflateViewBinding and returns its root as the
 * fragment's or dialog's view, then drops the reference once the view is destroyed.
 */
package com.talteto.ixlmath.application;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DataBindingFragment<T extends ViewDataBinding> extends BaseDialogFragment {
    private T binding;

    protected View bindDialogView() {
        this.binding = inflateViewBinding();
        return this.binding.getRoot();
    }

    /**
     * Returns null before either bind path has run, and again after onDestroyView until the view
     * is inflated again.
     */
    public T getBinding() {
        return this.binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Ignores inflater and container, so inflateViewBinding must build the layout itself. Only
        // this path sets a lifecycle owner on the binding; bindDialogView does not.
        this.binding = inflateViewBinding();
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @NonNull
    protected abstract T inflateViewBinding();
}
