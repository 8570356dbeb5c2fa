/*
 * Response shapes for the login calls. Each class's convert() hands back one parsed field, a
 * logout URL string or an IdentifiedUser, while Empty always gives null for calls that return
 * nothing useful.
 */
package com.velbemex.resaclient.retrofit.account;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.login.IdentifiedUser;
import com.velbemex.resaclient.retrofit.ResaJSONRestResult;

class JSONMIDResults {
    public JSONMIDResults() {
    }

    static class LogoutUrl extends ResaJSONRestResult implements Adapters.SelfConvert<String> {
        public String logoutUrl;

        @Override
        public String convert() {
            return logoutUrl;
        }
    }

    static class Login extends ResaJSONRestResult implements Adapters.SelfConvert<IdentifiedUser> {
        public IdentifiedUser identifiedUser;
        @Override
        public IdentifiedUser convert() {
            return identifiedUser;
        }
    }
    static class Empty extends ResaJSONRestResult implements Adapters.SelfConvert<Void> {
        @Override
        public Void convert() {
            return null;
        }
    }
}
