/*
 * Shows assigned quizzes from an observable list as RecyclerView rows. onCreateViewHolder inflates
 * an assigned-quiz item binding and gives it the shared view model once. Each bind then sets the
 * row's quiz and its assigned date, formatted as month name and day.
 */
package com.talteto.ixlmath.quizzes.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.talteto.ixlmath.databinding.ItemQuizHomeInfoAssignedBinding
import com.talteto.ixlmath.midaro.components.ObservableListAdapter
import com.talteto.ixlmath.quizzes.model.QuizModel

import java.text.SimpleDateFormat
import java.util.Date

class AssignedQuizAdapter(val viewModel: QuizHomepageViewModel, list: ObservableList<QuizModel>) :
    ObservableListAdapter<QuizModel, RecyclerView.ViewHolder>(list) {

    /**
     * The pattern gives the full month name, then the day of month with no leading zero and no
     * year, in the default locale.
     */
    private val dateFormatter = SimpleDateFormat("MMMM d")

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast works because onCreateViewHolder only creates AssignedQuizViewHolder. The typed
        // overload below does the binding.
        onBindViewHolder((viewHolder as AssignedQuizViewHolder), position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onUpdated() {
        super.onUpdated()
    }

    fun onBindViewHolder(holder: AssignedQuizViewHolder, position: Int) {
        holder.binding.quiz = list[position] as QuizModel
        // Date reads assignedDate as milliseconds since the epoch before it is formatted.
        holder.binding.formattedDate = dateFormatter.format(Date((list[position] as QuizModel).assignedDate))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignedQuizViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemQuizHomeInfoAssignedBinding.inflate(inflater, parent, false)
        return AssignedQuizViewHolder(binding).apply {
            // The view model is set only at creation because it is the same for every row.
            // Recycled rows only rebind the quiz and date.
            this.binding.viewModel = viewModel
        }
    }
}
