/*
 * Lists quiz questions as numbered status cells in a RecyclerView. Each holder gets its own
 * QuizItemViewModel once, at creation, tied to the parent QuizViewModel. Each bind then refills
 * that item model with the question and number for the position and recomputes its selection
 * against the parent's current question.
 */
package com.talteto.ixlmath.quizzes.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.QuizQuestionStatusBinding
import com.talteto.ixlmath.quizzes.model.QuizQuestion

class QuizAdapter(val viewModel: QuizViewModel, val questions: List<QuizQuestion>) :
    RecyclerView.Adapter<QuizViewHolder>() {
    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: QuizViewHolder, position: Int) {
        // Reset on each bind, because a recycled holder may still show an outline from an earlier
        // row.
        holder.binding.selectedOutline.visibility = View.INVISIBLE
        val itemViewModel = holder.binding.itemViewModel
        // Numbers are one-based, so position 0 shows 1.
        itemViewModel?.number?.value = position + 1
        itemViewModel?.question?.value = questions[position]
        itemViewModel?.updateSelected()
        // Applies the new values at once, so a recycled cell does not briefly show the old row.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizViewHolder {
        val binding = QuizQuestionStatusBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // The parent QuizViewModel serves as lifecycle owner, so the cell's LiveData bindings
        // follow its lifecycle.
        binding.setLifecycleOwner(viewModel)
        binding.itemViewModel = QuizItemViewModel(viewModel)
        return QuizViewHolder(binding)
    }
}
