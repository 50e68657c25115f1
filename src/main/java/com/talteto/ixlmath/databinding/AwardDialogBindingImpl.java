/*
 * Connects the award dialog's views to an AwardDialogFragment2 through click, item-click and
 * long-click listeners that forward to the fragment. The constructor builds five callback objects,
 * each holding this binding and a source id from 1 to 5. executeBindings attaches them to the
 * views only when dirty flag 0x2 is set, and only invalidateAll sets that flag. When a view fires,
 * its callback calls one of the three _internalCallback methods with its id, and that method picks
 * the fragment method to call. mFragment is read at click time, so the fragment can be set before
 * or after the listeners are attached.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public class AwardDialogBindingImpl extends AwardDialogBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener, com.talteto.ixlmath.generated.callback.ItemClickCallback.ItemClickCallbackListener, com.talteto.ixlmath.generated.callback.LongClickCallback.LongClickCallbackListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with IDs only take slots 6 to 20, and the remaining views fill slots 0 to 5, so 21 is
    // passed as the array size.
    sViewsWithIds.put(R.id.awards_dialog_left_arrow, 6);
    sViewsWithIds.put(R.id.awards_dialog_right_arrow, 7);
    sViewsWithIds.put(R.id.awards_dialog_main_layout, 8);
    sViewsWithIds.put(R.id.award_dialog_inner_layout, 9);
    sViewsWithIds.put(R.id.challenge_category_arrow, 10);
    sViewsWithIds.put(R.id.category_text, 11);
    sViewsWithIds.put(R.id.award_title, 12);
    sViewsWithIds.put(R.id.award_description, 13);
    sViewsWithIds.put(R.id.awards_dialog_close, 14);
    sViewsWithIds.put(R.id.award_won_description, 15);
    sViewsWithIds.put(R.id.award_won_category, 16);
    sViewsWithIds.put(R.id.award_until_next_win_text, 17);
    sViewsWithIds.put(R.id.award_name, 18);
    sViewsWithIds.put(R.id.challenge_skill_arrow, 19);
    sViewsWithIds.put(R.id.challenge_skill_text, 20);
  }
  @Nullable
  private final android.view.View.OnClickListener mCallback11;
  @Nullable
  private final android.widget.AdapterView.OnItemClickListener mCallback8;
  @Nullable
  private final android.view.View.OnClickListener mCallback10;
  @Nullable
  private final android.widget.AdapterView.OnItemClickListener mCallback9;
  @Nullable
  private final android.view.View.OnLongClickListener mCallback7;

  public AwardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private AwardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the parent constructor's parameter order. A wrong slot index shows up
    // only at runtime, as a ClassCastException or as the wrong view in a field.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[4]
        , (ListView) bindings[2]
        , (TextViewWithTypeface) bindings[13]
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[0]
        , (TextViewWithTypeface) bindings[18]
        , (RelativeLayout) bindings[5]
        , (TextViewWithTypeface) bindings[12]
        , (TextViewWithTypeface) bindings[17]
        , (TextViewWithTypeface) bindings[16]
        , (ListView) bindings[3]
        , (TextViewWithTypeface) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[8]
        , (ImageView) bindings[7]
        , (TextViewWithTypeface) bindings[11]
        , (ImageView) bindings[10]
        , (ImageView) bindings[19]
        , (TextViewWithTypeface) bindings[20]
        );
    this.awardCategory.setTag(null);
    this.awardChallengeSkill.setTag(null);
    this.awardDialogIcon.setTag(null);
    this.awardDialogOuterLayout.setTag(null);
    this.awardPracticeNow.setTag(null);
    this.awardWonChallengeSkill.setTag(null);
    setRootTag(root);
    // listeners
    mCallback11 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 5);
    // The second argument is the source id sent back to this binding. 1 is the long click, 2 and 3
    // are the two item-click lists, and 4 and 5 are plain clicks (mCallback11 above uses 5).
    mCallback8 = new com.talteto.ixlmath.generated.callback.ItemClickCallback(this, 2);
    mCallback10 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 4);
    mCallback9 = new com.talteto.ixlmath.generated.callback.ItemClickCallback(this, 3);
    mCallback7 = new com.talteto.ixlmath.generated.callback.LongClickCallback(this, 1);
    // Sets flag 0x2, the only flag executeBindings tests, so the listeners are attached on the
    // first pending bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so a pending fragment flag 0x1 is dropped. No bind step reads
        // that flag.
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
    // Only BR.fragment is accepted. Any other id returns false so the caller can tell it was not
    // taken, and a value that is not an AwardDialogFragment2 throws ClassCastException.
    if (BR.fragment == variableId) {
      setFragment((com.talteto.ixlmath.award.AwardDialogFragment2) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.talteto.ixlmath.award.AwardDialogFragment2 Fragment) {
    // The callbacks read mFragment when a view fires, so a new fragment takes effect on the next
    // click without a rebind. Setting null makes every click a no-op, and a long click then
    // returns false.
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The rebind scheduled here finds only flag 0x1, so executeBindings attaches nothing new.
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change made while views are being
      // updated stays set for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.awardCategory.setOnClickListener(mCallback10);
      com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setOnItemClickListener(this.awardChallengeSkill, mCallback8);
      this.awardDialogIcon.setOnLongClickListener(mCallback7);
      this.awardPracticeNow.setOnClickListener(mCallback11);
      com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setOnItemClickListener(this.awardWonChallengeSkill, mCallback9);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Id 4 calls onAwardCategoryClick and id 5 calls onAwardPracticeNowClick. Any other id does
    // nothing.
    switch(sourceId) {
      case 4: {
        // localize variables for thread safety
        // fragment
        com.talteto.ixlmath.award.AwardDialogFragment2 fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // mFragment was copied into a local first, so a setFragment(null) between this check and
        // the call cannot cause a NullPointerException.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



          fragment.onAwardCategoryClick();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // fragment
        com.talteto.ixlmath.award.AwardDialogFragment2 fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



          fragment.onAwardPracticeNowClick();
        }
        break;
      }
    }
  }
  @Override
  public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
    // Only id 2 passes the clicked position (callbackArg_2) to the fragment. Id 3 calls
    // onAwardChallengeWonClick with no arguments, whichever row was tapped.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // fragment
        com.talteto.ixlmath.award.AwardDialogFragment2 fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



          fragment.onAwardChallengeSkillItemClick(callbackArg_2);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // fragment
        com.talteto.ixlmath.award.AwardDialogFragment2 fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



          fragment.onAwardChallengeWonClick();
        }
        break;
      }
    }
  }
  /**
   * Only one long-click callback exists (id 1), so sourceId is not checked.
   */
  @Override
  public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // fragment
    com.talteto.ixlmath.award.AwardDialogFragment2 fragment = mFragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment.onAwardDialogIconLongClick()
    boolean fragmentOnAwardDialogIconLongClickResult = false;



    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {


      fragmentOnAwardDialogIconLongClickResult = fragment.onAwardDialogIconLongClick();
    }
    // Returns false when no fragment is set, which reports the long click as not consumed.
    return fragmentOnAwardDialogIconLongClickResult;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fragment
      flag 1 (0x2L): null
    flag mapping end*/
}
