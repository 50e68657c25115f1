/*
 * Base view model for keyboard state on quiz screens. It holds the input mode, the advance button,
 * the keyboard definition and the input flags, plus an observable showing flag that subclasses
 * toggle through setupAndShowKeyboard and hideKeyboard.
 */
package com.talteto.ixlmath.quizzes.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talteto.ixlmath.practice.keyboard.KeyboardButton
import com.talteto.ixlmath.practice.keyboard.dynamic.KeyboardDefinition
import com.talteto.ixlmath.util.LifecycleViewModel

abstract class KeyboardViewModel : LifecycleViewModel() {

    private val TAG = "KeyboardViewModel"

    var isMyscriptSelected = true
    var myscriptSetting: String = "default"
    open var isTapToSubmitEnabled: Boolean = true

    var keyboardType: MutableLiveData<QuizMode> = MutableLiveData(QuizMode.MYSCRIPT)
    var advanceType: KeyboardButton = KeyboardButton.SUBMIT
    var keyboardData: KeyboardDefinition? = null
    open var isMyscriptEnabled: Boolean = true

    /**
     * Writes use postValue, which may be called off the main thread. Observers see the change
     * later on the main thread, and of several quick posts only the last may arrive.
     */
    private val _keyboardShowing: MutableLiveData<Boolean> = MutableLiveData(false)
    val keyboardShowing: LiveData<Boolean>
        get() = _keyboardShowing

    /**
     * useNonMath is ignored here, so overrides that use it still need to call super for the
     * showing flag to be set.
     */
    open fun setupAndShowKeyboard(useNonMath: Boolean) {
        _keyboardShowing.postValue(true)
    }

    open fun hideKeyboard() {
        _keyboardShowing.postValue(false)
    }
}
