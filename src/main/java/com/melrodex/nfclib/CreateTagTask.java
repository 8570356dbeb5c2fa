/*
 * Runnable that gives the caller a WayTag for the owner's service, reusing an existing tag when
 * one is found. run first queries getTag and reports that tag at once on success; otherwise it
 * asks melrodex to install a tag under tagName, and CreateTagCallback completes the request.
 */
package com.melrodex.nfclib;

import com.melrodex.nfclib.response.TagResponse;

public final class CreateTagTask implements Runnable {
    public final WayTagManager owner;
    public final Callback callback;
    public final String tagName;

    public CreateTagTask(WayTagManager owner, Callback callback, String tagName) {
        this.owner = owner;
        this.callback = callback;
        this.tagName = tagName;
    }

    @Override
    public final void run() {
        final TagResponse installedTagResponse = owner.melrodex.getTag(owner.serviceId);
        if (installedTagResponse.isSuccessful()) {
            final WayTag installedTag = new WayTag(owner.serviceId,
                    installedTagResponse.data, owner.melrodex);
            callback.onSuccess(installedTag);
            return;
        } else {
            owner.melrodex.installTag(new CreateTagCallback(this),
                    owner.serviceId, this.tagName);
        }
    }
}
