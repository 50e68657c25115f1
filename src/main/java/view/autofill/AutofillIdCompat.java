/*
 * Stores an AutofillId as a plain Object and returns it through toAutofillId. Instances come only
 * from the static factory.
 */
package view.autofill;

import android.view.autofill.AutofillId;

import androidx.annotation.NonNull;

/** Wrapper object around an {@link AutofillId}. */
public class AutofillIdCompat {
    private final Object mWrappedObj;

    private AutofillIdCompat(@NonNull AutofillId autofillId) {
        this.mWrappedObj = autofillId;
    }

    @NonNull
    public static AutofillIdCompat toAutofillIdCompat(@NonNull AutofillId autoFillId) {
        return new AutofillIdCompat(autoFillId);
    }

    @NonNull
    public AutofillId toAutofillId() {
        // The cast holds because the private constructor only ever stores an AutofillId.
        return (AutofillId) mWrappedObj;
    }
}
