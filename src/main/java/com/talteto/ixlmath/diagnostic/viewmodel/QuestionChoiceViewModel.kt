/*
 * Exposes the question-choice map, keyed by Side, and passes the chosen side to arenaRepository.
 * It also keeps its own screen state: a reveal flag, strand text and color for each side, and a
 * record of which sides' questions have finished loading. A side stays in loadedQuestions until
 * clearQuestionsLoaded empties the set.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.talteto.ixlmath.diagnostic.model.StrandQuestionData

class
QuestionChoiceViewModel(private val arenaRepository: DiagnosticArenaViewModel) : ViewModel() {
    val questionChoiceMap: LiveData<Map<StrandQuestionData.Side, StrandQuestionData>?>
        get() = arenaRepository.questionChoiceMap

    // A copy held by this class, separate from the LiveData; it is set only by callers.
    var lastQuestionChoiceMap: Map<StrandQuestionData.Side, StrandQuestionData>? = null

    fun isQuestionChoiceFirstScreen(): LiveData<Boolean?> {
        return arenaRepository.isQuestionChoiceFirstScreen
    }

    fun onQuestionChoiceSelected(index: StrandQuestionData.Side) {
        arenaRepository.onQuestionChoiceSelected(index)
    }

    //Web View Config Handling
    var isQuestionChoiceRevealed: Boolean = false
    // LinkedHashMap keeps sides in insertion order; keys and values may be null.
    var strandText: MutableMap<StrandQuestionData.Side?, String?> = LinkedHashMap()
    var strandTextColor: MutableMap<StrandQuestionData.Side?, Int?> = LinkedHashMap()

    //Loading Config handling
    private val loadedQuestions: MutableSet<StrandQuestionData.Side?> = LinkedHashSet()
    fun isQuestionLoaded(index: StrandQuestionData.Side): Boolean {
        return loadedQuestions.contains(index)
    }

    fun onQuestionLoaded(index: StrandQuestionData.Side) {
        // Adding a side that is already loaded has no effect.
        loadedQuestions.add(index)
    }

    fun clearQuestionsLoaded() {
        loadedQuestions.clear()
    }
}
