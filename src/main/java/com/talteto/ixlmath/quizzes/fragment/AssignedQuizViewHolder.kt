/*
 * Holds an inflated assigned-quiz item binding, with its root as the row view.
 */
package com.talteto.ixlmath.quizzes.fragment

import androidx.recyclerview.widget.RecyclerView

import com.talteto.ixlmath.databinding.ItemQuizHomeInfoAssignedBinding

class AssignedQuizViewHolder(val binding: ItemQuizHomeInfoAssignedBinding) :
    RecyclerView.ViewHolder(binding.root)
