/*
 * Binds the recommendations bottom sheet. Seven views are mapped from the root: six go to the
 * superclass, and the root CoordinatorLayout is kept in a local field. The presenter arrives
 * through setPresenter or through setVariable with BR.presenter. A binding pass only attaches the
 * close view's click listener, and it does so only when bit 1 is dirty, which only invalidateAll
 * sets. A click on the close view goes through ClickCallback into _internalCallbackOnClick. That
 * method reads the presenter at click time and calls hide() on it, doing nothing if no presenter
 * is set.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class RecommendationsBottomSheetBinding2 extends RecommendationsBottomSheetBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Values are slots in the bindings array; slot 0 (root) and slot 1 (the ImageView) have no
    // entry here.
    sViewsWithIds.put(R.id.recommendations_bottom_sheet_layout, 2);
    sViewsWithIds.put(R.id.recommendations_bottom_sheet_title, 3);
    sViewsWithIds.put(R.id.recommendations_bottom_sheet_score, 4);
    sViewsWithIds.put(R.id.recommendations_bottom_sheet_recyclerview_background, 5);
    sViewsWithIds.put(R.id.recommendations_bottom_sheet_recyclerview, 6);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  private final android.view.View.OnClickListener mCallback2;

  public RecommendationsBottomSheetBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RecommendationsBottomSheetBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[4]
        , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[3]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clearing the tags after mapping leaves only the root tag that setRootTag applies below.
    this.mboundView0.setTag(null);
    this.recommendationsBottomSheetClose.setTag(null);
    setRootTag(root);
    // Created once and reused; the id 1 comes back as sourceId, which the handler ignores since
    // this is the only callback.
    mCallback2 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 is set, so a full rebind reattaches the click listener; the presenter bit is
        // cleared here and no binding step reads it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this layout has no such variable.
    if (BR.presenter == variableId) {
      setPresenter((com.talteto.ixlmath.diagnostic.RecommendationsBottomSheetView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable com.talteto.ixlmath.diagnostic.RecommendationsBottomSheetView Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0 triggers no view update; a new presenter still takes effect because the click
      // handler reads mPresenter when the click happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and no change can arrive.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are copied and reset under the lock so bits set while binding runs stay for the
        // next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.recommendationsBottomSheetClose.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // presenter
    com.talteto.ixlmath.diagnostic.RecommendationsBottomSheetView presenter = mPresenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    // The presenter is copied into a local first, so the null check and the hide() call use the
    // same reference even if setPresenter runs in between.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {


      presenter.hide();
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): null
    flag mapping end*/
}
