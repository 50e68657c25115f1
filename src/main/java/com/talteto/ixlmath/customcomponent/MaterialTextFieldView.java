/*
 * Text input layout that inflates its own TextInputEditText and configures hint, input type and a
 * required marker from XML attributes. Each constructor with attributes first reads them through
 * setDefaultAttrs, then init inflates the field, registers this view as its TextWatcher and
 * applies hint, input type and error-message padding, steps that need the inflated field. Every
 * text change then clears the edit-text error, while getText and setText read and write the inner
 * field.
 */
package com.talteto.ixlmath.customcomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.login.customcomponent.TextInputLayoutWithCustomError;

public class MaterialTextFieldView extends TextInputLayoutWithCustomError implements TextWatcher {
    private String hint;
    private int inputType;
    private TextInputEditText textInputEditText;
    private boolean isRequired;

    private void init() {
        setErrorDrawable(R.drawable.login_error_icon);
        setErrorEnabled(true);
        // Inflation must precede setInputType, which dereferences textInputEditText.
        initTextInputEditText();
        setHint(hint);
        setInputType(inputType);
        // Looks up the error TextView by id, which relies on setErrorEnabled(true) above having
        // created it.
        setErrorMessagePadding();
    }

    private void initTextInputEditText() {
        // attachToRoot true adds the layout's views as children of this layout, so the field can
        // then be found by id.
        LayoutInflater.from(getContext()).inflate(R.layout.view_material_text_field, this, true);
        textInputEditText = (TextInputEditText) findViewById(R.id.material_edit_text);
        textInputEditText.addTextChangedListener(this);
    }

    private void setDefaultAttrs(Context context, AttributeSet attrs) {
        TypedArray styleAttr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MaterialTextFieldView, 0, 0);
        try {
            hint = styleAttr.getString(R.styleable.MaterialTextFieldView_fieldHint);
            // Absent attributes give a null hint, plain text input and a non-required field.
            inputType = styleAttr.getInteger(R.styleable.MaterialTextFieldView_fieldInputType, InputType.TYPE_CLASS_TEXT);
            isRequired = styleAttr.getBoolean(R.styleable.MaterialTextFieldView_fieldRequired, false);
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            styleAttr.recycle();
        }
    }

    private void setErrorMessagePadding() {
        TextView errorTextView = (TextView) findViewById(R.id.textinput_error);
        errorTextView.setPadding(getResources().getDimensionPixelOffset(R.dimen.material_error_message_padding_left), 0, 0, 0);
    }

    public MaterialTextFieldView(Context context) {
        // With no attributes, hint stays null, inputType 1 (InputType.TYPE_CLASS_TEXT) and not required.
        super(context, null);
        inputType = InputType.TYPE_CLASS_TEXT;
        init();
    }

    public MaterialTextFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDefaultAttrs(context, attrs);
        init();
    }

    public MaterialTextFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDefaultAttrs(context, attrs);
        init();
    }

    public void clearErrorIcon() {
        // Clears drawables on all four sides of the inner field.
        textInputEditText.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public EditText getEditText() {
        return textInputEditText;
    }

    public String getText() {
        try {
            // An empty string is returned instead of an exception when the field or its text is
            // null.
            return textInputEditText.getText().toString();
        } catch (NullPointerException e) {
            return "";
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit because initTextInputEditText registered this view as the field's
        // watcher.
        clearEditTextError();
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void setHint(CharSequence hint) {
        // Required fields show the hint with a trailing asterisk, e.g. "Email" becomes "Email*";
        // isRequired is read at call time, not when the hint was first set.
        if (isRequired) {
            super.setHint(hint + "*");
        } else {
            super.setHint(hint);
        }
    }

    public void setInputType(int inputType) {
        // Only valid after init has inflated the field.
        textInputEditText.setInputType(inputType);
    }

    public void setText(String text) {
        textInputEditText.setText(text);
    }
}
