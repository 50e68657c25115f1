/*
 * Holds the binding of one quiz status cell and uses its root view as the item view.
 */
package com.talteto.ixlmath.quizzes.viewmodel

import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.QuizQuestionStatusBinding

class QuizViewHolder(val binding: QuizQuestionStatusBinding) : RecyclerView.ViewHolder(binding.root)
