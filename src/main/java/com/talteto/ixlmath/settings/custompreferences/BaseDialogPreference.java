/*
 * Abstract base for non-persisted preferences that are edited through a single-line text dialog. A
 * click builds a text field prefilled with getDefaultValue and shows it in a dialog. On Save the
 * subclass's validate runs, and only if it passes is the dialog dismissed and the text passed to
 * onPreferenceUpdate. The preference disables itself while the dialog is open and re-enables on
 * dismiss, cancel or the negative button. Subclasses supply the hint, title, default value,
 * validation and an optional length limit; the host activity must implement FragmentHostCallbacks.
 */
package com.talteto.ixlmath.settings.custompreferences;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceViewHolder;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.MaterialTextFieldView;
import com.talteto.ixlmath.customcomponent.PreferenceDialogBuilder;
import com.talteto.ixlmath.dagger.base.InjectingPreference;
import com.talteto.ixlmath.network.ApiRepository;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.settings.preferences.PreferencesFragment;
import com.talteto.ixlmath.util.UiUtils;

import javax.annotation.Nullable;
import javax.inject.Inject;

public abstract class BaseDialogPreference extends InjectingPreference {
    private Context activityContext;
    private PreferencesFragment.FragmentHostCallbacks callback;

    @Inject UserSettings sharedPreferencesHelper;
    @Inject ApiRepository rxApiService;
    /**
     * Text field of the most recently opened dialog; replaced on every click.
     */
    private EditText editText;

    public BaseDialogPreference(Context context) {
        super(context);
        init(context, null);
    }

    public BaseDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseDialogPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseDialogPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Needs a shown dialog, since getButton returns the buttons only then; it is called from
     * onShow.
     */
    private void setButtonTextColor(final AlertDialog dialog, int color) {
        Button btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button btnNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        btnPositive.setTextColor(color);
        btnNegative.setTextColor(color);
    }


    /**
     * attrs is null when the one-argument constructor is used; onCreate receives the resolved
     * activity context, not the raw context.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        activityContext = UiUtils.getActivityContext(context);
        if (activityContext instanceof PreferencesFragment.FragmentHostCallbacks) {
            callback = (PreferencesFragment.FragmentHostCallbacks) activityContext;
        } else {
            throw new IllegalStateException(activityContext
                    .toString() + " must implement " + PreferencesFragment.FragmentHostCallbacks.class.getSimpleName());
        }
        setPersistent(false);
        setLayoutResource(R.layout.preference_no_left_margin);
        // Called from the constructor, so subclass fields with initializers are not yet set when
        // onCreate runs.
        onCreate(activityContext, attrs);
    }

    protected abstract String getHint();
    protected abstract String getDefaultValue();
    protected abstract void onCreate(Context context, @Nullable AttributeSet attrs);
    protected abstract void onPreferenceUpdate(String newValue);
    protected abstract boolean validate(MaterialTextFieldView view);
    protected abstract String getDialogTitle();

    /**
     * Null means no limit, and setInputMaxLength then leaves the field unchanged.
     */
    protected Integer getInputMaxLength() {
        return null;
    }

    protected PreferencesFragment.FragmentHostCallbacks getCallback() {
        return callback;
    }

    protected UserSettings getSharedPreferencesHelper() {
        return sharedPreferencesHelper;
    }

    protected ApiRepository getApiService() {
        return rxApiService;
    }

    /**
     * Restyles the bound row with a small title and a medium summary.
     */
    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        TextView title = (TextView) holder.findViewById(android.R.id.title);
        //noinspection deprecation
        title.setTextAppearance(activityContext, android.R.style.TextAppearance_Small);
        TextView summary = (TextView) holder.findViewById(android.R.id.summary);
        //noinspection deprecation
        summary.setTextAppearance(activityContext, android.R.style.TextAppearance_Medium);
    }

    @Override
    protected void onClick() {
        super.onClick();
        // Disabled so a second click cannot open another dialog while this one is showing.
        setEnabled(false);

        // The same pixel offset pads both sides of the field, with no vertical padding.
        final int horizontalMargin = activityContext.getResources().getDimensionPixelOffset(R.dimen.settings_dialog_edit_text_margin_horizontal);
        final MaterialTextFieldView materialTextFieldView = new MaterialTextFieldView(activityContext);
        materialTextFieldView.setHint(getHint());
        materialTextFieldView.setInputType(InputType.TYPE_CLASS_TEXT);
        materialTextFieldView.setPadding(horizontalMargin, 0, horizontalMargin, 0);
        editText = materialTextFieldView.getEditText();
        // No fullscreen extract editor, and the keyboard's action key sends; the editor listener
        // below turns that key into a Save click.
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEND);
        // With the prefilled value selected on focus, typing replaces it.
        editText.setSelectAllOnFocus(true);
        editText.setSingleLine();
        editText.setText(getDefaultValue());
        setInputMaxLength(editText);

        final Dialog dialog = new PreferenceDialogBuilder(activityContext)
                .setTitle(getDialogTitle())
                .setView(materialTextFieldView)
                .setNegativeButton(R.string.settings_dialog_negative_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setEnabled(true);
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.settings_dialog_positive_button, null)
                .create();

        //noinspection ConstantConditions
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Pressing send on the keyboard clicks the positive button
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND){
                    ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                    return true;
                }
                return false;
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialogInterface) {
                final AlertDialog alertDialog = (AlertDialog) dialogInterface;
                setButtonTextColor(alertDialog, activityContext.getResources().getColor(R.color.light_blue_2));
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is read before validation; validate gets the field view, so a
                        // subclass can show an error on it and return false to keep the dialog
                        // open.
                        String value = editText.getText().toString();
                        if (!validate(materialTextFieldView)) {
                            return;
                        }

                        // Dismissing first fires the dismiss listener, which re-enables the
                        // preference before onPreferenceUpdate runs.
                        dialogInterface.dismiss();
                        onPreferenceUpdate(value);
                    }
                });
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                setEnabled(true);
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                setEnabled(true);
            }
        });

        // Focus is requested before show, so the always-visible keyboard opens on the field.
        editText.requestFocus();
        dialog.show();
    }

    /**
     * Protected so a subclass can apply a different limit; by default it uses getInputMaxLength.
     */
    protected void setInputMaxLength(EditText editText) {
        final Integer maxLength = getInputMaxLength();
        if (maxLength != null) {
            UiUtils.setMaxChars(editText, maxLength);
        }
    }
}
