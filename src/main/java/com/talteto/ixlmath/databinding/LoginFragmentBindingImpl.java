/*
 * Binds the login screen's views to a LoginViewModel and keeps two included layouts, a progress
 * bar and a warning, in step with it. A static table gives every view and include a slot in the
 * bindings array, and the constructor passes those slots to the superclass. Setting the view model
 * or any observed LiveData changing records a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes a snapshot of the flags, reads only the changed LiveData values and
 * hands them to ViewBindingAdapters helpers on the username, password and custom-domain fields.
 * Invalidation, pending-binding checks, the lifecycle owner and binding execution are all passed
 * on to the two included bindings.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class LoginFragmentBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 29 must match the count given to mapBindings, because slots 0 through 28 are
        // filled by the root, the included layouts and the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Both includes sit inside the view at slot 1. The progress bar layout fills slot 5 and
        // the warning layout fills slot 6, and the constructor later casts those slots to their
        // binding types.
        sIncludes.setIncludes(1, 
            new String[] {"item_progress_bar", "fragment_warning"},
            new int[] {5, 6},
            new int[] {R.layout.item_progress_bar,
                R.layout.fragment_warning});
        // Views that have ids but no bound expressions take slots 7 to 28. Slots 0 to 4 are not in
        // this table; the constructor reads them as the root, the container at 1 and the three
        // edit fields at 2, 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_scrollView, 7);
        sViewsWithIds.put(R.id.login_header, 8);
        sViewsWithIds.put(R.id.login_logout_button, 9);
        sViewsWithIds.put(R.id.login_back_button, 10);
        sViewsWithIds.put(R.id.ixl_logo, 11);
        sViewsWithIds.put(R.id.login_inputs_container, 12);
        sViewsWithIds.put(R.id.login_inputs_view_regular, 13);
        sViewsWithIds.put(R.id.login_fields_view_regular, 14);
        sViewsWithIds.put(R.id.login_username_layout, 15);
        sViewsWithIds.put(R.id.login_custom_domain_fields_view, 16);
        sViewsWithIds.put(R.id.login_at_sign, 17);
        sViewsWithIds.put(R.id.login_custom_domain_layout, 18);
        sViewsWithIds.put(R.id.login_password_layout, 19);
        sViewsWithIds.put(R.id.login_button, 20);
        sViewsWithIds.put(R.id.sso_button_group, 21);
        sViewsWithIds.put(R.id.google_sign_in_button, 22);
        sViewsWithIds.put(R.id.classlink_sign_in_button, 23);
        sViewsWithIds.put(R.id.clever_sign_in_button, 24);
        sViewsWithIds.put(R.id.qr_code_button, 25);
        sViewsWithIds.put(R.id.request_info_buttons, 26);
        sViewsWithIds.put(R.id.forgot_username, 27);
        sViewsWithIds.put(R.id.forgot_password, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.talteto.ixlmath.databinding.WarningFragmentBinding mboundView11;

    /**
     * The field starts with every bit set, but the constructor's invalidateAll call replaces that
     * with 0x100 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 29-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of locally observed fields. It matches cases 0 to 6 in
        // onFieldChange, where ids 0 to 4 and 6 are LiveData fields and id 5 is the progress bar
        // include.
        super(bindingComponent, root, 7
            , (com.talteto.ixlmath.customcomponent.ButtonWithCustomLayout) bindings[23]
            , (com.talteto.ixlmath.customcomponent.ButtonWithCustomLayout) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.gms.common.SignInButton) bindings[22]
            , (com.talteto.ixlmath.databinding.ProgressBarItemBinding) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (com.talteto.ixlmath.customcomponent.ButtonWithTypeface) bindings[20]
            , (com.talteto.ixlmath.login.customcomponent.EditTextWithBackEventListener) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (com.talteto.ixlmath.login.customcomponent.TextInputLayoutWithCustomError) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Button) bindings[9]
            , (com.talteto.ixlmath.login.customcomponent.EditTextWithBackEventListener) bindings[4]
            , (com.talteto.ixlmath.login.customcomponent.TextInputLayoutWithCustomError) bindings[19]
            , (com.talteto.ixlmath.login.customcomponent.RichActionScrollView) bindings[7]
            , (com.talteto.ixlmath.login.customcomponent.EditTextWithBackEventListener) bindings[2]
            , (com.talteto.ixlmath.login.customcomponent.TextInputLayoutWithCustomError) bindings[15]
            , (com.talteto.ixlmath.customcomponent.ButtonWithCustomLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[21]
            );
        // Registers the included progress bar binding as contained in this one, just as the
        // warning binding is registered further down.
        setContainedBinding(this.itemProgressBarLayout);
        // Clears the tags that mapBindings used to find these views, so the tags are not left on
        // the inflated views.
        this.loginCustomDomain.setTag(null);
        this.loginPassword.setTag(null);
        this.loginUsername.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.talteto.ixlmath.databinding.WarningFragmentBinding) bindings[6];
        this.setContainedBinding(this.mboundView11);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass reads and applies every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and it is part of every mask tested in executeBindings (0x1df,
                // 0x181, 0x182, 0x184, 0x188, 0x190, 0x1c0). The next pass therefore rereads and
                // re-registers all six view model fields.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated as well, since executeBindings runs them at its
        // end.
        itemProgressBarLayout.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from LiveData changes that have not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also makes this binding report that work is
        // pending.
        if (itemProgressBarLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model is the only variable this binding accepts. Any other id returns false and
        // leaves the binding unchanged.
        if (BR.loginActivityViewModel == variableId) {
            setLoginActivityViewModel((com.talteto.ixlmath.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginActivityViewModel(@Nullable com.talteto.ixlmath.login.LoginViewModel LoginActivityViewModel) {
        // The field is set before the flag, so the pass triggered by requestRebind sees the new
        // model. Flag 0x80 is in every per-listener mask, so all six LiveData fields are read
        // again from the new model and registered again.
        this.mLoginActivityViewModel = LoginActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies anything observing this binding's properties that the view model variable
        // changed.
        notifyPropertyChanged(BR.loginActivityViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemProgressBarLayout.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Ids 0 to
        // 4 and 6 are view model LiveData fields, and id 5 is the included progress bar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginActivityViewModelUsernameTextListener((androidx.lifecycle.MutableLiveData<android.text.TextWatcher>) object, fieldId);
            case 1 :
                return onChangeLoginActivityViewModelPasswordTextListener((androidx.lifecycle.MutableLiveData<android.text.TextWatcher>) object, fieldId);
            case 2 :
                return onChangeLoginActivityViewModelCustomDomainFocusChangeListener((androidx.lifecycle.MutableLiveData<android.view.View.OnFocusChangeListener>) object, fieldId);
            case 3 :
                return onChangeLoginActivityViewModelOnTouchListener((androidx.lifecycle.MutableLiveData<android.view.View.OnTouchListener>) object, fieldId);
            case 4 :
                return onChangeLoginActivityViewModelCustomDomainTextListener((androidx.lifecycle.MutableLiveData<android.text.TextWatcher>) object, fieldId);
            case 5 :
                return onChangeItemProgressBarLayout((com.talteto.ixlmath.databinding.ProgressBarItemBinding) object, fieldId);
            case 6 :
                return onChangeLoginActivityViewModelCustomDomainEditorActionListener((androidx.lifecycle.MutableLiveData<android.widget.TextView.OnEditorActionListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginActivityViewModelUsernameTextListener(androidx.lifecycle.MutableLiveData<android.text.TextWatcher> LoginActivityViewModelUsernameTextListener, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true. Any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginActivityViewModelPasswordTextListener(androidx.lifecycle.MutableLiveData<android.text.TextWatcher> LoginActivityViewModelPasswordTextListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginActivityViewModelCustomDomainFocusChangeListener(androidx.lifecycle.MutableLiveData<android.view.View.OnFocusChangeListener> LoginActivityViewModelCustomDomainFocusChangeListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginActivityViewModelOnTouchListener(androidx.lifecycle.MutableLiveData<android.view.View.OnTouchListener> LoginActivityViewModelOnTouchListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginActivityViewModelCustomDomainTextListener(androidx.lifecycle.MutableLiveData<android.text.TextWatcher> LoginActivityViewModelCustomDomainTextListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x20 is outside 0x1df and outside every listener mask. A change here therefore leads to
     * a pass that reads no view model fields and only runs the included bindings.
     */
    private boolean onChangeItemProgressBarLayout(com.talteto.ixlmath.databinding.ProgressBarItemBinding ItemProgressBarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginActivityViewModelCustomDomainEditorActionListener(androidx.lifecycle.MutableLiveData<android.widget.TextView.OnEditorActionListener> LoginActivityViewModelCustomDomainEditorActionListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and causes another pass, instead of being wiped out at the end of this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.TextWatcher loginActivityViewModelUsernameTextListenerGetValue = null;
        android.text.TextWatcher passwordTextWatcher = null;
        // The view model is read into a local once, so all reads in this pass use the same model
        // even if setLoginActivityViewModel runs meanwhile.
        com.talteto.ixlmath.login.LoginViewModel loginActivityViewModel = mLoginActivityViewModel;
        androidx.lifecycle.LiveData<android.text.TextWatcher> loginActivityViewModelCustomDomainTextListener = null;
        androidx.lifecycle.LiveData<android.text.TextWatcher> loginActivityViewModelPasswordTextListener = null;
        android.view.View.OnFocusChangeListener customDomainFocusChangeListener = null;
        androidx.lifecycle.LiveData<android.text.TextWatcher> loginActivityViewModelUsernameTextListener = null;
        androidx.lifecycle.LiveData<android.view.View.OnFocusChangeListener> loginActivityViewModelCustomDomainFocusChangeListener = null;
        androidx.lifecycle.LiveData<android.view.View.OnTouchListener> loginActivityViewModelOnTouchListener = null;
        android.text.TextWatcher customDomainTextWatcher = null;
        android.widget.TextView.OnEditorActionListener customDomainEditorActionListener = null;
        android.view.View.OnTouchListener onTouchViewModel = null;
        androidx.lifecycle.LiveData<android.widget.TextView.OnEditorActionListener> loginActivityViewModelCustomDomainEditorActionListener = null;

        // 0x1df covers every flag except 0x20. For example, if only the progress bar include
        // changed, the flags are 0x20, 0x20 & 0x1df is 0, and every view model read is skipped.
        if ((dirtyFlags & 0x1dfL) != 0) {

                // 0x181 is the username bit 0x1 plus the model bit 0x80 plus the invalidate bit
                // 0x100. Setting a new view model gives 0x80, which passes this test.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (loginActivityViewModel != null) {
                        // read loginActivityViewModel.usernameTextListener
                        loginActivityViewModelUsernameTextListener = loginActivityViewModel.usernameTextListener;
                    }
                    // Keeps id 0 observed against the LiveData currently held by the model, so
                    // later changes come back through case 0 of onFieldChange. When the model is
                    // null, the registration is given null.
                    updateLiveDataRegistration(0, loginActivityViewModelUsernameTextListener);

                    // If the model or its LiveData is null, the listener stays null, and that null
                    // is what gets passed to the adapter below.
                    if (loginActivityViewModelUsernameTextListener != null) {
                        // read loginActivityViewModel.usernameTextListener.getValue()
                        loginActivityViewModelUsernameTextListenerGetValue = loginActivityViewModelUsernameTextListener.getValue();
                    }
                }

                if ((dirtyFlags & 0x182L) != 0) {
                    if (loginActivityViewModel != null) {
                        // read loginActivityViewModel.passwordTextListener
                        loginActivityViewModelPasswordTextListener = loginActivityViewModel.passwordTextListener;
                    }
                    updateLiveDataRegistration(1, loginActivityViewModelPasswordTextListener);

                    if (loginActivityViewModelPasswordTextListener != null) {
                        // read loginActivityViewModel.passwordTextListener.getValue()
                        passwordTextWatcher = loginActivityViewModelPasswordTextListener.getValue();
                    }
                }

                if ((dirtyFlags & 0x184L) != 0) {
                    if (loginActivityViewModel != null) {
                        // read loginActivityViewModel.customDomainFocusChangeListener
                        loginActivityViewModelCustomDomainFocusChangeListener = loginActivityViewModel.customDomainFocusChangeListener;
                    }
                    updateLiveDataRegistration(2, loginActivityViewModelCustomDomainFocusChangeListener);

                    if (loginActivityViewModelCustomDomainFocusChangeListener != null) {
                        // read loginActivityViewModel.customDomainFocusChangeListener.getValue()
                        customDomainFocusChangeListener = loginActivityViewModelCustomDomainFocusChangeListener.getValue();
                    }
                }

                // Unlike the other five fields, the touch listener LiveData is read through a
                // getter instead of a field.
                if ((dirtyFlags & 0x188L) != 0) {
                    if (loginActivityViewModel != null) {
                        // read loginActivityViewModel.getOnTouchListener()
                        loginActivityViewModelOnTouchListener = loginActivityViewModel.getOnTouchListener();
                    }
                    updateLiveDataRegistration(3, loginActivityViewModelOnTouchListener);

                    if (loginActivityViewModelOnTouchListener != null) {
                        // read loginActivityViewModel.getOnTouchListener().getValue()
                        onTouchViewModel = loginActivityViewModelOnTouchListener.getValue();
                    }
                }

                if ((dirtyFlags & 0x190L) != 0) {
                    if (loginActivityViewModel != null) {
                        // read loginActivityViewModel.customDomainTextListener
                        loginActivityViewModelCustomDomainTextListener = loginActivityViewModel.customDomainTextListener;
                    }
                    updateLiveDataRegistration(4, loginActivityViewModelCustomDomainTextListener);

                    if (loginActivityViewModelCustomDomainTextListener != null) {
                        // read loginActivityViewModel.customDomainTextListener.getValue()
                        customDomainTextWatcher = loginActivityViewModelCustomDomainTextListener.getValue();
                    }
                }

                // This field is registered under id 6, because id 5 belongs to the progress bar
                // include.
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (loginActivityViewModel != null) {
                        // read loginActivityViewModel.customDomainEditorActionListener
                        loginActivityViewModelCustomDomainEditorActionListener = loginActivityViewModel.customDomainEditorActionListener;
                    }
                    updateLiveDataRegistration(6, loginActivityViewModelCustomDomainEditorActionListener);

                    if (loginActivityViewModelCustomDomainEditorActionListener != null) {
                        // read loginActivityViewModel.customDomainEditorActionListener.getValue()
                        customDomainEditorActionListener = loginActivityViewModelCustomDomainEditorActionListener.getValue();
                    }
                }
        }
        // Each apply step uses the same mask as its read step. A listener is only applied in a
        // pass that actually read it; otherwise its local stays null, and passing that null would
        // replace the listener on the view.
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The custom-domain editor action listener is set on both the custom-domain field and
            // the password field.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setOnEditorActionListener(this.loginCustomDomain, customDomainEditorActionListener);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setOnEditorActionListener(this.loginPassword, customDomainEditorActionListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setOnFocusChangeListener(this.loginCustomDomain, customDomainFocusChangeListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setOnTextChangedListener(this.loginCustomDomain, customDomainTextWatcher);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setOnTextChangedListener(this.loginPassword, passwordTextWatcher);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A single touch listener value is applied to both the password field and the username
            // field.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setOnTouchViewModel(this.loginPassword, onTouchViewModel);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setOnTouchViewModel(this.loginUsername, onTouchViewModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setOnTextChangedListener(this.loginUsername, loginActivityViewModelUsernameTextListenerGetValue);
        }
        // The included bindings run after this binding's own updates, and they run even when none
        // of this binding's flags were set.
        executeBindingsOn(itemProgressBarLayout);
        executeBindingsOn(mboundView11);
    }
    /* flag mapping
        flag 0 (0x1L): loginActivityViewModel.usernameTextListener
        flag 1 (0x2L): loginActivityViewModel.passwordTextListener
        flag 2 (0x4L): loginActivityViewModel.customDomainFocusChangeListener
        flag 3 (0x8L): loginActivityViewModel.onTouchListener
        flag 4 (0x10L): loginActivityViewModel.customDomainTextListener
        flag 5 (0x20L): itemProgressBarLayout
        flag 6 (0x40L): loginActivityViewModel.customDomainEditorActionListener
        flag 7 (0x80L): loginActivityViewModel
        flag 8 (0x100L): null
    flag mapping end
    */
}
