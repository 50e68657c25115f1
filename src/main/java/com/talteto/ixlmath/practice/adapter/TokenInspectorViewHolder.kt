/*
 * A RecyclerView row holder that passes spinner selections, token-name text edits and re-earn
 * button clicks to an optional InspectorListener, tagging each with the row's current adapter
 * position. Its data binding holds the holder only through a weak reference. When no listener is
 * set, every event is dropped.
 */
package com.talteto.ixlmath.practice.adapter

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.InspectorElemBinding
import com.talteto.ixlmath.util.weakReference
import inspector.InspectorListener

class TokenInspectorViewHolder(binding: InspectorElemBinding) : RecyclerView.ViewHolder(binding.root),
        AdapterView.OnItemSelectedListener {

    val maxTokenProgress = MutableLiveData<Int>(4)

    private var listener: InspectorListener? = null

    init {
        // The binding only gets a weakly referenced holder
        val holder by weakReference(this)
        binding.holder = holder
        binding.inspectorSpinner.onItemSelectedListener = this
    }

    fun setInspectorListener(listener: InspectorListener?) {
        this.listener = listener
    }

    override fun onItemSelected(spinner: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The spinner position is sent as the progress value, so it equals the chosen number only
        // when the item list starts at 0, as setupSpinner's does.
        listener?.onProgressChanged(position, adapterPosition)
    }

    override fun onNothingSelected(spinner: AdapterView<*>?) {
        // Do nothing
    }

    fun onTokenNameTextChanged(tokenName: CharSequence, start: Int, before: Int, count: Int) {
        listener?.onTextChanged(tokenName.toString(), adapterPosition)
    }

    fun onReearnButtonClicked() {
        listener?.onReearnButtonClicked(adapterPosition)
    }

    fun setMaxTokenProgress(max: Int) {
        // postValue allows calls off the main thread; observers get the value on a later
        // main-thread pass, so rapid calls keep only the last one.
        maxTokenProgress.postValue(max)
    }

}
