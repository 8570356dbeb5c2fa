/*
 * Login request body whose public fields take login, password and token from a LoginQuery once, at
 * construction; later changes to the query do not reach it.
 */
package com.velbemex.resaclient.retrofit.account;

import com.velbemex.resaclient.login.LoginQuery;
import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;

/**
 * Representation of the login JSON request
 */
final class JSONMIDRequest extends ResaJSONRestRequest {
    public String login;
    public String password;
    public String token;

    public JSONMIDRequest(LoginQuery loginQuery) {
        this.login = loginQuery.getLogin();
        this.password = loginQuery.getPassword();
        this.token = loginQuery.getToken();
    }
}
