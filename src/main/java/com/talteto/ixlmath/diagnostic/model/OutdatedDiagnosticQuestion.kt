/*
 * Extends the base question with an outdated flag, a questions key, a calculator layout and
 * isMyScriptEnabled; the other values pass straight to the base class.
 */
package com.talteto.ixlmath.diagnostic.model

import com.google.gson.JsonObject
import com.talteto.ixlmath.diagnostic.viewmodel.CalculatorLayoutType

class OutdatedDiagnosticQuestion(
  question: JsonObject,
  disabled: Boolean,
  val outdated: Boolean,
  stuck: Boolean,
  subjectMode: SubjectMode,
  completeSnapshotEarly: Boolean,
  val questionsKey: String,
  val calculatorType: CalculatorLayoutType,
  val isMyScriptEnabled: Boolean
) : BaseDiagnosticQuestion(question, disabled, stuck, subjectMode, completeSnapshotEarly)
