/*
 * Binds one subject-filter button: a root LinearLayout holding an icon image, a label and a second
 * image, driven by a selection flag, a SubjectFilter, a SubjectFilterViewModel and one LiveData
 * read from that view model. Each setter stores its value, sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and redoes
 * only the views whose masks overlap them. Selection decides which view-model value is read: the
 * close-button flag while selected, the maximized LiveData while not. A click on the root hands
 * the filter and its current selection to the view model.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.generated.callback.ClickCallback;
import com.talteto.ixlmath.subjectfilter.SubjectFilter;
import com.talteto.ixlmath.subjectfilter.SubjectFilterViewModel;
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;

public class FilterButtonBinding extends ItemFilterBinding implements ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits: 0x1 is a change of the maximized LiveData, 0x2 isSelected, 0x4 filter,
     * 0x8 viewModel and 0x10 a full refresh. Bits 0x20/0x40 and 0x80/0x100 appear only on the
     * local copy inside executeBindings, where they record which selection branch was taken. The
     * field starts as all ones until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ImageView mboundView1;

    @NonNull
    private final TextViewWithTypeface mboundView2;

    @NonNull
    private final ImageView mboundView3;

    /**
     * Click listener for the root, built in the constructor with source id 1 and attached on the
     * first full rebind.
     */
    private final View.OnClickListener mCallback27;

    public FilterButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root layout and indices 1 to 3 are its tagged
        // children. None is looked up by id, so no id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = mIsSelected;
        SubjectFilter filter = mFilter;
        SubjectFilterViewModel viewModel = mViewModel;

        boolean isSelectedUnboxed = false;
        // !isSelected.booleanValue()
        boolean isNotSelected = false;
        // 0x1b covers a LiveData change, isSelected, viewModel and full refresh, each of which can
        // change label visibility, so the flag is unboxed here; a null flag counts as false.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read isSelected.booleanValue()
            isSelectedUnboxed = ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0x1bL) != 0) {
                // Records the branch: 0x40 when selected, 0x20 when not; only 0x20 leads to
                // reading the maximized LiveData below.
                if (isSelectedUnboxed) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0x1a leaves out the LiveData bit, so a change of the maximized value alone leaves
            // the close icon as it was.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read !isSelected.booleanValue()
                isNotSelected = !isSelectedUnboxed;
                if ((dirtyFlags & 0x1aL) != 0) {
                    // 0x80 marks the selected case, in which the close-button flag is read; 0x100
                    // marks the not-selected case, in which the close icon is gone whatever the
                    // view model says.
                    if (isNotSelected) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        int iconDrawableRes = 0;
        int filterFilterStringRes = 0;
        int iconDrawableTintColorRes = 0;
        int filterBackgroundTintColorRes = 0;
        java.lang.Integer filterIconDrawableRes = null;
        // Filter resources are refreshed on a filter change or full refresh; with a null filter
        // all four stay 0, and the null icon id unboxes to 0.
        if ((dirtyFlags & 0x14L) != 0) {
            if (filter != null) {
                // read filter.iconDrawableRes
                filterIconDrawableRes = filter.getIconDrawableRes();
                // read filter.filterStringRes
                filterFilterStringRes = filter.getFilterStringRes();
                // read filter.iconDrawableTintColorRes
                iconDrawableTintColorRes = filter.getIconDrawableTintColorRes();
                // read filter.backgroundTintColorRes
                filterBackgroundTintColorRes = filter.getBackgroundTintColorRes();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(filter.iconDrawableRes)
            iconDrawableRes = ViewDataBinding.safeUnbox(filterIconDrawableRes);
        }
        // !viewModel.showCloseButton, only read while selected
        boolean closeButtonHidden = false;
        // viewModel.showFilterButtonsMaximized, only read while not selected
        boolean showFilterButtonsMaximizedUnboxed = false;
        // Nonzero only if a branch above set 0x80 or 0x20, so a pass that changed only the filter
        // skips every view-model read.
        if ((dirtyFlags & 0xa0L) != 0) {
            if ((dirtyFlags & 0x80L) != 0) {
                // A null view model counts as no close button, so closeButtonHidden becomes true.
                closeButtonHidden = !(viewModel != null ? viewModel.getShowCloseButton() : false);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                LiveData<Boolean> showFilterButtonsMaximized = null;
                // read viewModel.showFilterButtonsMaximized
                if (viewModel != null) {
                    showFilterButtonsMaximized = viewModel.getShowFilterButtonsMaximized();
                }
                // Registers the LiveData as local field 0 so its later value changes reach
                // onFieldChange and set 0x1.
                updateLiveDataRegistration(0, showFilterButtonsMaximized);
                // read viewModel.showFilterButtonsMaximized.getValue()
                showFilterButtonsMaximizedUnboxed = ViewDataBinding.safeUnbox(showFilterButtonsMaximized != null ? showFilterButtonsMaximized.getValue() : null);
            }
        }
        // isSelected.booleanValue() ? true : viewModel.showFilterButtonsMaximized
        boolean filterTextShown = (dirtyFlags & 0x1bL) != 0 && (isSelectedUnboxed || showFilterButtonsMaximizedUnboxed);
        // !isSelected.booleanValue() ? true : !viewModel.showCloseButton
        boolean closeIconGone = (dirtyFlags & 0x1aL) != 0 && (isNotSelected || closeButtonHidden);

        // Only a full refresh attaches the click listener; no other bit touches it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.itemFilterLinearlayout.setOnClickListener(mCallback27);
        }
        // Background tint, icon tint, icon drawable and label text all come from the filter, so
        // they change together.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapters.setBackgroundTintResId(this.itemFilterLinearlayout, filterBackgroundTintColorRes);
            ViewBindingAdapters.setDrawableTintColorResId(this.mboundView1, iconDrawableTintColorRes);
            ViewBindingAdapters.setDrawableResId(this.mboundView1, iconDrawableRes, false);
            ViewBindingAdapters.setStringResId(this.mboundView2, filterFilterStringRes, null, null, null, null, null, null, null, null);
        }
        // Runs only on a selection change or full refresh, since these three calls depend on
        // nothing but the flag.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapters.selectedIf(this.itemFilterLinearlayout, isSelectedUnboxed);
            ViewBindingAdapters.selectedIfNot(this.mboundView1, isSelectedUnboxed);
            ViewBindingAdapters.selectedIf(this.mboundView2, isSelectedUnboxed);
        }
        // Example: not selected with the maximized value true gives filterTextShown true; not
        // selected with it false or missing gives false; selected gives true whatever the LiveData
        // holds.
        if ((dirtyFlags & 0x1bL) != 0) {
            ViewBindingAdapters.setGoneIfNot(this.mboundView2, filterTextShown, null, null);
        }
        // Example: closeIconGone is false only when selected and the view model reports
        // showCloseButton true; not selected, a null view model, or showCloseButton false all make
        // it true.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.setGoneIf(this.mboundView3, closeIconGone, null, null);
        }
    }

    /**
     * Runs when the root is clicked; sourceId is not checked, and isSelected is the value bound at
     * click time, possibly null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        // viewModel
        SubjectFilterViewModel viewModel = mViewModel;
        // filter
        SubjectFilter filter = mFilter;
        // isSelected
        Boolean isSelected = mIsSelected;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound the click does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.onSubjectFilterToggled(filter, isSelected);
        }
    }

    /**
     * Only this binding's own bits count, as it holds no nested bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x10 alone is enough because every mask tested in
            // executeBindings contains it, and the branch bits 0x20 to 0x100 follow from it.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value of the wrong type for a known id fails at the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        } else if (BR.filter == variableId) {
            setFilter((SubjectFilter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SubjectFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the maximized LiveData registered in executeBindings, the only field
        // covered by the count of 1 passed to the superclass.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowFilterButtonsMaximized((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelShowFilterButtonsMaximized(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFilterButtonsMaximized, int fieldId) {
        switch (fieldId) {
            // Field id 0 covers any change of the LiveData; returning true makes the base class
            // schedule a rebind, which reruns the label branch through 0x1.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Each setter keeps one order: store the value, set its bit, notify observers, then request a
     * rebind, so the next executeBindings sees both the value and its bit.
     */
    @Override
    public void setFilter(SubjectFilter Filter) {
        this.mFilter = Filter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized (this) {
            // 0x2 reruns both the label and the close-icon branches, as both depend on selection.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SubjectFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 reruns the view-model reads but leaves the filter resources alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private FilterButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the slot for the maximized LiveData; bindings[0] becomes
        // the superclass's root layout field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the tags drops the markers used while mapping the views.
        this.itemFilterLinearlayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

}
