/*
 * Tells a caller, through a two-method callback, whether any wearable node is connected. Each
 * check connects a lazily created GoogleApiClient on a new thread with a one-second timeout and
 * queries the connected nodes. It then reports found or not found, and disconnects. The callbacks
 * run on that worker thread, not the main thread.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service.notification;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WearableNodeNotification {

    private GoogleApiClient client;
    private Context context;
    private WearableStateCallback mListener;

    public WearableNodeNotification(Context context, WearableStateCallback callback){
        this.context = context;
        this.mListener = callback;
    }

    public void checkIfWearableConnected(){
        retrieveDeviceNode();
    }

    /**
     * Created once per instance and reused by every later check.
     */
    private GoogleApiClient getGoogleApiClient(Context context) {
        if(client == null)
        {
            client = new GoogleApiClient.Builder(context)
                    .addApi(Wearable.API)
                    .build();
        }

        return client;
    }

    private void retrieveDeviceNode() {
        final GoogleApiClient client = getGoogleApiClient(context);
        new Thread(new Runnable() {
            public void run() {
                // Locks on the shared client so overlapping checks run one after another instead
                // of connecting or disconnecting it at the same time.
                synchronized (client) {
                    // Waits at most 1000 ms; a timeout or failure is reported as no wearable
                    // found.
                    ConnectionResult connectionResult = client.blockingConnect(1000, TimeUnit.MILLISECONDS);
                    if(!connectionResult.isSuccess()) {
                        client.disconnect();
                        if(mListener != null)
                            mListener.onWearableNotFound();
                        return;
                    }
                    NodeApi.GetConnectedNodesResult result =
                            Wearable.NodeApi.getConnectedNodes(client).await();
                    List<Node> nodes = result.getNodes();
                    // Any connected node counts, and nodes of other kinds are not told apart.
                    if(nodes.size() > 0) {
                        if(mListener != null)
                            mListener.onWearableFound();
                    }
                    else{
                        if(mListener != null)
                            mListener.onWearableNotFound();
                    }
                    // Disconnects after every successful check, so the next check connects again.
                    client.disconnect();
                }
            }
        }).start();
    }

    public interface WearableStateCallback
    {
        public void onWearableNotFound();
        public void onWearableFound();
    }

}
