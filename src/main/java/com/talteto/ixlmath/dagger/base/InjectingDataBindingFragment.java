/*
 * Fragment base that injects in onCreate and manages a data binding. onCreateView stores the
 * subclass's inflated binding and returns its root, and onDestroyView clears it.
 */
package com.talteto.ixlmath.dagger.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.basecomponent.ComponentFragment;
import com.talteto.ixlmath.dagger.component.ActivityComponent;

public abstract class InjectingDataBindingFragment<T extends ViewDataBinding> extends ComponentFragment {

    protected T binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectComponent(getComponent(ActivityComponent.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateViewBinding(container);
        // Ties the binding to the view lifecycle rather than the fragment's, so LiveData
        // observation stops when the view is destroyed; a null from inflateViewBinding would throw
        // here.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is therefore valid only between onCreateView and onDestroyView.
        binding = null;
    }

    @NonNull
    protected abstract T inflateViewBinding(ViewGroup container);

    protected abstract void injectComponent(ActivityComponent activityComponent);

}
