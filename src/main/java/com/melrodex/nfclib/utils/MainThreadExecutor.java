/*
 * Posts each task to the main looper's queue, so tasks run later and in submission order, even
 * when execute is called on the main thread.
 */
package com.melrodex.nfclib.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs each task on the main thread. */
public class MainThreadExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
