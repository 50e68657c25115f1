/*
 * Binds the benchmark arena screen's views to two view models. It observes their LiveData fields,
 * records each change as a bit in mDirtyFlags, and on the next rebind recomputes only the view
 * states whose bits are set. Changes come in through onFieldChange (LiveData and included layouts)
 * or through setViewModel, setCalculatorViewModel and invalidateAll; each one sets bits under a
 * lock and requests a rebind. executeBindings then takes and clears the bits in one step and reads
 * LiveData in two stages: first the values the dirty bits select, then values needed only when an
 * earlier result picked a branch, marked by extra bits from 0x400000 up. The translate checkbox
 * writes back into translateLanguageChecked, the calculator toggle calls toggleCalculator, and the
 * four included layouts share the lifecycle owner, invalidation and binding pass.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.viewmodel.TranslationViewModel;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.customcomponent.calculator.CalculatorView;
import com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel;
import com.talteto.ixlmath.diagnostic.viewmodel.CalculatorLayoutType;
import com.talteto.ixlmath.diagnostic.viewmodel.CalculatorViewModel;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticPageType;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticScreen;
import com.talteto.ixlmath.generated.callback.OnChangeCallback;
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;
import com.talteto.ixlmath.views.ToggleImageButton;

import kotlin.Pair;

public class BenchmarkArenaBinding extends ActivityBenchmarkArenaBinding implements OnChangeCallback.OnChangeCallbackListener {

    /**
     * Describes the four included layouts for mapBindings. Each setIncludes call gives the slot of
     * the parent view (0, 5, 10 or 11), the slot where the included binding is stored (16 to 19)
     * and its layout resource. The private constructor casts exactly those stored slots to the
     * included binding types.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 25 is the size of the bindings array, indexed 0 to 24, and covers bound views, included
        // bindings and id-only views. The public constructor passes the same count to mapBindings,
        // so the two numbers must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"view_benchmark_top_bar"}, new int[]{16}, new int[]{R.layout.view_benchmark_top_bar});
        sIncludes.setIncludes(5, new String[]{"view_footer_benchmark"}, new int[]{19}, new int[]{R.layout.view_footer_benchmark});
        sIncludes.setIncludes(10, new String[]{"dialog_two_finger_scroll"}, new int[]{17}, new int[]{R.layout.dialog_two_finger_scroll});
        sIncludes.setIncludes(11, new String[]{"view_scratchpad_buttons"}, new int[]{18}, new int[]{R.layout.view_scratchpad_buttons});
        // Views found by id rather than by binding tag get slots 20 to 24. The private constructor
        // hands them to the superclass, for example bindings[20] as the Guideline and bindings[24]
        // as a FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.benchmark_highlights_top_guideline, 20);
        sViewsWithIds.put(R.id.practice_question_layout, 21);
        sViewsWithIds.put(R.id.practice_agent, 22);
        sViewsWithIds.put(R.id.multipart, 23);
        sViewsWithIds.put(R.id.benchmark_warning_fragment_container, 24);
    }

    // views
    @NonNull
    private final TextViewWithTypeface mboundView7;
    /**
     * mboundView7, mboundView8 and mboundView9 are bound views kept in this class rather than in
     * the superclass. In executeBindings, mboundView7 gets the welcome string, mboundView8 is the
     * translate checkbox, and mboundView9 follows webviewVisible.
     */
    @NonNull
    private final CheckBox mboundView8;
    @NonNull
    private final CardView mboundView9;
    // listeners
    private InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes; executeBindings registers it only on a
        // full invalidation. It copies the new state into the view model's
        // translateLanguageChecked, and drops the change if the view model or that LiveData is
        // null. The write makes the observed LiveData report field 11, which re-applies the same
        // value to the checkbox. The library's setChecked adapter only acts on a value that
        // differs from the current one, so this round trip stops after one pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.translateLanguageChecked.get()
            //         is viewModel.translateLanguageChecked.set((boolean) callbackArg_0)
            boolean translateLanguageCheckedGet = mboundView8.isChecked();
            // viewModel
            TranslationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.translateLanguageChecked.set((boolean) callbackArg_0)
                androidx.lifecycle.MutableLiveData translateLanguageChecked = viewModel.getTranslateLanguageChecked();
                if (translateLanguageChecked != null) {
                    // LiveData.setValue must run on the main thread. That holds here because the
                    // call comes from the checkbox's own change event.
                    translateLanguageChecked.setValue(translateLanguageCheckedGet);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Given to the calculator toggle button in executeBindings. The constructor builds it with
     * this binding as the target and id 1, and its calls end in _internalCallbackOnChange.
     */
    private final androidx.databinding.InverseBindingListener mCallback12;

    /**
     * mapBindings walks the root view once and fills a 25-slot array with bound views, views with
     * ids and included bindings. The private constructor then casts each slot to its view type.
     */
    public BenchmarkArenaBinding(DataBindingComponent onChangeCallback, @NonNull View root) {
        this(onChangeCallback, root, ViewDataBinding.mapBindings(onChangeCallback, root, 25, sIncludes, sViewsWithIds));
    }

    private BenchmarkArenaBinding(DataBindingComponent onChangeCallback, View root, Object[] bindings) {
        // 19 is the number of observable field slots, matching localFieldId 0 to 18 in
        // onFieldChange and the first argument of each updateLiveDataRegistration call. A new
        // observed field needs this count raised.
        super(onChangeCallback, root, 19
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[24]
                , (com.talteto.ixlmath.views.ToggleImageButton) bindings[12]
                , (com.talteto.ixlmath.customcomponent.calculator.CalculatorView) bindings[13]
                , (android.widget.FrameLayout) bindings[2]
                , (com.talteto.ixlmath.databinding.DialogTwoFingerScrollBinding) bindings[17]
                , (com.talteto.ixlmath.practice.MultipartIndicatorView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[10]
                , (com.talteto.ixlmath.login.customcomponent.StoppableProgressBar) bindings[15]
                , (com.talteto.ixlmath.databinding.ViewFooterBenchmarkBinding) bindings[19]
                , (com.talteto.ixlmath.databinding.BenchmarkTopBarBinding) bindings[16]
                , (com.talteto.ixlmath.databinding.ViewScratchpadButtonsBinding) bindings[18]
        );
        // mapBindings locates bound views through tags on them. Once the views are captured, each
        // tag is cleared back to null.
        this.arenaRootLayout.setTag(null);
        this.benchmarkAccessoriesContainer.setTag(null);
        this.benchmarkBanner.setTag(null);
        this.benchmarkFragmentContainer.setTag(null);
        this.benchmarkHighlightContainer.setTag(null);
        this.benchmarkRecsHighlightContainer.setTag(null);
        this.calculatorButton.setTag(null);
        this.calculatorLayout.setTag(null);
        this.crunchingDataFragmentContainer.setTag(null);
        // Links each included binding to this one, so its changes reach onFieldChange through
        // slots 3, 2, 13 and 18 and it takes part in this binding's passes.
        setContainedBinding(this.dialogTwoFingerScrollLayout);
        this.mboundView7 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.practiceActivity.setTag(null);
        this.practiceMainView.setTag(null);
        this.practiceWebviewContainer.setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(this.viewPracticeFooterLayout);
        setContainedBinding(this.viewPracticeTopBarLayout);
        setContainedBinding(this.viewScratchpadButtonsLayout);
        // Attaches this binding to the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback12 = new OnChangeCallback(this, 1);
        // Replaces the -1L start value with 0x200000. Every mask in executeBindings includes that
        // bit, so the first pass sets every view, registers every LiveData and installs the
        // listeners that only a full invalidation installs.
        invalidateAll();
    }

    /**
     * The lock only guards reading mDirtyFlags. The included layouts are then asked in turn, so a
     * pending change in any child also counts as pending here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewPracticeTopBarLayout.hasPendingBindings()) {
            return true;
        }
        if (dialogTwoFingerScrollLayout.hasPendingBindings()) {
            return true;
        }
        if (viewScratchpadButtonsLayout.hasPendingBindings()) {
            return true;
        }
        if (viewPracticeFooterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x200000 instead of OR-ing it in, dropping any other pending bits. Nothing is lost,
     * because every mask in executeBindings contains 0x200000. The included layouts are
     * invalidated as well, then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200000L;
        }
        viewPracticeTopBarLayout.invalidateAll();
        dialogTwoFingerScrollLayout.invalidateAll();
        viewScratchpadButtonsLayout.invalidateAll();
        viewPracticeFooterLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Called when an observed LiveData or an included binding reports a change. The localFieldId
     * is the slot given at registration, and each case casts to the type registered in that slot.
     * Returning true asks for a rebind; false is returned for an unknown slot or a property other
     * than BR._all.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCalculatorViewModelCalculatorHeight((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1:
                return onChangeViewModelWebviewVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewScratchpadButtonsLayout((com.talteto.ixlmath.databinding.ViewScratchpadButtonsBinding) object, fieldId);
            case 3:
                return onChangeDialogTwoFingerScrollLayout((com.talteto.ixlmath.databinding.DialogTwoFingerScrollBinding) object, fieldId);
            case 4:
                return onChangeViewModelError((androidx.lifecycle.LiveData<kotlin.Pair<?, ?>>) object, fieldId);
            case 5:
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeCalculatorViewModelCalculatorType((androidx.lifecycle.MutableLiveData<com.talteto.ixlmath.diagnostic.viewmodel.CalculatorLayoutType>) object, fieldId);
            case 7:
                return onChangeViewModelAccessoriesVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelKeyboardShowing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelShowDialog((androidx.lifecycle.LiveData<com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticScreen>) object, fieldId);
            case 10:
                return onChangeViewModelBannerVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelTranslateLanguageChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelTranslationButtonAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13:
                return onChangeViewPracticeTopBarLayout((com.talteto.ixlmath.databinding.BenchmarkTopBarBinding) object, fieldId);
            case 14:
                return onChangeViewModelBenchmarkState((androidx.lifecycle.MutableLiveData<com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticPageType>) object, fieldId);
            case 15:
                return onChangeCalculatorViewModelShowCalculator((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16:
                return onChangeViewModelShowPracticeContainer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17:
                return onChangeCalculatorViewModelCalculatorAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18:
                return onChangeViewPracticeFooterLayout((com.talteto.ixlmath.databinding.ViewFooterBenchmarkBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Every onChange method here follows one pattern. Only a whole-object change (BR._all) marks
     * the slot's bit and returns true; a change to a single named property is ignored and returns
     * false.
     */
    private boolean onChangeViewModelWebviewVisible(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWebviewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included-layout bits (0x4 here, 0x8, 0x2000 and 0x40000) appear in no mask of
     * executeBindings. Setting them only causes a rebind, whose visible effect is the
     * executeBindingsOn calls for the included layouts at its end.
     */
    private boolean onChangeViewScratchpadButtonsLayout(com.talteto.ixlmath.databinding.ViewScratchpadButtonsBinding viewScratchpadButtonsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDialogTwoFingerScrollLayout(com.talteto.ixlmath.databinding.DialogTwoFingerScrollBinding dialogTwoFingerScrollLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<kotlin.Pair<?, ?>> viewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCalculatorViewModelCalculatorType(androidx.lifecycle.MutableLiveData<com.talteto.ixlmath.diagnostic.viewmodel.CalculatorLayoutType> calculatorViewModelCalculatorType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccessoriesVisible(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAccessoriesVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKeyboardShowing(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelKeyboardShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowDialog(androidx.lifecycle.LiveData<com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticScreen> viewModelShowDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBannerVisible(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBannerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTranslateLanguageChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTranslateLanguageChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTranslationButtonAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTranslationButtonAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewPracticeTopBarLayout(com.talteto.ixlmath.databinding.BenchmarkTopBarBinding viewPracticeTopBarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBenchmarkState(androidx.lifecycle.MutableLiveData<com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticPageType> viewModelBenchmarkState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCalculatorViewModelShowCalculator(androidx.lifecycle.MutableLiveData<java.lang.Boolean> calculatorViewModelShowCalculator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowPracticeContainer(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPracticeContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 uses bit 0x1, the lowest bit. It is read together with the calculator type because
     * animateCalculatorSize needs both values.
     */
    private boolean onChangeCalculatorViewModelCalculatorHeight(androidx.lifecycle.MutableLiveData<java.lang.Float> calculatorViewModelCalculatorHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCalculatorViewModelCalculatorAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> calculatorViewModelCalculatorAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewPracticeFooterLayout(com.talteto.ixlmath.databinding.ViewFooterBenchmarkBinding viewPracticeFooterLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The owner is passed on to all four included layouts so their LiveData bindings follow the
     * same lifecycle as this one. In the library, LiveData registered through
     * updateLiveDataRegistration is observed only while a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewPracticeTopBarLayout.setLifecycleOwner(lifecycleOwner);
        this.dialogTwoFingerScrollLayout.setLifecycleOwner(lifecycleOwner);
        this.viewScratchpadButtonsLayout.setLifecycleOwner(lifecycleOwner);
        this.viewPracticeFooterLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Generic entry point keyed by BR ids. It accepts the two view model variables and returns
     * false for any other id, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.calculatorViewModel == variableId) {
            setCalculatorViewModel((com.talteto.ixlmath.diagnostic.viewmodel.CalculatorViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the bit 0x100000 makes the next pass re-read and re-register every LiveData of the
     * main view model, because each of its masks includes that bit. Re-registering a slot moves
     * the observer from the old LiveData to the new one. With null, every value reads as null and
     * unboxes to false, so the views it drives are hidden.
     */
    @Override
    public void setViewModel(@Nullable BenchmarkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x80000 is part of every calculator mask, so the next pass re-reads height, type,
     * showCalculator and calculatorAvailable from the new object and re-registers them in slots 0,
     * 6, 15 and 17.
     */
    @Override
    public void setCalculatorViewModel(@Nullable CalculatorViewModel CalculatorViewModel) {
        this.mCalculatorViewModel = CalculatorViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.calculatorViewModel);
        super.requestRebind();
    }

    /**
     * Computes every view state from the two view models and applies only those whose dirty bits
     * are set. Stage one reads the LiveData selected by the field bits. Stage two reads values
     * needed only for a branch that stage one chose. The views are then updated, and finally the
     * included layouts run their own bindings in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CalculatorViewModel calculatorViewModel = mCalculatorViewModel;
        BenchmarkViewModel viewModel = mViewModel;
        int calculatorViewModelCalculatorTypeMarginEndRes;
        boolean calculatorViewModelShowCalculator;
        boolean calculatorViewModelCalculatorAvailable;
        int calculatorViewModelCalculatorTypeButtonResId;
        CalculatorLayoutType calculatorViewModelCalculatorTypeGetValue;
        Float calculatorViewModelCalculatorHeightGetValue;
        int calculatorViewModelCalculatorTypePaddingHorizontalRes;
        // 0x3a8043 joins every bit that affects a calculator value: full invalidation, both view
        // models, calculatorAvailable, showCalculator, type, webviewVisible and height. The main
        // view model is included because the calculator button's visibility also depends on
        // webviewVisible.
        if ((dirtyFlags & 0x3a8043L) != 0L) {
            // Height and type are always read together because animateCalculatorSize takes both. A
            // change to either one re-reads and re-registers both.
            if ((dirtyFlags & 0x280041L) != 0L) {
                LiveData calculatorHeightLiveData;
                LiveData calculatorTypeLiveData;
                if (calculatorViewModel != null) {
                    calculatorHeightLiveData = calculatorViewModel.getCalculatorHeight();
                    calculatorTypeLiveData = calculatorViewModel.getCalculatorType();
                } else {
                    calculatorHeightLiveData = null;
                    calculatorTypeLiveData = null;
                }
                // Passing null removes any observer held in that slot, so a missing view model
                // also stops observing the old LiveData.
                updateLiveDataRegistration(0, calculatorHeightLiveData);
                updateLiveDataRegistration(6, calculatorTypeLiveData);
                if (calculatorHeightLiveData != null) {
                    calculatorViewModelCalculatorHeightGetValue = (Float) calculatorHeightLiveData.getValue();
                } else {
                    calculatorViewModelCalculatorHeightGetValue = null;
                }
                if (calculatorTypeLiveData != null) {
                    calculatorViewModelCalculatorTypeGetValue = (CalculatorLayoutType) calculatorTypeLiveData.getValue();
                } else {
                    calculatorViewModelCalculatorTypeGetValue = null;
                }
                // The three resource ids are derived only when the type itself or a view model
                // changed, and are 0 when the type is null. Example: if only the height changes
                // (bit 0x1), they stay 0, but the block that applies them checks 0x280040 and is
                // skipped, so the views keep their earlier resources.
                if ((dirtyFlags & 0x280040L) != 0L && calculatorViewModelCalculatorTypeGetValue != null) {
                    calculatorViewModelCalculatorTypePaddingHorizontalRes = calculatorViewModelCalculatorTypeGetValue.getPaddingHorizontalRes();
                    calculatorViewModelCalculatorTypeMarginEndRes = calculatorViewModelCalculatorTypeGetValue.getMarginEndRes();
                    calculatorViewModelCalculatorTypeButtonResId = calculatorViewModelCalculatorTypeGetValue.getButtonResId();
                } else {
                    calculatorViewModelCalculatorTypePaddingHorizontalRes = 0;
                    calculatorViewModelCalculatorTypeMarginEndRes = 0;
                    calculatorViewModelCalculatorTypeButtonResId = 0;
                }
            } else {
                calculatorViewModelCalculatorTypePaddingHorizontalRes = 0;
                calculatorViewModelCalculatorTypeMarginEndRes = 0;
                calculatorViewModelCalculatorTypeButtonResId = 0;
                calculatorViewModelCalculatorHeightGetValue = null;
                calculatorViewModelCalculatorTypeGetValue = null;
            }
            // showCalculator drives both the toggle's checked state and the calculator layout's
            // slide animation. A missing view model or null value unboxes to false.
            if ((dirtyFlags & 0x288000L) != 0L) {
                LiveData showCalculatorLiveData;
                if (calculatorViewModel != null) {
                    showCalculatorLiveData = calculatorViewModel.getShowCalculator();
                } else {
                    showCalculatorLiveData = null;
                }
                updateLiveDataRegistration(15, showCalculatorLiveData);
                calculatorViewModelShowCalculator = ViewDataBinding.safeUnbox(showCalculatorLiveData != null
                        ? (Boolean) showCalculatorLiveData.getValue() : null);
            } else {
                calculatorViewModelShowCalculator = false;
            }
            // calculatorAvailable alone does not decide the button's visibility; webviewVisible is
            // needed too. Bit 0x20000000 records that the calculator is available, so stage two
            // reads webviewVisible even when stage one skipped it, for example after only
            // setCalculatorViewModel (0x80000, absent from 0x300002).
            if ((dirtyFlags & 0x3a0002L) != 0L) {
                LiveData calculatorAvailableLiveData;
                if (calculatorViewModel != null) {
                    calculatorAvailableLiveData = calculatorViewModel.getCalculatorAvailable();
                } else {
                    calculatorAvailableLiveData = null;
                }
                updateLiveDataRegistration(17, calculatorAvailableLiveData);
                calculatorViewModelCalculatorAvailable = ViewDataBinding.safeUnbox(calculatorAvailableLiveData != null
                        ? (Boolean) calculatorAvailableLiveData.getValue() : null);
                if ((dirtyFlags & 0x3a0002L) != 0L) {
                    dirtyFlags |= calculatorViewModelCalculatorAvailable ? 0x20000000L : 0x10000000L;
                }
            } else {
                calculatorViewModelCalculatorAvailable = false;
            }
        } else {
            calculatorViewModelCalculatorAvailable = false;
            calculatorViewModelCalculatorTypeButtonResId = 0;
            calculatorViewModelShowCalculator = false;
            calculatorViewModelCalculatorTypePaddingHorizontalRes = 0;
            calculatorViewModelCalculatorTypeMarginEndRes = 0;
            calculatorViewModelCalculatorHeightGetValue = null;
            calculatorViewModelCalculatorTypeGetValue = null;
        }
        Boolean webviewVisibleValue;
        Boolean loadingValue;
        boolean viewModelLoading;
        boolean showDialogNotNull;
        DiagnosticScreen showDialogValue;
        LiveData loadingLiveData;
        boolean isCsemCta;
        boolean notLoading;
        boolean viewModelTranslateLanguageChecked;
        boolean notQuestion;
        boolean isQuestion;
        boolean isRecommendationCta;
        boolean viewModelShowPracticeContainer;
        boolean viewModelTranslationButtonAvailable;
        boolean viewModelAccessoriesVisible;
        boolean isCrunchingData;
        Boolean translateLanguageCheckedValue;
        boolean viewModelBannerVisible;
        LiveData webviewVisibleLiveData;
        LiveData showDialogLiveData;
        boolean viewModelWebviewVisible;
        boolean keyboardHidden;
        // 0x315fb2 joins the bits of every main view model field except error, whose bit 0x10 is
        // reached through showDialog's mask 0x300210, plus both view model bits and full
        // invalidation. If none is set, all derived values default to false or null.
        if ((dirtyFlags & 0x315fb2L) != 0L) {
            if ((dirtyFlags & 0x300002L) != 0L) {
                if (viewModel != null) {
                    webviewVisibleLiveData = viewModel.getWebviewVisible();
                } else {
                    webviewVisibleLiveData = null;
                }
                updateLiveDataRegistration(1, webviewVisibleLiveData);
                if (webviewVisibleLiveData != null) {
                    webviewVisibleValue = (Boolean) webviewVisibleLiveData.getValue();
                } else {
                    webviewVisibleValue = null;
                }
                // safeUnbox turns a null Boolean into false. A LiveData with no value yet
                // therefore counts as false.
                viewModelWebviewVisible = ViewDataBinding.safeUnbox(webviewVisibleValue);
            } else {
                webviewVisibleLiveData = null;
                webviewVisibleValue = null;
                viewModelWebviewVisible = false;
            }
            if ((dirtyFlags & 0x300020L) != 0L) {
                if (viewModel != null) {
                    loadingLiveData = viewModel.getLoading();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(5, loadingLiveData);
                if (loadingLiveData != null) {
                    loadingValue = (Boolean) loadingLiveData.getValue();
                } else {
                    loadingValue = null;
                }
                viewModelLoading = ViewDataBinding.safeUnbox(loadingValue);
                // The translate checkbox is enabled only when loading is false; a null loading
                // value counts as not loading.
                notLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelLoading));
            } else {
                loadingLiveData = null;
                loadingValue = null;
                viewModelLoading = false;
                notLoading = false;
            }
            if ((dirtyFlags & 0x300080L) != 0L) {
                LiveData accessoriesVisibleLiveData;
                if (viewModel != null) {
                    accessoriesVisibleLiveData = viewModel.getAccessoriesVisible();
                } else {
                    accessoriesVisibleLiveData = null;
                }
                updateLiveDataRegistration(7, accessoriesVisibleLiveData);
                viewModelAccessoriesVisible = ViewDataBinding.safeUnbox(accessoriesVisibleLiveData != null
                        ? (Boolean) accessoriesVisibleLiveData.getValue() : null);
            } else {
                viewModelAccessoriesVisible = false;
            }
            if ((dirtyFlags & 0x300100L) != 0L) {
                LiveData keyboardShowingLiveData;
                if (viewModel != null) {
                    keyboardShowingLiveData = viewModel.getKeyboardShowing();
                } else {
                    keyboardShowingLiveData = null;
                }
                updateLiveDataRegistration(8, keyboardShowingLiveData);
                boolean keyboardShowing = ViewDataBinding.safeUnbox(keyboardShowingLiveData != null
                        ? (Boolean) keyboardShowingLiveData.getValue() : null);
                if ((dirtyFlags & 0x300100L) != 0L) {
                    // A missing value counts as not showing, so keyboardHidden is true and the
                    // calculator later gets a vertical bias of 1.0. A showing keyboard gives 0.0.
                    dirtyFlags |= keyboardShowing ? 0x800000L : 0x400000L;
                }
                keyboardHidden = !keyboardShowing;
            } else {
                keyboardHidden = false;
            }
            if ((dirtyFlags & 0x300210L) != 0L) {
                if (viewModel != null) {
                    showDialogLiveData = viewModel.getShowDialog();
                } else {
                    showDialogLiveData = null;
                }
                updateLiveDataRegistration(9, showDialogLiveData);
                if (showDialogLiveData != null) {
                    showDialogValue = (DiagnosticScreen) showDialogLiveData.getValue();
                } else {
                    showDialogValue = null;
                }
                // Bit 0x800000000 marks that a dialog screen is present. Stage two then reads
                // error, because the fragment container is shown only for a dialog without an
                // error.
                showDialogNotNull = showDialogValue != null;
                if ((dirtyFlags & 0x300210L) != 0L) {
                    if (showDialogNotNull) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                showDialogValue = null;
                showDialogLiveData = null;
                showDialogNotNull = false;
            }
            if ((dirtyFlags & 0x300400L) != 0L) {
                LiveData bannerVisibleLiveData;
                if (viewModel != null) {
                    bannerVisibleLiveData = viewModel.getBannerVisible();
                } else {
                    bannerVisibleLiveData = null;
                }
                updateLiveDataRegistration(10, bannerVisibleLiveData);
                viewModelBannerVisible = ViewDataBinding.safeUnbox(bannerVisibleLiveData != null
                        ? (Boolean) bannerVisibleLiveData.getValue() : null);
            } else {
                viewModelBannerVisible = false;
            }
            if ((dirtyFlags & 0x300800L) != 0L) {
                LiveData translateLanguageCheckedLiveData;
                if (viewModel != null) {
                    translateLanguageCheckedLiveData = viewModel.getTranslateLanguageChecked();
                } else {
                    translateLanguageCheckedLiveData = null;
                }
                updateLiveDataRegistration(11, translateLanguageCheckedLiveData);
                if (translateLanguageCheckedLiveData != null) {
                    translateLanguageCheckedValue = (Boolean) translateLanguageCheckedLiveData.getValue();
                } else {
                    translateLanguageCheckedValue = null;
                }
                viewModelTranslateLanguageChecked = ViewDataBinding.safeUnbox(translateLanguageCheckedValue);
            } else {
                translateLanguageCheckedValue = null;
                viewModelTranslateLanguageChecked = false;
            }
            if ((dirtyFlags & 0x301000L) != 0L) {
                LiveData translationButtonAvailableLiveData;
                if (viewModel != null) {
                    translationButtonAvailableLiveData = viewModel.getTranslationButtonAvailable();
                } else {
                    translationButtonAvailableLiveData = null;
                }
                updateLiveDataRegistration(12, translationButtonAvailableLiveData);
                viewModelTranslationButtonAvailable = ViewDataBinding.safeUnbox(translationButtonAvailableLiveData != null
                        ? (Boolean) translationButtonAvailableLiveData.getValue() : null);
            } else {
                viewModelTranslationButtonAvailable = false;
            }
            // 0x304230 covers everything that depends on the page type: the arena layout, the
            // progress bar, the crunching-data container and the two highlight containers. The
            // higher bits set here tell stage two which extra values to read: crunching data needs
            // loading, a non-question page needs showDialog, a question page needs loading.
            if ((dirtyFlags & 0x304230L) != 0L) {
                LiveData benchmarkStateLiveData;
                if (viewModel != null) {
                    benchmarkStateLiveData = viewModel.getBenchmarkState();
                } else {
                    benchmarkStateLiveData = null;
                }
                updateLiveDataRegistration(14, benchmarkStateLiveData);
                DiagnosticPageType viewModelBenchmarkStateGetValue;
                if (benchmarkStateLiveData != null) {
                    viewModelBenchmarkStateGetValue = (DiagnosticPageType) benchmarkStateLiveData.getValue();
                } else {
                    viewModelBenchmarkStateGetValue = null;
                }
                if ((dirtyFlags & 0x304020L) != 0L) {
                    isCrunchingData = viewModelBenchmarkStateGetValue == DiagnosticPageType.CRUNCHING_DATA;
                    if ((dirtyFlags & 0x304020L) != 0L) {
                        dirtyFlags |= isCrunchingData ? 0x2000000000L : 0x1000000000L;
                    }
                } else {
                    isCrunchingData = false;
                }
                if ((dirtyFlags & 0x304200L) != 0L) {
                    // A null page type is not QUESTION, so notQuestion is true and the arena
                    // layout can show once no dialog is present. The same null makes isQuestion,
                    // isCrunchingData and both call-to-action flags false.
                    notQuestion = viewModelBenchmarkStateGetValue != DiagnosticPageType.QUESTION;
                    if ((dirtyFlags & 0x304200L) != 0L) {
                        dirtyFlags |= notQuestion ? 0x8000000L : 0x4000000L;
                    }
                } else {
                    notQuestion = false;
                }
                isQuestion = viewModelBenchmarkStateGetValue == DiagnosticPageType.QUESTION;
                if ((dirtyFlags & 0x304230L) != 0L) {
                    dirtyFlags |= isQuestion ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x304000L) != 0L) {
                    isRecommendationCta = viewModelBenchmarkStateGetValue == DiagnosticPageType.RECOMMENDATION_CTA;
                    isCsemCta = viewModelBenchmarkStateGetValue == DiagnosticPageType.CSEM_CTA;
                } else {
                    isCsemCta = false;
                    isRecommendationCta = false;
                }
            } else {
                isCsemCta = false;
                isQuestion = false;
                notQuestion = false;
                isCrunchingData = false;
                isRecommendationCta = false;
            }
            if ((dirtyFlags & 0x310000L) != 0L) {
                LiveData showPracticeContainerLiveData;
                if (viewModel != null) {
                    showPracticeContainerLiveData = viewModel.getShowPracticeContainer();
                } else {
                    showPracticeContainerLiveData = null;
                }
                updateLiveDataRegistration(16, showPracticeContainerLiveData);
                viewModelShowPracticeContainer = ViewDataBinding.safeUnbox(showPracticeContainerLiveData != null
                        ? (Boolean) showPracticeContainerLiveData.getValue() : null);
            } else {
                viewModelShowPracticeContainer = false;
            }
        } else {
            isCsemCta = false;
            isRecommendationCta = false;
            keyboardHidden = false;
            isCrunchingData = false;
            viewModelAccessoriesVisible = false;
            viewModelBannerVisible = false;
            webviewVisibleValue = null;
            viewModelWebviewVisible = false;
            loadingValue = null;
            viewModelLoading = false;
            notQuestion = false;
            isQuestion = false;
            showDialogNotNull = false;
            showDialogValue = null;
            webviewVisibleLiveData = null;
            showDialogLiveData = null;
            loadingLiveData = null;
            translateLanguageCheckedValue = null;
            viewModelShowPracticeContainer = false;
            viewModelTranslationButtonAvailable = false;
            viewModelTranslateLanguageChecked = false;
            notLoading = false;
        }
        boolean errorNull;
        LiveData errorLiveData;
        Pair errorValue;
        boolean showDialogNull;
        // Stage two. 0x28a8000000 joins the branch bits for calculator available, question page,
        // non-question page, dialog present and crunching data. Each branch below reads a LiveData
        // that stage one may have skipped.
        if ((dirtyFlags & 0x28a8000000L) != 0L) {
            // When the view model is null the earlier webviewVisibleLiveData is reused, and its
            // value falls back to the one read in stage one.
            if ((dirtyFlags & 0x20000000L) != 0L) {
                if (viewModel != null) {
                    webviewVisibleLiveData = viewModel.getWebviewVisible();
                }
                updateLiveDataRegistration(1, webviewVisibleLiveData);
                viewModelWebviewVisible = ViewDataBinding.safeUnbox(webviewVisibleLiveData != null
                        ? (Boolean) webviewVisibleLiveData.getValue() : webviewVisibleValue);
            }
            // Error is read only when a dialog is present; otherwise errorNull stays false.
            if ((dirtyFlags & 0x800000000L) != 0L) {
                if (viewModel != null) {
                    errorLiveData = viewModel.getError();
                } else {
                    errorLiveData = null;
                }
                updateLiveDataRegistration(4, errorLiveData);
                if (errorLiveData != null) {
                    errorValue = (Pair) errorLiveData.getValue();
                } else {
                    errorValue = null;
                }
                errorNull = errorValue == null;
            } else {
                errorLiveData = null;
                errorValue = null;
                errorNull = false;
            }
            // Loading is needed for a question page or the crunching-data page. Example: if only
            // benchmarkState changed (0x4000), the stage-one loading block is skipped and
            // viewModelLoading is false; this read supplies the real value and registers slot 5.
            if ((dirtyFlags & 0x2080000000L) != 0L) {
                LiveData loadingData = viewModel != null ? viewModel.getLoading() : loadingLiveData;
                updateLiveDataRegistration(5, loadingData);
                viewModelLoading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : loadingValue);
            }
            // showDialogNull here serves the arena layout, which shows only on a non-question page
            // with no dialog.
            if ((dirtyFlags & 0x8000000L) != 0L) {
                if (viewModel != null) {
                    showDialogLiveData = viewModel.getShowDialog();
                }
                updateLiveDataRegistration(9, showDialogLiveData);
                if (showDialogLiveData != null) {
                    showDialogValue = (DiagnosticScreen) showDialogLiveData.getValue();
                }
                showDialogNull = showDialogValue == null;
            } else {
                showDialogNull = false;
            }
        } else {
            showDialogNull = false;
            errorNull = false;
            errorLiveData = null;
            errorValue = null;
        }
        boolean arenaVisible;
        if ((dirtyFlags & 0x304200L) != 0L) {
            // arenaVisible must be taken before showDialogNull is reused below for the progress
            // bar. Example: page CSEM_CTA with no dialog gives true; any dialog gives false.
            arenaVisible = notQuestion ? showDialogNull : false;
        } else {
            arenaVisible = false;
        }
        // The ternary groups as (dirty and available) ? webviewVisible : false. Example: available
        // true and webview false gives false; available false gives false without using
        // webviewVisible.
        boolean calculatorButtonVisible = (dirtyFlags & 0x3a0002L) != 0L && calculatorViewModelCalculatorAvailable ? viewModelWebviewVisible : false;
        boolean questionLoading;
        if ((dirtyFlags & 0x304230L) != 0L) {
            // Bit 0x200000000 records a question page that is loading. It makes the next block
            // read showDialog for the progress bar.
            questionLoading = isQuestion ? viewModelLoading : false;
            if ((dirtyFlags & 0x304230L) != 0L) {
                dirtyFlags |= questionLoading ? 0x200000000L : 0x100000000L;
            }
        } else {
            questionLoading = false;
        }
        boolean fragmentContainerVisible;
        if ((dirtyFlags & 0x300210L) != 0L) {
            // The fragment container shows a dialog screen only while no error is set.
            fragmentContainerVisible = showDialogNotNull ? errorNull : false;
        } else {
            fragmentContainerVisible = false;
        }
        boolean crunchingDataVisible;
        if ((dirtyFlags & 0x304020L) != 0L) {
            // The crunching-data container is visible only while that page type is active and
            // loading is true.
            crunchingDataVisible = isCrunchingData ? viewModelLoading : false;
        } else {
            crunchingDataVisible = false;
        }
        // If the view model is null, showDialogLiveData and showDialogValue from the earlier reads
        // are used instead.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            LiveData showDialogData = viewModel != null ? viewModel.getShowDialog() : showDialogLiveData;
            updateLiveDataRegistration(9, showDialogData);
            showDialogNull = (showDialogData != null ? (DiagnosticScreen) showDialogData.getValue() : showDialogValue) == null;
        }
        // from here on: loading a question while no dialog is shown
        if ((dirtyFlags & 0x304230L) != 0L) {
            // From here showDialogNull means a question page is loading with no dialog. Any other
            // state forces it false, and bit 0x2000000 records it so error is read next.
            if (!questionLoading) {
                showDialogNull = false;
            }
            if ((dirtyFlags & 0x304230L) != 0L) {
                dirtyFlags |= showDialogNull ? 0x2000000L : 0x1000000L;
            }
        } else {
            showDialogNull = false;
        }
        // Error is read only when the progress bar could show, and the earlier LiveData and value
        // are the fallbacks.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            LiveData errorData = viewModel != null ? viewModel.getError() : errorLiveData;
            updateLiveDataRegistration(4, errorData);
            errorNull = (errorData != null ? (Pair) errorData.getValue() : errorValue) == null;
        }
        boolean progressBarDirty = (dirtyFlags & 0x304230L) != 0L;
        boolean progressBarVisible;
        if (progressBarDirty) {
            // Example: page QUESTION, loading true, no dialog and no error gives true, and the bar
            // fades in with a delay. A set error keeps it hidden.
            progressBarVisible = showDialogNull ? errorNull : false;
        } else {
            progressBarVisible = false;
        }
        if ((dirtyFlags & 0x304200L) != 0L) {
            // The arena layout fades in and out quickly. Both animations are loaded again on each
            // pass that updates it.
            ViewBindingAdapters.setVisibleIf(this.arenaRootLayout, arenaVisible, false,
                    AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.quick_fade_in),
                    AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.quick_fade_out));
        }
        if ((dirtyFlags & 0x300080L) != 0L) {
            ViewBindingAdapters.setVisibleIf(this.benchmarkAccessoriesContainer, viewModelAccessoriesVisible, false,
                    AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.quick_fade_in), null);
        }
        if ((dirtyFlags & 0x300400L) != 0L) {
            // The banner uses setGoneIfNot instead of setVisibleIf, like the checkbox's
            // availability below.
            ViewBindingAdapters.setGoneIfNot(this.benchmarkBanner, viewModelBannerVisible, null, null);
        }
        if ((dirtyFlags & 0x300210L) != 0L) {
            ViewBindingAdapters.setVisibleIf(this.benchmarkFragmentContainer, fragmentContainerVisible, false, null, null);
        }
        if ((dirtyFlags & 0x304000L) != 0L) {
            // At most one highlight container is visible, since the page type equals at most one
            // of CSEM_CTA and RECOMMENDATION_CTA.
            ViewBindingAdapters.setVisibleIf(this.benchmarkHighlightContainer, isCsemCta, false, null, null);
            ViewBindingAdapters.setVisibleIf(this.benchmarkRecsHighlightContainer, isRecommendationCta, false, null, null);
        }
        if ((dirtyFlags & 0x288000L) != 0L) {
            ToggleImageButton.setChecked(this.calculatorButton, calculatorViewModelShowCalculator);
            ViewBindingAdapters.setVisibleIf(this.calculatorLayout, calculatorViewModelShowCalculator, false,
                    AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.calculator_slide_in),
                    AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.calculator_slide_out));
        }
        // Only a full invalidation sets 0x200000, so these listeners and the footer enabling are
        // applied once after construction or an invalidateAll. A view model change alone does not
        // reinstall them.
        if ((dirtyFlags & 0x200000L) != 0L) {
            ToggleImageButton.setAttrListeners(this.calculatorButton, mCallback12);
            CompoundButtonBindingAdapter.setListeners(this.mboundView8, null, mboundView8androidCheckedAttrChanged);
            ViewBindingAdapters.enableAllIf(this.viewPracticeFooterLayout.getRoot(), true);
        }
        if ((dirtyFlags & 0x3a0002L) != 0L) {
            ViewBindingAdapters.setVisibleIf(this.calculatorButton, calculatorButtonVisible, true, null, null);
        }
        if ((dirtyFlags & 0x280040L) != 0L) {
            // The button drawable, padding and end margin come from the calculator type. With a
            // null type all three receive 0.
            ToggleImageButton.setDrawableResId(this.calculatorButton, calculatorViewModelCalculatorTypeButtonResId, true);
            ViewBindingAdapters.setPaddingHorizontalFromRes(this.calculatorLayout, calculatorViewModelCalculatorTypePaddingHorizontalRes);
            ViewBindingAdapters.updateMarginsFromRes(this.calculatorLayout, null, null, null, calculatorViewModelCalculatorTypeMarginEndRes);
        }
        if ((dirtyFlags & 0x300100L) != 0L) {
            // Bias 1.0 when the keyboard is hidden, 0.0 when it shows.
            ViewBindingAdapters.setConstraintVerticalBias(this.calculatorLayout, keyboardHidden ? 1.0f : 0.0f);
        }
        if ((dirtyFlags & 0x280041L) != 0L) {
            // Runs when the height or the type changes, using both values read together in stage
            // one. Either one may be null.
            CalculatorView.animateCalculatorSize(this.calculatorLayout, calculatorViewModelCalculatorHeightGetValue, calculatorViewModelCalculatorTypeGetValue);
        }
        if ((dirtyFlags & 0x304020L) != 0L) {
            ViewBindingAdapters.setVisibleIf(this.crunchingDataFragmentContainer, crunchingDataVisible, false, null, null);
        }
        if ((dirtyFlags & 0x300800L) != 0L) {
            // The possibly null checked value is passed along with the welcome string, so the text
            // is set again whenever the translate toggle changes. The same value then checks or
            // unchecks the box.
            ViewBindingAdapters.setStringResId(this.mboundView7, R.string.welcome_to_the_arena, null, null, null,
                    null, null, null, translateLanguageCheckedValue, null);
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelTranslateLanguageChecked);
        }
        if ((dirtyFlags & 0x300020L) != 0L) {
            // The checkbox is disabled while loading, so translation cannot be toggled mid-load.
            ViewBindingAdapters.enabledIf(this.mboundView8, notLoading);
        }
        if ((dirtyFlags & 0x301000L) != 0L) {
            ViewBindingAdapters.setGoneIfNot(this.mboundView8, viewModelTranslationButtonAvailable, null, null);
        }
        if ((dirtyFlags & 0x300002L) != 0L) {
            ViewBindingAdapters.setVisibleIf(this.mboundView9, viewModelWebviewVisible, false, null, null);
        }
        if ((dirtyFlags & 0x310000L) != 0L) {
            ViewBindingAdapters.setVisibleIf(this.practiceMainView, viewModelShowPracticeContainer, false, null, null);
        }
        if (progressBarDirty) {
            ViewBindingAdapters.setVisibleIf(this.progressBar, progressBarVisible, false,
                    AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.delayed_fade_in), null);
        }
        // Included layouts run after this one's views are set, inside the same pass, so all parts
        // of the screen update together.
        executeBindingsOn(viewPracticeTopBarLayout);
        executeBindingsOn(dialogTwoFingerScrollLayout);
        executeBindingsOn(viewScratchpadButtonsLayout);
        executeBindingsOn(viewPracticeFooterLayout);
    }

    /**
     * Reached through mCallback12 when the calculator toggle button reports a change. sourceId is
     * not used, and with no calculator view model the change is ignored. The resulting
     * showCalculator change comes back through slot 15 and re-checks the button.
     */
    @Override
    public final void _internalCallbackOnChange(int sourceId) {
        CalculatorViewModel viewModel = mCalculatorViewModel;
        if (viewModel != null) {
            viewModel.toggleCalculator();
        }
    }
}
