/*
 * Drives the video tutorial preview card from three variables, isShareButtonVisible, isGuest and
 * viewModel, plus the isVideoFullScreen LiveData read from the view model. Each setter stores its
 * value, sets a dirty bit and schedules a rebind, and onFieldChange sets bit 0x1 when the LiveData
 * changes. executeBindings takes and clears the bits under the lock, then uses masks so that only
 * views whose inputs changed are updated. The card radius and container visibility follow full
 * screen, the preview banner follows guest status and full screen together, and the share button
 * follows its own flag.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.viewmodel.VideoTutorialViewModel;

public class VideoTutorialPreviewBindingImpl extends VideoPlayerPopoverBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 3 hold the tagged views
        // that the constructor reads below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.end_of_tutorial, 4);
        sViewsWithIds.put(R.id.video_tutorial_root, 5);
        sViewsWithIds.put(R.id.video_title, 6);
        sViewsWithIds.put(R.id.close_button, 7);
        sViewsWithIds.put(R.id.player_view, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.RelativeLayout containerLayout;

    public VideoTutorialPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, one slot per view, before the private constructor
        // casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoTutorialPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single LiveData registered as field 0 in
        // executeBindings; the casts follow the superclass constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.talteto.ixlmath.practice.view.EndOfVideoTutorialPreview) bindings[4]
            , (androidx.media3.ui.PlayerView) bindings[8]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.cardView.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.previewBanner.setTag(null);
        this.shareButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask executeBindings tests (0x12, 0x1d, 0x19), so this
                // single bit refreshes all three view groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending; this binding has no child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an unknown id so the caller knows this layout has no such variable; a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 15: isShareButtonVisible, 11: isGuest, 35: viewModel
        if (BR.isShareButtonVisible == variableId) {
            setIsShareButtonVisible((Boolean) variable);
        }
        else if (BR.isGuest == variableId) {
            setIsGuest((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.application.viewmodel.VideoTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShareButtonVisible(Boolean IsShareButtonVisible) {
        this.mIsShareButtonVisible = IsShareButtonVisible;
        synchronized(this) {
            // Bit 0x2 is matched only by mask 0x12, so this change rebinds just the share button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShareButtonVisible);
        // The rebind is scheduled rather than run now, so several setters called in a row are
        // applied in one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setIsGuest(Boolean IsGuest) {
        this.mIsGuest = IsGuest;
        synchronized(this) {
            // Bit 0x4 is matched only by mask 0x1d, which drives the preview banner.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isGuest);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.talteto.ixlmath.application.viewmodel.VideoTutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1d, because a new view model brings a different
            // full-screen LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the full-screen LiveData registered through
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVideoFullScreen((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoFullScreen(androidx.lifecycle.LiveData ViewModelIsVideoFullScreen, int fieldId) {
        // Only a whole-value change counts; returning true makes the base class schedule a rebind
        // with bit 0x1 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isShareButtonVisible = mIsShareButtonVisible;
        Boolean isGuest = mIsGuest;
        VideoTutorialViewModel viewModel = mViewModel;
        // A null Boolean unboxes to false; when neither 0x2 nor 0x10 is set, the value goes unused
        // because the share button block is skipped.
        boolean shareButtonVisible = (dirtyFlags & 0x12L) != 0 ? ViewDataBinding.safeUnbox(isShareButtonVisible) : false;
        boolean safeUnboxIsGuest = false;
        // Example: if only setIsGuest(true) ran, dirtyFlags is 0x4. Then 0x4 & 0x1d is nonzero,
        // isGuest unboxes true and bit 0x40 is set. Because 0x4 & 0x19 is zero, the radius block
        // is skipped, and the 0x40 block below reads the full-screen state for the banner.
        if ((dirtyFlags & 0x1dL) != 0) {
            safeUnboxIsGuest = ViewDataBinding.safeUnbox(isGuest);
            if (safeUnboxIsGuest) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        LiveData viewModelIsVideoFullScreen = null;
        Boolean viewModelIsVideoFullScreenGetValue = null;
        boolean videoViewModelIsVideoFullScreen = false;
        float cornerRadius = 0;
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelIsVideoFullScreen = viewModel.isVideoFullScreen();
            }
            // Re-registers field 0 on the current LiveData, which moves observation away from a
            // replaced view model's LiveData, or drops it when the view model is null.
            updateLiveDataRegistration(0, viewModelIsVideoFullScreen);
            if (viewModelIsVideoFullScreen != null) {
                viewModelIsVideoFullScreenGetValue = (Boolean) viewModelIsVideoFullScreen.getValue();
            }
            // A null view model or an unset LiveData value unboxes to false, so the card is
            // treated as not full screen.
            videoViewModelIsVideoFullScreen = ViewDataBinding.safeUnbox(viewModelIsVideoFullScreenGetValue);
            if (videoViewModelIsVideoFullScreen) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            // Example: true selects the full-screen corner radius dimension, while false or unset
            // selects the default one.
            cornerRadius = videoViewModelIsVideoFullScreen
                    ? cardView.getResources().getDimension(R.dimen.video_tutorial_corner_radius_full_screen)
                    : cardView.getResources().getDimension(R.dimen.video_tutorial_corner_radius_default);
        }
        boolean videoViewModelIsVideoFullScreenInverse = false;
        // for guests the full-screen state also decides the preview banner
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                viewModelIsVideoFullScreen = viewModel.isVideoFullScreen();
            }
            // The lookup is repeated because this block can run without the 0x19 block, as when
            // only isGuest changed.
            updateLiveDataRegistration(0, viewModelIsVideoFullScreen);
            if (viewModelIsVideoFullScreen != null) {
                viewModelIsVideoFullScreenGetValue = (Boolean) viewModelIsVideoFullScreen.getValue();
            }
            videoViewModelIsVideoFullScreen = ViewDataBinding.safeUnbox(viewModelIsVideoFullScreenGetValue);
            if ((dirtyFlags & 0x19L) != 0) {
                if (videoViewModelIsVideoFullScreen) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The banner flag is the negation of full screen, so it is true only while the video
            // is not full screen.
            videoViewModelIsVideoFullScreenInverse = !videoViewModelIsVideoFullScreen;
        }
        // the preview banner shows only for guests outside full screen
        if ((dirtyFlags & 0x1dL) == 0 || !safeUnboxIsGuest) {
            videoViewModelIsVideoFullScreenInverse = false;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // The radius and container visibility change only on 0x19 bits, so an isGuest or
            // share-button change leaves them untouched.
            this.cardView.setRadius(cornerRadius);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIf(this.containerLayout, videoViewModelIsVideoFullScreen, null, null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                // Receives true only for a guest outside full screen, and false in every other
                // case.
                com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIfNot(this.previewBanner, videoViewModelIsVideoFullScreenInverse, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // Runs only on bits 0x2 or 0x10, so the share button keeps its state through
                // full-screen and guest changes.
                com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.shareButton, shareButtonVisible, false, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
