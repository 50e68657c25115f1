/*
 * Shows the stored custom sign-in domain as a read-only settings entry. onCreate sets the title,
 * uses the saved domain as the summary or a generic string when none is stored, and then disables
 * the entry. validate accepts any input and onPreferenceUpdate does nothing, so no value entered
 * through this class reaches storage or the server.
 */
package com.talteto.ixlmath.settings.custompreferences;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.MaterialTextFieldView;
import com.talteto.ixlmath.dagger.component.ActivityComponent;

import javax.annotation.Nullable;

/**
 * Extension of base class to customize the custom domain preference
 */
public class CustomDomainPreference extends BaseDialogPreference {
    @Override protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override protected String getDefaultValue() {
        return getSharedPreferencesHelper().getCustomDomain();
    }

    @Override protected String getDialogTitle() {
        return "";
    }

    @Override protected boolean validate(MaterialTextFieldView view) {
        // no validation needed for this field;
        return true;
    }

    @Override protected String getHint() {
        return "";
    }

    @Override protected void onPreferenceUpdate(String newValue) {

    }

    @Override protected void onCreate(Context context, @Nullable AttributeSet attrs) {
        setTitle(R.string.settings_custom_sign_in_title);
        // TextUtils.isEmpty treats both null and zero length as absent, so either case shows the
        // generic summary string; otherwise the helper is read a second time to get the domain
        // itself.
        setSummary(TextUtils.isEmpty(getSharedPreferencesHelper().getCustomDomain()) ? context.getString(R.string.settings_custom_sign_in_summary)
                                                                                     : getSharedPreferencesHelper().getCustomDomain());
        // Disabled at creation, so the entry shows greyed out and cannot be tapped to open its
        // dialog.
        setEnabled(false);
    }

    public CustomDomainPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomDomainPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomDomainPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDomainPreference(Context context) {
        super(context);
    }
}
