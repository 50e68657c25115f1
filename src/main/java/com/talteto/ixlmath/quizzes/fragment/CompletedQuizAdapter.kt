/*
 * Shows completed quizzes as RecyclerView rows in the same way as the assigned adapter, but
 * without date formatting. Each created row gets the shared view model once, and each bind sets
 * only the row's quiz.
 */
package com.talteto.ixlmath.quizzes.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.talteto.ixlmath.databinding.ItemQuizHomeInfoCompletedBinding
import com.talteto.ixlmath.midaro.components.ObservableListAdapter
import com.talteto.ixlmath.quizzes.model.CompletedQuizModel

class CompletedQuizAdapter(
    val viewModel: QuizHomepageViewModel,
    list: ObservableList<CompletedQuizModel>
) : ObservableListAdapter<CompletedQuizModel, RecyclerView.ViewHolder>(list) {

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder, which only produces CompletedQuizViewHolder.
        onBindViewHolder((viewHolder as CompletedQuizViewHolder), position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun onBindViewHolder(holder: CompletedQuizViewHolder, position: Int) {
        holder.binding.quiz = list[position] as CompletedQuizModel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompletedQuizViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemQuizHomeInfoCompletedBinding.inflate(inflater, parent, false)
        return CompletedQuizViewHolder(binding).apply {
            // Set once per holder because it does not depend on position. Rebinding changes only
            // the quiz.
            this.binding.viewModel = viewModel
        }
    }
}
