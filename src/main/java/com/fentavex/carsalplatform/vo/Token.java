/*
 * Single-field wrapper for the token string parsed from a reply.
 */
package com.fentavex.carsalplatform.vo;

public class Token {
    private String token;

    public String getToken() {
        return token;
    }
}
