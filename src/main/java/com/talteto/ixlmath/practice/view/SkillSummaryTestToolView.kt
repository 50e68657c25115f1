/*
 * A draggable test tool that steps forward or back through a list of background file paths. Each
 * step moves the index with wrapping, posts the file's bare name to backgroundTitle for the bound
 * layout, and passes the full path to the optional callback. setBackgroundList must supply a
 * non-empty list first, or the buttons do nothing.
 */
package com.talteto.ixlmath.practice.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.talteto.ixlmath.customcomponent.DraggableLayout
import com.talteto.ixlmath.databinding.SkillSummaryTestToolBinding
import com.talteto.ixlmath.util.decrementWrapped
import com.talteto.ixlmath.util.incrementWrapped
import com.talteto.ixlmath.util.weakReference
import rx.functions.Action1

class SkillSummaryTestToolView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, res: Int = 0) :
    DraggableLayout(context, attrs, res) {

    val backgroundTitle: MutableLiveData<String> = MutableLiveData("")

    init {
        // In the layout editor nothing is inflated or bound.
        if (!isInEditMode) {
            val binding: SkillSummaryTestToolBinding = SkillSummaryTestToolBinding.inflate(LayoutInflater.from(context), this, true)
            val root: SkillSummaryTestToolView? by weakReference(this)
            // The context must be a LifecycleOwner so that the binding can observe
            // backgroundTitle.
            binding.lifecycleOwner = context as LifecycleOwner
            root?.let { binding.setRoot(it) }
        }
    }

    private var backgrounds : Array<String>? = null
    private var currentBackgroundIndex =0
    private var setBackgroundResource: Action1<String>? = null

    private fun getBackgroundFileName(filename: String): String {
        // The base name is the text between the last slash and the last dot, so "bg/forest.png"
        // becomes "forest".
        return filename.substring(filename.lastIndexOf("/") + 1, filename.lastIndexOf("."))
    }

    private fun setBackgroundTitle(fileName: String) {
        // postValue hands the update to the main thread, so this can be called from any thread.
        backgroundTitle.postValue(getBackgroundFileName(fileName))
    }

    fun onTestToolNextButtonClicked() {
        backgrounds?.let {
            currentBackgroundIndex = currentBackgroundIndex.incrementWrapped(it.size)
            val currentBackground = it[currentBackgroundIndex]
            setBackgroundTitle(currentBackground)
            setBackgroundResource?.call(currentBackground)
        }
    }

    fun onTestToolPrevButtonClicked() {
        backgrounds?.let {
            currentBackgroundIndex = currentBackgroundIndex.decrementWrapped(it.size)
            val currentBackground = it[currentBackgroundIndex]
            setBackgroundTitle(currentBackground)
            setBackgroundResource?.call(currentBackground)
        }
    }

    fun setBackgroundList(backgrounds: Array<String>) {
        // An empty array is ignored, which keeps the old list and index. A new list resets the
        // index to 0 but does not update the title or call the callback until a button is pressed.
        if (backgrounds.isNotEmpty()) {
            this.backgrounds = backgrounds
            currentBackgroundIndex = 0
        }
    }

    /**
     * Passing null removes the callback, and the buttons still update the title.
     */
    fun setCallback(callback: Action1<String>?) {
        this.setBackgroundResource = callback
    }
}
