/*
 * Declares a subclass of BaseActivityEvent that adds no fields, constructor arguments or methods.
 */
package com.talteto.ixlmath.tracking.events

class DiagnosticErrorEvent : BaseActivityEvent()
