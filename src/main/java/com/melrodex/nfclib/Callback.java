package com.melrodex.nfclib;

import androidx.annotation.Nullable;

import com.melrodex.nfcagent.model.SecureElement;
import com.melrodex.nfclib.response.MelrodexError;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Callback called by WAY.tap Melrodex library to inform client application of API status
 * @param <T> The type of result produced by the operation
 */

public abstract class Callback<T> {

    /**
     * Shared by all callbacks, so each instance gets a distinct id counting up from 0, even when
     * instances are created on several threads.
     */
    static final AtomicLong NEXT_ID = new AtomicLong(0);
    final long id = NEXT_ID.getAndIncrement();
    private Object tag;
    protected boolean useApdu = false;

    public long getId() {
        return this.id;
    }

    /**
     * This method returns the tag associated with the task as well as the callback.
     * @return The tag associated with the task as well as the callback.
     */
    public Object getTag() {
        return tag;
    }

    /**
     * This callback method is called in case of error such as the one that occurs when
     * the user is trying to install a service.
     * @param error An error object detailing the error occured.
     */
    public abstract void onFailure(MelrodexError error);

    /**
     * This callback method is called to update client application on the installation progress.
     * @param progress Progress percentage
     * @param stepName Name of the step currently executing
     * @param totalSteps Total number of steps the process invoke
     */
    public void onProgress(int progress,
                           String stepName,
                           @Nullable SecureElement secureElement,
                           int totalSteps) {
        // Does nothing by default, so only callbacks that report progress need to override it.
        return;
    }

    /**
     * This callback method is called when the corresponding request is completed successfully
     * @param event The result of the associated operation
     */
    public abstract void onSuccess(T event);

    /**
     * The tag is stored as given and returned by getTag; nothing here reads it.
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }
}
