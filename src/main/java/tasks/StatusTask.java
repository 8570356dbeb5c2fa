package tasks;

import com.melrodex.nfclib.Callback;
import com.melrodex.nfclib.MelrodexServiceInstance;

/** Asks the agent for an instance's status once it is bound. */
public final class StatusTask implements Runnable {
    private final MelrodexServiceInstance instance;
    private final Callback callback;

    /** @param kind the task's number among the library's tasks; it does not change what it does */
    public StatusTask(int kind, MelrodexServiceInstance instance, Callback callback) {
        this.instance = instance;
        this.callback = callback;
    }

    @Override
    public void run() {
        MelrodexServiceInstance.queryStatus(instance, callback);
    }
}
