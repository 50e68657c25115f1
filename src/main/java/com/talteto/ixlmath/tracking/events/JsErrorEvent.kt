/*
 * Activity event holding the JavaScript error and action text, with a skill ID that may be null.
 */
package com.talteto.ixlmath.tracking.events

class JsErrorEvent(val skillId: Long?, val jsError: String, val jsAction: String): BaseActivityEvent()
