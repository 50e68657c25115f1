/*
 * Response holder exposing a body string and an error string through getters.
 */
package com.talteto.ixlmath.practice.model;

public class ApiResponse {
    private String body;
    private String error;

    public String getBody() {
        return body;
    }

    public String getError() {
        return error;
    }
}
