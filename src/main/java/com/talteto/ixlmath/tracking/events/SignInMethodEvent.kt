/*
 * Activity event that records which login method was used to sign in.
 */
package com.talteto.ixlmath.tracking.events

import account.LoginMethod

class SignInMethodEvent(val signInMethod: LoginMethod): BaseActivityEvent()
