package com.talteto.ixlmath.diagnostic.model

/**
 * The server's answer to `api/v1/diagnostic/offer`: the key of the next pair of question choices,
 * or a flag that the student is stuck or that the snapshot ends early.
 */
class DiagnosticOffer(
  val questionsKey: String,
  val stuck: Boolean,
  val completeSnapshotEarly: Boolean
)
