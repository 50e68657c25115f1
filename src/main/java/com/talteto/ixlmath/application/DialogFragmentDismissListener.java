/*
 * Callback that BaseDialogFragment invokes on its host activity and parent fragment when it is
 * dismissed, passing the dialog's tag.
 */
package com.talteto.ixlmath.application;

public interface DialogFragmentDismissListener {
    void onDialogFragmentDismiss(String dialogFragmentTag);
}
