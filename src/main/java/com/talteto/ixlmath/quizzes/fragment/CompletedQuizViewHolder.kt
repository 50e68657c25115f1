/*
 * Holds an inflated completed-quiz item binding, with its root as the row view.
 */
package com.talteto.ixlmath.quizzes.fragment

import androidx.recyclerview.widget.RecyclerView

import com.talteto.ixlmath.databinding.ItemQuizHomeInfoCompletedBinding

class CompletedQuizViewHolder(val binding: ItemQuizHomeInfoCompletedBinding) :
    RecyclerView.ViewHolder(binding.root)
