/*
 * Binds a GroupJamViewModel2's LiveData values to the views of a question header and writes the
 * banner toggle's state back into the view model. Each observed LiveData has a slot index from 0
 * to 8 and a matching dirty bit (1 << slot). Setting the view model adds bit 0x200, invalidateAll
 * sets 0x400, and onFieldChange adds a slot's bit when that LiveData changes. executeBindings
 * takes and clears the flags under the lock, re-reads and re-registers only the LiveData whose
 * masks match, then pushes the results to the views. The inverse listener runs the other way,
 * copying the toggle's checked state into getBannerCollapsed().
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

/**
 * Fills the view fields declared by GroupJamPracticeHeaderBinding, such as cbCollapseBanner,
 * questionsCorrect and studentsListCollapsed, from the bindings array, and keeps six more views of
 * its own in the mboundView fields.
 */
public class MidaRoQuestionBinding extends GroupJamPracticeHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are located by id, and mapBindings puts
        // them at these indexes: label 10, check 11, x 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question_label, 10);
        sViewsWithIds.put(R.id.question_check, 11);
        sViewsWithIds.put(R.id.question_x, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TextViewWithTypeface mboundView4;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TextViewWithTypeface mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.talteto.ixlmath.views.LinearRecyclerView mboundView9;
    /**
     * Bits 0x1 to 0x100 mark the nine LiveData slots, 0x200 a new view model and 0x400 a full
     * rebind. The initial -1 is overwritten by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1L;
    // binding update listeners
    private androidx.databinding.InverseBindingListener cbCollapseBannerandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the toggle state back to viewModel.getBannerCollapsed()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetBannerCollapsed = null;
            boolean cbCollapseBannerAndroidChecked = cbCollapseBanner.isChecked();
            // viewModelGetBannerCollapsed != null
            boolean viewModelGetBannerCollapsedJavaLangObjectNull = false;
            // viewModel
            com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel2 viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = viewModel != null;

            if (viewModelJavaLangObjectNull) {
                viewModelGetBannerCollapsed = viewModel.getBannerCollapsed();
                viewModelGetBannerCollapsedJavaLangObjectNull = (viewModelGetBannerCollapsed) != (null);
                if (viewModelGetBannerCollapsedJavaLangObjectNull) {
                    // Writing the value triggers slot 4, which sets bit 0x10 and schedules a
                    // rebind that feeds the same value back into the toggle and the
                    // collapsed/expanded views.
                    viewModelGetBannerCollapsed.setValue(((boolean) (cbCollapseBannerAndroidChecked)));
                }
            }
        }
    };

    public MidaRoQuestionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 13 views: indexes 0 to 9 are the tagged bound views and 10 to 12 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MidaRoQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of LiveData slots, matching cases 0 to 8 in onFieldChange; the cast
        // array entries become the parent's view fields.
        super(bindingComponent, root, 9
            , (android.widget.ToggleButton) bindings[2], (android.widget.ImageView) bindings[11], (android.widget.LinearLayout) bindings[10], (android.widget.ImageView) bindings[12], (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[7], (com.talteto.ixlmath.views.LinearRecyclerView) bindings[3], (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[8]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.cbCollapseBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.talteto.ixlmath.views.LinearRecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.questionsCorrect.setTag(null);
        this.studentsListCollapsed.setTag(null);
        this.tvQuestionsIncorrect.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind, which also attaches the toggle's listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x400 alone is enough, because every mask tested in executeBindings
                // includes 0x400, so each value is recomputed and each view is set.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including a bit added by a LiveData change, until
            // executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value that is not a GroupJamViewModel2 fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel2 ViewModel) {
        // Bit 0x200 is part of every slot mask, so all nine LiveData are read again from the new
        // model and their observers move to it. With a null model every registration is cleared
        // and the views get the defaults: false, "0" and null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners of this binding that the variable changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration. Returning true asks
        // the base class to rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReviewMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStudentListAdapter((androidx.lifecycle.MutableLiveData<androidx.recyclerview.widget.RecyclerView.Adapter>) object, fieldId);
            case 2 :
                return onChangeViewModelCorrectAnswers((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIncorrectAnswers((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelBannerCollapsed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowHeader((com.talteto.ixlmath.util.CombinedLiveData2<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelQuestionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelQuestionNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelStudentListAdapterCollapsed((androidx.lifecycle.MutableLiveData<androidx.recyclerview.widget.RecyclerView.Adapter>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the nine helpers works the same way: a change reported with BR._all, as LiveData
     * changes are, sets bit 1 << slot (0x1 here, up to 0x100 for slot 8) and returns true; any
     * other fieldId is ignored.
     */
    private boolean onChangeViewModelReviewMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReviewMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStudentListAdapter(androidx.lifecycle.MutableLiveData<androidx.recyclerview.widget.RecyclerView.Adapter> ViewModelStudentListAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCorrectAnswers(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCorrectAnswers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncorrectAnswers(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIncorrectAnswers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerCollapsed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBannerCollapsed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHeader(com.talteto.ixlmath.util.CombinedLiveData2<java.lang.Boolean> ViewModelShowHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuestionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelQuestionNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStudentListAdapterCollapsed(androidx.lifecycle.MutableLiveData<androidx.recyclerview.widget.RecyclerView.Adapter> ViewModelStudentListAdapterCollapsed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so a change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReviewMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBannerCollapsed = null;
        boolean viewModelReviewModeJavaLangObjectNullViewModelReviewModeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCorrectAnswers = null;
        java.lang.String viewModelQuestionNumberMboundView4ResourcesGetString = null;
        androidx.recyclerview.widget.RecyclerView.Adapter viewModelStudentListAdapterGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelQuestionNumber = null;
        androidx.lifecycle.MutableLiveData<app.midaro.imaging.OverflowParticipantAdapter> viewModelStudentListAdapterCollapsed = null;
        float viewModelBannerCollapsedJavaLangObjectMboundView0GetResourcesGetDimensionFloatViewModelBannerCollapsedJavaLangObjectDimenZeroDimenGrou = 0;
        java.lang.String viewModelQuestionTextViewModelQuestionTextValueViewModelQuestionTextValueJavaLangObjectNullViewModelQuestionText = null;
        androidx.recyclerview.widget.RecyclerView.Adapter viewModelStudentListAdapterCollapsedGetValue = null;
        androidx.lifecycle.MutableLiveData<app.midaro.imaging.ParticipantAdapter> viewModelStudentListAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIncorrectAnswers = null;
        java.lang.String stringValueOfViewModelCorrectAnswers = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuestionText = null;
        java.lang.String stringValueOfViewModelIncorrectAnswers = null;
        com.talteto.ixlmath.util.CombinedLiveData2<java.lang.Boolean> viewModelShowHeader = null;
        com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel2 viewModel = mViewModel;
        java.lang.Integer viewModelQuestionNumberJavaLangObjectNullViewModelQuestionNumberGetValue = null;
        boolean viewModelShowHeaderJavaLangObjectNullViewModelShowHeaderGetValue = false;
        boolean viewModelBannerCollapsedViewModelBannerCollapsedJavaLangObjectNull = false;

        // 0x7ff covers all nine slot bits plus 0x200 and 0x400; each inner mask is one slot bit
        // combined with 0x600.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // Example: if only correctAnswers changed, the flags are 0x4; only 0x604 matches,
                // so only the correct count is re-read and only questionsCorrect is set later.
                if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // viewModel.getReviewMode()
                            viewModelReviewMode = viewModel.getReviewMode();
                        }
                        // Observes the current LiveData in slot 0 and drops the one observed
                        // before; null removes the observer. This runs in every matching pass, so
                        // swapping view models moves the observation.
                        updateLiveDataRegistration(0, viewModelReviewMode);

                        // viewModel.getReviewMode().getValue()
                        viewModelReviewModeJavaLangObjectNullViewModelReviewModeGetValue = ViewDataBinding.safeUnbox(viewModelReviewMode != null ? viewModelReviewMode.getValue() : null);
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        if (viewModel != null) {
                            // viewModel.getStudentListAdapter()
                            viewModelStudentListAdapter = viewModel.getStudentListAdapter();
                        }
                        updateLiveDataRegistration(1, viewModelStudentListAdapter);

                        // With no view model or no LiveData the adapter stays null and is passed
                        // to setAdapter as null.
                        if (viewModelStudentListAdapter != null) {
                            // viewModel.getStudentListAdapter().getValue()
                            viewModelStudentListAdapterGetValue = viewModelStudentListAdapter.getValue();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            // viewModel.getCorrectAnswers()
                            viewModelCorrectAnswers = viewModel.getCorrectAnswers();
                        }
                        updateLiveDataRegistration(2, viewModelCorrectAnswers);

                        // String.valueOf(viewModel.getCorrectAnswers().getValue())
                        stringValueOfViewModelCorrectAnswers = String.valueOf(ViewDataBinding.safeUnbox(viewModelCorrectAnswers != null ? viewModelCorrectAnswers.getValue() : null));
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        if (viewModel != null) {
                            // viewModel.getIncorrectAnswers()
                            viewModelIncorrectAnswers = viewModel.getIncorrectAnswers();
                        }
                        updateLiveDataRegistration(3, viewModelIncorrectAnswers);

                        // String.valueOf(viewModel.getIncorrectAnswers().getValue())
                        stringValueOfViewModelIncorrectAnswers = String.valueOf(ViewDataBinding.safeUnbox(viewModelIncorrectAnswers != null ? viewModelIncorrectAnswers.getValue() : null));
                }
                // The collapsed flag feeds the toggle, three visibility adapters and the header's
                // elevation.
                if ((dirtyFlags & 0x610L) != 0) {
                        if (viewModel != null) {
                            // viewModel.getBannerCollapsed()
                            viewModelBannerCollapsed = viewModel.getBannerCollapsed();
                        }
                        updateLiveDataRegistration(4, viewModelBannerCollapsed);

                        // viewModel.getBannerCollapsed().getValue()
                        viewModelBannerCollapsedViewModelBannerCollapsedJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelBannerCollapsed != null ? viewModelBannerCollapsed.getValue() : null);
                    if ((dirtyFlags & 0x610L) != 0) {
                        dirtyFlags |= viewModelBannerCollapsedViewModelBannerCollapsedJavaLangObjectNull ? 0x1000L : 0x800L;
                    }
                    // viewModel.getBannerCollapsed().getValue() ? @dimen/zero : @dimen/group_jams_header_drop_shadow_height
                    viewModelBannerCollapsedJavaLangObjectMboundView0GetResourcesGetDimensionFloatViewModelBannerCollapsedJavaLangObjectDimenZeroDimenGrou = mboundView0.getResources().getDimension((viewModelBannerCollapsedViewModelBannerCollapsedJavaLangObjectNull) ? (com.talteto.ixlmath.R.dimen.zero) : (R.dimen.group_jams_header_drop_shadow_height));
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        if (viewModel != null) {
                            // viewModel.getShowHeader()
                            viewModelShowHeader = viewModel.getShowHeader();
                        }
                        updateLiveDataRegistration(5, viewModelShowHeader);

                        // viewModel.getShowHeader().getValue()
                        viewModelShowHeaderJavaLangObjectNullViewModelShowHeaderGetValue = ViewDataBinding.safeUnbox(viewModelShowHeader != null ? viewModelShowHeader.getValue() : null);
                }
                // The text stays null when the view model or its LiveData is missing, and it is
                // set on mboundView5 as null.
                if ((dirtyFlags & 0x640L) != 0) {
                        if (viewModel != null) {
                            // viewModel.getQuestionText()
                            viewModelQuestionText = viewModel.getQuestionText();
                        }
                        updateLiveDataRegistration(6, viewModelQuestionText);

                        if (viewModelQuestionText != null) {
                            // viewModel.getQuestionText().getValue()
                            viewModelQuestionTextViewModelQuestionTextValueViewModelQuestionTextValueJavaLangObjectNullViewModelQuestionText = viewModelQuestionText.getValue();
                        }
                }
                // The number is not unboxed, unlike the answer counts: the raw Integer is passed
                // as the format argument of activity_question_num.
                if ((dirtyFlags & 0x680L) != 0) {
                        if (viewModel != null) {
                            // viewModel.getQuestionNumber()
                            viewModelQuestionNumber = viewModel.getQuestionNumber();
                        }
                        updateLiveDataRegistration(7, viewModelQuestionNumber);

                        // viewModel.getQuestionNumber().getValue()
                        viewModelQuestionNumberJavaLangObjectNullViewModelQuestionNumberGetValue = viewModelQuestionNumber != null ? viewModelQuestionNumber.getValue() : null;

                        // mboundView4.getResources().getString(com.talteto.ixlmath.R.string.activity_question_num, viewModel.getQuestionNumber().getValue())
                        viewModelQuestionNumberMboundView4ResourcesGetString = mboundView4.getResources().getString(com.talteto.ixlmath.R.string.activity_question_num, viewModelQuestionNumberJavaLangObjectNullViewModelQuestionNumberGetValue);
                }
                // 0x700 is slot 8's bit 0x100 together with 0x600.
                if ((dirtyFlags & 0x700L) != 0) {
                        if (viewModel != null) {
                            // viewModel.getStudentListAdapterCollapsed()
                            viewModelStudentListAdapterCollapsed = viewModel.getStudentListAdapterCollapsed();
                        }
                        updateLiveDataRegistration(8, viewModelStudentListAdapterCollapsed);

                        if (viewModelStudentListAdapterCollapsed != null) {
                            // viewModel.getStudentListAdapterCollapsed().getValue()
                            viewModelStudentListAdapterCollapsedGetValue = viewModelStudentListAdapterCollapsed.getValue();
                        }
                }
        }
        // The same collapsed flag goes to the toggle and to both lists: mboundView9 through
        // setVisibleIfNot and studentsListCollapsed through setVisibleIf, so each list gets the
        // opposite call of the other.
        if ((dirtyFlags & 0x610L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCollapseBanner, viewModelBannerCollapsedViewModelBannerCollapsedJavaLangObjectNull);
                com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIfNot(this.mboundView1, viewModelBannerCollapsedViewModelBannerCollapsedJavaLangObjectNull, null, null);

                com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIfNot(this.mboundView9, viewModelBannerCollapsedViewModelBannerCollapsedJavaLangObjectNull, true, null, null);

                com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.studentsListCollapsed, viewModelBannerCollapsedViewModelBannerCollapsedJavaLangObjectNull, true, null, null);
            // setElevation needs API 21; on older builds the header's elevation is left unchanged.
            if (getBuildSdkInt() >= 21) {

                    // The elevation comes from R.dimen.zero when collapsed and from
                    // group_jams_header_drop_shadow_height otherwise.
                    this.mboundView0.setElevation(viewModelBannerCollapsedJavaLangObjectMboundView0GetResourcesGetDimensionFloatViewModelBannerCollapsedJavaLangObjectDimenZeroDimenGrou);
            }
}
        if ((dirtyFlags & 0x400L) != 0) {
                // Attached only on a full rebind. The OnCheckedChangeListener is null, so the only
                // reaction to a user toggle is cbCollapseBannerandroidCheckedAttrChanged.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCollapseBanner, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbCollapseBannerandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x620L) != 0) {
                // showHeader sets the visibility of the root layout itself.
                com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.mboundView0, viewModelShowHeaderJavaLangObjectNullViewModelShowHeaderGetValue, true, null, null);
    }
        if ((dirtyFlags & 0x680L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelQuestionNumberMboundView4ResourcesGetString);
    }
        if ((dirtyFlags & 0x640L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelQuestionTextViewModelQuestionTextValueViewModelQuestionTextValueJavaLangObjectNullViewModelQuestionText);
    }
        if ((dirtyFlags & 0x601L) != 0) {
                // reviewMode sets the visibility of mboundView6.
                com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.mboundView6, viewModelReviewModeJavaLangObjectNullViewModelReviewModeGetValue, true, null, null);
    }
        if ((dirtyFlags & 0x602L) != 0) {
                // Adapter for the expanded student list in mboundView9.
                com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setAdapter(this.mboundView9, viewModelStudentListAdapterGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionsCorrect, stringValueOfViewModelCorrectAnswers);
        }
        if ((dirtyFlags & 0x700L) != 0) {
                // Adapter for the collapsed list, taken from getStudentListAdapterCollapsed().
                com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setAdapter(this.studentsListCollapsed, viewModelStudentListAdapterCollapsedGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionsIncorrect, stringValueOfViewModelIncorrectAnswers);
        }
    }
}
