/*
 * Hooks that a CallbackWrapper calls after classifying a server reply: the two abstract methods
 * must be implemented, while the three error hooks default to doing nothing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.login;

import com.velbemex.resaclient.retrofit.ResaRestError;

public abstract class CallbackHandler<T> {
    public abstract void onFailure2(ResaRestError error);
    public abstract void onSuccess2(T t);
    public void onException(RuntimeException exception) {}
    public void onSilentError() {}
    public void onHandledError() {}
}
