/*
 * Holds a web service error's type, code, message and alternative URL.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception;

public class WsException {
    public String exceptionType;
    public String code;
    public String message;
    public String alternativeUrl;
}
