/*
 * Base class for practice dialogs that are shown as fragments inside a container of the host
 * BasePracticeActivity rather than as windows. show adds the fragment and a back-stack entry under
 * one tag, and dismiss pops back to that tag. Both observers of the view model's showDialog call
 * dismiss as soon as the current dialog config's name differs from this dialog's tag. The tag is
 * saved with the instance state so that dismiss can still find its back-stack entry after the
 * fragment is recreated.
 */
package com.talteto.ixlmath.practice.dialog

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BasePracticeActivity
import com.talteto.ixlmath.application.DialogConfig
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent

abstract class PracticeDialogFragment<T : ViewDataBinding> : InjectingDataBindingFragment<T>(), PracticeDialog {

    /**
     * Subclasses can override this to place the dialog in a different container view.
     */
    protected open val targetContainerId: Int get() = R.id.practice_warning_fragment_container

    val practiceActivity: BasePracticeActivity<*>? get() = activity as BasePracticeActivity<*>?

    private var dialogTag: String? = null

    override fun injectComponent(component: ActivityComponent) {}

    /**
     * Nothing happens unless popping succeeds. A successful pop removes this dialog's entry and
     * every entry added after it. The explicit remove then plays the fade-out, and
     * onDialogFragmentDismiss is called only in that case.
     */
    override fun dismiss() {
        practiceActivity?.run {
            if (supportFragmentManager.popBackStackImmediate(dialogTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)) {
                supportFragmentManager.beginTransaction()
                        .setCustomAnimations(0, R.anim.quick_fade_out)
                        .remove(this@PracticeDialogFragment)
                        .commit()
                onDialogFragmentDismiss(dialogTag)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("tag", dialogTag)
    }

    override fun onStart() {
        super.onStart()
        // Check once against the current dialog and dismiss if it is no longer this one
        practiceActivity?.basePracticeViewModel?.apply {
            // The observer removes itself after its first callback, so this check runs once for
            // each start.
            showDialog.observe(viewLifecycleOwner, DialogDismissObserver(showDialog, this@PracticeDialogFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = practiceActivity
        val viewModel = activity?.basePracticeViewModel
        // Unlike the one-shot check in onStart, this observer stays attached for the view's
        // lifetime. It compares against the Fragment's own tag, which show sets to the same string
        // as dialogTag.
        viewModel?.showDialog?.observe(viewLifecycleOwner) { config ->
            if (config?.name != tag) dismiss()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Keeps the tag set by show when no saved state exists, such as on first creation.
        dialogTag = savedInstanceState?.getString("tag") ?: dialogTag
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Final so that every subclass stores the tag before the transaction. dismiss depends on that
     * tag, and so do the dismiss observers.
     */
    final override fun show(activity: BasePracticeActivity<*>, tag: String) {
        dialogTag = tag
        activity.supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.quick_fade_in, 0)
                .add(targetContainerId, this, tag)
                .addToBackStack(tag)
                .commit()
    }

    private class DialogDismissObserver(private val observedData: LiveData<DialogConfig?>,
                                        private val dialogFragment: PracticeDialogFragment<*>) :
            Observer<DialogConfig?> {
        override fun onChanged(dialogConfig: DialogConfig?) {
            if (dialogConfig?.name != dialogFragment.dialogTag) {
                dialogFragment.dismiss()
            }
            observedData.removeObserver(this)
        }
    }
}
