/*
 * Carries two string-to-string maps of action errors and field errors; nothing in this class
 * assigns them, so either getter may return null.
 */
package com.talteto.ixlmath.network.model;

import java.util.Map;

public class ErrorResponse {
    private Map<String, String> actionErrors;
    private Map<String, String> fieldErrors;

    public Map<String, String> getActionErrors() { return actionErrors; }
    public Map<String, String> getFieldErrors() { return fieldErrors; }
}
