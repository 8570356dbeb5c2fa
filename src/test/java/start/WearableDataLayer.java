package start;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemAsset;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.WearableListenerService;
import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.objenesis.ObjenesisStd;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The device's Play services data layer (Wear OS), which Robolectric lacks: an API client connects at once (its
 * connection callbacks run on the main thread); a data item the app puts is kept with its assets and handed, as a
 * changed item, to the app's listener service that the manifest declares for its path (action DATA_CHANGED, a
 * wear: address), created once and called on a worker thread as Play services does; an asset's bytes are read back
 * by its digest; an item is addressed under this device's node. Only the members the app calls: the client's builder, connect/blockingConnect, the data API's
 * putDataItem and getFdForAsset.
 */
public final class WearableDataLayer {

    private static final Map<String, byte[]> ASSETS = Collections.synchronizedMap(new HashMap<>());
    private static final Map<String, Service> LISTENERS = Collections.synchronizedMap(new HashMap<>());
    private static int assets;
    /** This device's node id in the data layer. */
    private static final String NODE = "local-phone";

    private WearableDataLayer() {
    }

    /** The client builder: what it builds is a client of this data layer. */
    @Implements(GoogleApiClient.Builder.class)
    public static class BuilderShadow {
        @RealObject private GoogleApiClient.Builder real;
        private final List<GoogleApiClient.ConnectionCallbacks> callbacks = new ArrayList<>();

        @Implementation
        protected GoogleApiClient.Builder addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks listener) {
            callbacks.add(listener);
            return real;
        }

