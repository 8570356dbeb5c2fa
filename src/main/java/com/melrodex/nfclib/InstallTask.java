/*
 * Runnable that starts installing the owner's service with an optional form entity. It reports 7
 * percent progress, then hands the call to melrodex, and InstallCallback relays the outcome.
 */
package com.melrodex.nfclib;

import com.melrodex.nfcagent.FormEntity;

public final class InstallTask implements Runnable {
    public final WayTapManager owner;
    public final Callback callback;
    public final FormEntity entity;

    public InstallTask(WayTapManager owner, Callback callback, FormEntity entity) {
        this.owner = owner;
        this.callback = callback;
        this.entity = entity;
    }

    @Override
    public final void run() {
        callback.onProgress(7, owner.context.getString(R.string.install_progress_checkelig), null, 0);
        owner.melrodex.install(new InstallCallback(this), owner.serviceId, entity);
    }
}
