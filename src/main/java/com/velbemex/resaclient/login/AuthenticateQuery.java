package com.velbemex.resaclient.login;

/**
 * Authentication of a login with the code it was sent.
 */
public interface AuthenticateQuery {
    String getLogin();

    String getCode();
}
