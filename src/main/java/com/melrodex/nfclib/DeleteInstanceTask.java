package com.melrodex.nfclib;

/** Deletes an instance, with or without its package, once the agent is bound. */
public final class DeleteInstanceTask implements Runnable {
    private final MelrodexServiceInstance instance;
    private final Callback callback;
    private final boolean withPackage;

    public DeleteInstanceTask(MelrodexServiceInstance instance, Callback callback, boolean withPackage) {
        this.instance = instance;
        this.callback = callback;
        this.withPackage = withPackage;
    }

    @Override
    public void run() {
        instance.melrodex.deleteInstance(callback, instance, withPackage);
    }
}
