package com.velbemex.resaclient.login;

/**
 * Re-authentication of a login, refreshing its session when asked.
 */
public interface ReAuthenticateQuery {
    String getLogin();

    boolean refresh();
}
