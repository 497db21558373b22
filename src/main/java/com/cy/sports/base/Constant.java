/*
 * Holds shared compile-time constants: an identifier, a base server URL and a network error code.
 */
package com.cy.sports.base;

public class Constant {

    public static final String APP_ID = "";
    public static final String URL = "http://127.0.0.1:8086/";
    public static final int NETWORK_TYPE_ERROR = -100;
}
