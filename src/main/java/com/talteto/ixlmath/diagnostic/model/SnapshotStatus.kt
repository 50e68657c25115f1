/*
 * Plain holder for a snapshot's stuck flag, early-completion flag and questions key.
 */
package com.talteto.ixlmath.diagnostic.model

class SnapshotStatus(val stuck: Boolean, val completeSnapshotEarly: Boolean, val questionsKey: String)
