/*
 * Request bodies for the login calls. Each constructor copies values out of a query object from
 * the login package into plain fields, so the JSON body holds the query's values as they were when
 * the request was built.
 */
package com.velbemex.resaclient.retrofit.account;

import com.velbemex.resaclient.login.AuthenticateQuery;
import com.velbemex.resaclient.login.LoginQuery;
import com.velbemex.resaclient.login.ReAuthenticateQuery;
import com.velbemex.resaclient.retrofit.ResaJSONRestRequest;

@SuppressWarnings("UnusedDeclaration")
public class JSONMIDRequests {
    private JSONMIDRequests() {
        // Private constructor
    }

    static class Empty extends ResaJSONRestRequest {
    }

    static class ReAuthenticateRequest extends ResaJSONRestRequest {
        public String login;
        public boolean refresh;
        public ReAuthenticateRequest(ReAuthenticateQuery reAuthenticateQuery){
            this.login = reAuthenticateQuery.getLogin();
            // Only the login and the refresh flag are sent for re-authentication.
            this.refresh = reAuthenticateQuery.refresh();
        }
    }

    static class AuthenticateRequest extends ResaJSONRestRequest {
        public String login;
        public String code;

        public AuthenticateRequest(AuthenticateQuery pAuthenticateQuery) {
            this.login = pAuthenticateQuery.getLogin();
            this.code = pAuthenticateQuery.getCode();
        }
    }
    static class LoginRequest extends ResaJSONRestRequest {
        public String login;
        public String password;
        public String token;

        /**
         * Copies login, password and token; any value left null in the query is copied as null.
         */
        public LoginRequest(LoginQuery pLoginQuery) {
            this.login = pLoginQuery.getLogin();
            this.password = pLoginQuery.getPassword();
            this.token = pLoginQuery.getToken();
        }
    }
}
