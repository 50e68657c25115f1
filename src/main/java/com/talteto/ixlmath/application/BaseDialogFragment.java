/*
 * Base for dialog-style fragments. It gives subclasses keyboard show and hide helpers that act on
 * whichever view has focus inside the dialog. It keeps the instance across activity recreation. On
 * dismissal it reports its tag to the host activity and to the parent fragment if either
 * implements DialogFragmentDismissListener. removeTitleAndSetListener strips the dialog title and
 * makes a given button dismiss the dialog.
 */
package com.talteto.ixlmath.application;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.talteto.ixlmath.dagger.base.InjectingActivity;
import com.talteto.ixlmath.dagger.component.ActivityComponent;

public abstract class BaseDialogFragment extends InjectingActivity {

    /**
     * Does nothing when the fragment has no activity or when no view in the dialog's window has
     * focus; the focused view's window token is what the input method needs to close the keyboard.
     */
    protected void hideKeyboardIfShown() {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocus = getDialog().getCurrentFocus();
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    protected void showKeyboard() {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocus = getDialog().getCurrentFocus();
            if (currentFocus != null) {
                // SHOW_IMPLICIT marks the request as implicit, so the system may decline to show
                // the keyboard.
                imm.showSoftInput(currentFocus, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * Left empty, so this base requests no injection; subclasses that need injected fields
     * override it.
     */
    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps field values across activity recreation instead of
        // rebuilding the fragment.
        setRetainInstance(true);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);


        // The activity and the parent fragment are checked independently, so if both implement the
        // listener both get called with the same tag, which is null when the dialog was shown
        // without one.
        Activity activity = getActivity();
        if (activity instanceof DialogFragmentDismissListener) {
            ((DialogFragmentDismissListener) activity).onDialogFragmentDismiss(getTag());
        }

        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof DialogFragmentDismissListener) {
            ((DialogFragmentDismissListener) parentFragment).onDialogFragmentDismiss(getTag());
        }
    }

    protected void removeTitleAndSetListener(final View dismissButton) {
        // Window.requestFeature only takes effect before the dialog's content view is set, so this
        // must run before the content is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
    }
}
