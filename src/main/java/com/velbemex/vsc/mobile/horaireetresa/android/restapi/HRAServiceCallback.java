/*
 * App-side result hooks. Subclasses must handle success and REST errors. Plain runtime failures
 * and session loss do nothing unless a subclass overrides them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.restapi;

import com.velbemex.resaclient.retrofit.ResaRestError;

public abstract class HRAServiceCallback<T> {

    public abstract void onSuccess(T value);

    public abstract void onFailure(ResaRestError resaError);

    public void onFailure(RuntimeException runtimeException) {

    }

    public void onSessionLost() {

    }

}
