package com.melrodex.nfclib;

import com.melrodex.nfclib.response.MelrodexError;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;

/**
 * Result of a WayTapManager request: the result (with the service's instance status for requests
 * on the instance list) or the error.
 *
 * @param <T> the type of the result
 */
public interface ResultCallback<T> {

    default void onSuccess(T result) {
    }

    default void onSuccess(T result, ServiceNfcInstanceStatus status) {
        onSuccess(result);
    }

    void onMelrodexError(MelrodexError error);
}
