/*
 * Lazily creates the shared ResaServices instance as a LoginSession and returns it cast to that
 * type.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.login;

public class LoginSession extends ResaServices {

    public static LoginSession getInstance() {
        if (ResaServices.instance == null) {
            ResaServices.instance = new LoginSession();
        }
        return (LoginSession) ResaServices.instance;
    }

}
