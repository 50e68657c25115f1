/*
 * A base diagnostic question tied to a named strand, with a two-value Side enum.
 */
package com.talteto.ixlmath.diagnostic.model

import com.google.gson.JsonObject

class StrandQuestionData(
    question: JsonObject,
    disabled: Boolean,
    stuck: Boolean,
    subjectMode: SubjectMode,
    completeSnapshotEarly: Boolean,
    val strandName: String,
) : BaseDiagnosticQuestion(question, disabled, stuck, subjectMode, completeSnapshotEarly) {
  enum class Side {
    LEFT,
    RIGHT;

    companion object {
      /**
       * Returns the other side: LEFT gives RIGHT, RIGHT gives LEFT.
       */
      fun oppositeIndex(index: Side) = if (index == LEFT) RIGHT else LEFT
    }
  }
}
