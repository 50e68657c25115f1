package com.talteto.ixlmath.tracking.events

// General tracking events
class ErrorMessageEvent(val errorMessage: String): BaseActivityEvent()
