package jobs;

import com.melrodex.nfclib.Callback;
import com.melrodex.nfclib.MelrodexServiceInstance;

/** Has the agent upgrade an instance's package once it is bound. */
public final class UpgradeTask implements Runnable {
    private final MelrodexServiceInstance instance;
    private final Callback callback;

    /** @param kind the task's number among the library's tasks; it does not change what it does */
    public UpgradeTask(int kind, MelrodexServiceInstance instance, Callback callback) {
        this.instance = instance;
        this.callback = callback;
    }

    @Override
    public void run() {
        MelrodexServiceInstance.upgradeInstancePackage(instance, callback);
    }
}
