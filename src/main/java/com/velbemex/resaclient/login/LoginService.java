package com.velbemex.resaclient.login;

import com.velbemex.resaclient.Callback;

/**
 * Login operations. Each has a blocking form that returns the result and a callback form.
 */
public interface LoginService {
    IdentifiedUser login(LoginQuery query);

    void login(LoginQuery query, Callback<IdentifiedUser> callback);

    IdentifiedUser authenticate(AuthenticateQuery authenticateQuery);

    void authenticate(AuthenticateQuery authenticateQuery, Callback<IdentifiedUser> callback);

    IdentifiedUser reAuthenticate(ReAuthenticateQuery query);

    void reAuthenticate(ReAuthenticateQuery query, Callback<IdentifiedUser> callback);

    String getLogoutUrl();

    void getLogoutUrl(Callback<String> callback);
}
