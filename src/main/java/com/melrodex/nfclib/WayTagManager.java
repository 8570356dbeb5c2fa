package com.melrodex.nfclib;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrodex.nfclib.response.MelrodexError;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.response.TagResponse;

/**
 * Each method looks up the service's tag with getTag before acting on it.
 */
public class WayTagManager extends InternalAgentServiceManager {

    /**
     * Constructor for WayTagManager class
     * @param context
     * @param serviceId
     * @param isBlacklisted a boolean indicating whether the mobile has been blacklisted
     */
    public WayTagManager(Context context, int serviceId, boolean isBlacklisted) {
        super(context, serviceId, isBlacklisted);
    }

    public void createTag(@NonNull final Callback<WayTag> callback) {
        createTag(callback, null);
    }

    /**
     * Syncs the service first. CreateTagTask then returns the existing tag or installs a new one.
     */
    public void createTag(@NonNull final Callback<WayTag> callback, @Nullable String tagName) {
        Runnable task = new CreateTagTask(this, callback, tagName);
        syncServiceAndExecute(callback, task);
    }

    public void deleteTag(@NonNull Callback<ServiceNfcInstanceStatus> linkedCallback) {

        melrodex.bindAgentAndExecute(linkedCallback, serviceId, new Runnable() {
            @Override
            public void run() {
                final TagResponse tagResponse = melrodex.getTag(serviceId);
                // A missing tag (an unavailable instance) counts as already deleted: the caller gets
                // NOT_DEPLOYED as a success, and no delete request is sent. Any other lookup error
                // is a failure.
                if (tagResponse.melrodexError == MelrodexError.PF_SERVICE_NFC_INSTANCE_UNAVAILABLE) {
                    linkedCallback.onSuccess(ServiceNfcInstanceStatus.NOT_DEPLOYED);
                }
                else if (tagResponse.isSuccessful() == false) {
                    linkedCallback.onFailure(tagResponse.melrodexError);
                }
                else {
                    melrodex.deleteTag(linkedCallback, serviceId);
                }
            }
        });
    }

    public void retrieveTag(@NonNull WayTagManagerCallback callback) {
        melrodex.bindAgentAndExecute(callback, serviceId, new Runnable() {
            @Override
            public void run() {
                final TagResponse tagResponse = melrodex.getTag(serviceId);
                // Unlike deleteTag, a missing tag here is a failure that carries the response's
                // error.
                if (tagResponse.isSuccessful() == false) {
                    callback.onFailure(tagResponse.melrodexError);
                    return;
                }

                WayTag tag = new WayTag(serviceId, tagResponse.data, melrodex);
                callback.onSuccess(tag);
            }
        });
    }




}
