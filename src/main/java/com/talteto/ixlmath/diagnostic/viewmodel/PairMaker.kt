/*
 * Zip function that joins the left and right question-choice replies into one Pair, with left
 * first.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import com.talteto.ixlmath.diagnostic.model.StrandQuestionData

internal val pairMaker: (StrandQuestionData, StrandQuestionData) -> Pair<StrandQuestionData, StrandQuestionData> = { left, right ->
    Pair(left, right)
}
