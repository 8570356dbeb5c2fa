package com.velbemex.resaclient.retrofit;

/**
 * Body of a call to the legacy JSON services: a request of type T, sent wrapped in its envelope.
 * Instances come from {@link JSONRestRequest#convert()}.
 */
public interface Request<T> {
}