        @Implementation
        protected GoogleApiClient.Builder addOnConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
            // The data layer is always there: no connection fails.
            return real;
        }

        @Implementation
        protected GoogleApiClient.Builder addApi(Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
            return real;
        }

        @Implementation
        protected GoogleApiClient build() {
            return new Client(callbacks);
        }
    }

    /**
     * The wearable data API (the class behind {@code Wearable.DataApi} in play-services-wearable 17.1.0, which its
     * obfuscation names so).
     */
    @Implements(className = "com.google.android.gms.wearable.internal.zzcj")
    public static class DataApiShadow {

        @Implementation
        protected PendingResult<DataApi.DataItemResult> putDataItem(GoogleApiClient client, PutDataRequest request) {
            Item item = new Item(request);
            deliver(item);
            return PendingResults.immediatePendingResult((DataApi.DataItemResult) new DataApi.DataItemResult() {
                @Override public DataItem getDataItem() { return item; }
                @Override public Status getStatus() { return Status.RESULT_SUCCESS; }
            });
        }

        @Implementation
        protected PendingResult<DataApi.GetFdForAssetResult> getFdForAsset(GoogleApiClient client, Asset asset) {
            byte[] bytes = ASSETS.get(asset.getDigest());
            return PendingResults.immediatePendingResult((DataApi.GetFdForAssetResult) new DataApi.GetFdForAssetResult() {
                @Override public ParcelFileDescriptor getFd() { return null; }
                @Override public InputStream getInputStream() { return bytes == null ? null : new ByteArrayInputStream(bytes); }
                @Override public Status getStatus() { return bytes == null ? Status.RESULT_INTERNAL_ERROR : Status.RESULT_SUCCESS; }
                @Override public void release() { }
            });
        }
    }

    /** Hands the changed item to the listener service declared for its path, on a worker thread. */
    private static void deliver(Item item) {
        Application app = RuntimeEnvironment.getApplication();
        Intent changed = new Intent("com.google.android.gms.wearable.DATA_CHANGED")
                .setData(item.getUri()).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveService(changed, 0);
        if (info == null || info.serviceInfo == null) return;
        String name = info.serviceInfo.name;
        Service[] listener = {LISTENERS.get(name)};
        if (listener[0] == null) {
            CountDownLatch created = new CountDownLatch(1);
            Runnable create = () -> {
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Service> cls = (Class<? extends Service>) Class.forName(name);
                    listener[0] = Robolectric.buildService(cls, changed).create().get();
                    LISTENERS.put(name, listener[0]);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                } finally {
                    created.countDown();
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                create.run();
            } else {
                new Handler(Looper.getMainLooper()).post(create);
                try {
                    created.await(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
        if (!(listener[0] instanceof WearableListenerService)) return;
        DataEvent event = new DataEvent() {
            @Override public DataItem getDataItem() { return item; }
            @Override public int getType() { return DataEvent.TYPE_CHANGED; }
            @Override public DataEvent freeze() { return this; }
            @Override public boolean isDataValid() { return true; }
        };
        // Made without its constructor, which reads a data holder: Play services' DataHolder fails bytecode verification
        // under Robolectric.
        Events events = new ObjenesisStd().newInstance(Events.class);
        events.event = event;
        new Thread(() -> ((WearableListenerService) listener[0]).onDataChanged(events), "WearableListenerService").start();
    }

    /** The changed items handed to the listener: one event. */
    private static final class Events extends DataEventBuffer {
        DataEvent event;

        private Events() {
            super(null);
        }

        @Override public int getCount() { return 1; }
        @Override public Iterator<DataEvent> iterator() { return Collections.singletonList(event).iterator(); }
    }

    /** A data item as kept by the data layer: the request's address and bytes, its assets kept by digest. */
    private static final class Item implements DataItem {
        private final Uri uri;
        private byte[] data;
        private final Map<String, DataItemAsset> assets = new HashMap<>();

        Item(PutDataRequest request) {
            // Kept under this device's node, as the data layer addresses its items (wear://<node>/<path>).
            uri = request.getUri().buildUpon().authority(NODE).build();
            data = request.getData();
            for (Map.Entry<String, Asset> entry : request.getAssets().entrySet()) {
                String digest;
                synchronized (ASSETS) {
                    digest = "asset-" + (++WearableDataLayer.assets);
                }
                // Asset.zza() is the asset's bytes (its createFromBytes data) in play-services-wearable 17.1.0.
                ASSETS.put(digest, entry.getValue().zza());
                String key = entry.getKey();
                assets.put(key, new DataItemAsset() {
                    @Override public String getId() { return digest; }
                    @Override public String getDataItemKey() { return key; }
                    @Override public DataItemAsset freeze() { return this; }
                    @Override public boolean isDataValid() { return true; }
                });
            }
        }

        @Override public Uri getUri() { return uri; }
        @Override public byte[] getData() { return data; }
        @Override public DataItem setData(byte[] data) { this.data = data; return this; }
        @Override public Map<String, DataItemAsset> getAssets() { return assets; }
        @Override public DataItem freeze() { return this; }
        @Override public boolean isDataValid() { return true; }
    }

    /** A client of the data layer: connected as soon as it connects. */
    private static final class Client extends GoogleApiClient {
        private final List<ConnectionCallbacks> callbacks;
        private boolean connected;

        Client(List<ConnectionCallbacks> callbacks) {
            this.callbacks = new ArrayList<>(callbacks);
        }

        @Override public ConnectionResult blockingConnect() { connected = true; return ConnectionResult.RESULT_SUCCESS; }
        @Override public ConnectionResult blockingConnect(long time, TimeUnit unit) { return blockingConnect(); }
        @Override public ConnectionResult getConnectionResult(Api<?> api) { return ConnectionResult.RESULT_SUCCESS; }
        @Override public PendingResult<Status> clearDefaultAccountAndReconnect() { return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS); }

        @Override
        public void connect() {
            connected = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                for (ConnectionCallbacks callback : callbacks) callback.onConnected(new Bundle());
            });
        }

        @Override public void disconnect() { connected = false; }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
        @Override public void reconnect() { disconnect(); connect(); }
        @Override public void registerConnectionCallbacks(ConnectionCallbacks listener) { callbacks.add(listener); }
        @Override public void registerConnectionFailedListener(OnConnectionFailedListener listener) { }
        @Override public void stopAutoManage(FragmentActivity activity) { }
        @Override public void unregisterConnectionCallbacks(ConnectionCallbacks listener) { callbacks.remove(listener); }
        @Override public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) { }
        @Override public boolean hasConnectedApi(Api<?> api) { return connected; }
        @Override public boolean isConnected() { return connected; }
        @Override public boolean isConnecting() { return false; }
        @Override public boolean isConnectionCallbacksRegistered(ConnectionCallbacks listener) { return callbacks.contains(listener); }
        @Override public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) { return false; }
    }
}
