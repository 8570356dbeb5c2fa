// Stand-in for the Ad4Screen SDK's push receiver (com.ad4screen.sdk), which no registry serves: a
// broadcast receiver that hands each received push intent to the subclass.
package com.ad4screen.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class GCMHandler extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        onPushReceive(context, intent);
    }

    protected abstract void onPushReceive(Context context, Intent intent);
}
