package com.velbemex.resaclient;

/**
 * Receives the result of an asynchronous service call: the value on success, the error otherwise.
 */
public interface Callback<T> {

    void success(T value);

    void failure(RuntimeException error);
}
