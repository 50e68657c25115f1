/*
 * Empty Throwable subtype; it is checked, and catch (Exception) does not catch it.
 */
package com.talteto.ixlmath.login;

public class LoginException extends Throwable {
}
