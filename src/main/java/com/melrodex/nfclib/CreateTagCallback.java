/*
 * Adapts the result of installTag for a CreateTagTask: failures go straight to the task's
 * callback, and on success the first tag data entry is wrapped in a WayTag for the owner's
 * service.
 */
package com.melrodex.nfclib;

import com.melrodex.nfclib.response.MelrodexError;

import java.util.List;

public final class CreateTagCallback extends Callback<List<byte[]>> {
    public final CreateTagTask task;

    public CreateTagCallback(CreateTagTask task) {
        this.task = task;
    }

    @Override
    public final void onFailure(MelrodexError error) {
        task.callback.onFailure(error);
    }

    @Override
    public final void onSuccess(List<byte[]> tagDataList) {
        {
            task.callback
                    .onSuccess(new WayTag(task.owner.serviceId, tagDataList.get(0),
                            task.owner.melrodex));
        }
    }
}
