/*
 * Activity event pairing a name string with a scientific flag.
 */
package com.talteto.ixlmath.tracking.events

class NamedScientificEvent(val name: String, val isScientific: Boolean) : BaseActivityEvent()
