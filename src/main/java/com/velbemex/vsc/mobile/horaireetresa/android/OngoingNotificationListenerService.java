/*
 * Runs on the wearable and reacts to data items synced at the departure path. For each one it
 * reads a client count, fetches one image asset per client, and reads the station, placing and
 * client names. It then posts a notification whose action opens CB2DActivity with those bitmaps
 * and names as extras. One GoogleApiClient is connected in onCreate. loadBitmapFromAsset
 * reconnects it with a blocking call and disconnects it once each asset stream is obtained, and
 * onDestroy disconnects it if it is still connected.
 */
package com.velbemex.vsc.mobile.horaireetresa.android;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class OngoingNotificationListenerService extends WearableListenerService {

    private static final String TAG = "MyService";
    private static final String PATH_DATA = "/departureData";
    private static final String CLIENT_COUNT_KEY = "CLIENT_COUNT";
    private static final String CB2D_ASSET_KEY = "profileImage";
    private static final String DEPARTURE_STATION_KEY = "departure_station";
    private static final String PLACING_KEY = "placing";
    public static final String CLIENT_NAME_KEY = "client_name";
    public static final String IMAGE_EXTRA_KEY = "image";
    /**
     * The id is fixed, so each notify call replaces the notification posted for the previous data
     * change rather than adding another.
     */
    private static final int IMMEDIATE_DEPARTURE_WEARABLE_NOTIF_ID = 7;
    /**
     * This is the upper bound in milliseconds for blockingConnect; if the connection is not made
     * in time, that asset yields a null bitmap.
     */
    private static final int TIMEOUT_MS = 5000;

    private GoogleApiClient mGoogleApiClient;

    @Override
    public void onCreate() {
        super.onCreate();
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        super.onDataChanged(dataEvents);

        for (DataEvent event : dataEvents) {
            // Only updates at exactly this path are handled; deletions and other paths are
            // ignored.
            if (event.getType() == DataEvent.TYPE_CHANGED &&
                    event.getDataItem().getUri().getPath().equals(PATH_DATA)) {

                DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());

                int nbOfCB2D = dataMapItem.getDataMap().getInt(CLIENT_COUNT_KEY);
                ArrayList<Bitmap> cb2dBitmaps = new ArrayList<>();

                for(int i=0; i<nbOfCB2D; i++){
                    // Asset keys are the base key, an underscore and the index, so a count of 2
                    // reads profileImage_0 and profileImage_1. A missing asset makes
                    // loadBitmapFromAsset throw IllegalArgumentException, which ends this
                    // callback. A failed connection instead adds null to the list.
                    Asset currentCB2DAsset = dataMapItem.getDataMap().getAsset(String.format("%s_%d",CB2D_ASSET_KEY,i));
                    cb2dBitmaps.add(i, loadBitmapFromAsset(currentCB2DAsset));
                }
                String departureStation = dataMapItem.getDataMap().getString(DEPARTURE_STATION_KEY);
                String placing = dataMapItem.getDataMap().getString(PLACING_KEY);
                String[] clientsName = dataMapItem.getDataMap().getStringArray(CLIENT_NAME_KEY);

                //Build the Notification
                Intent notificationIntent = new Intent(this, CB2DActivity.class);

                // These keys match the ones CB2DFragment reads from its arguments.
                notificationIntent.putExtra(IMAGE_EXTRA_KEY, cb2dBitmaps);
                notificationIntent.putExtra(CLIENT_NAME_KEY, clientsName);
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent
                // has its extras replaced, so the action opens with the latest bitmaps and names.
                final PendingIntent notificationPendingIntent = PendingIntent.getActivity(this, 0, notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

                final NotificationCompat.WearableExtender wearableExtender =
                        new NotificationCompat.WearableExtender()
                                .setHintHideIcon(false)
                                .setBackground(BitmapFactory.decodeResource(
                                        getResources(), R.drawable.wearable_background_640));

                final NotificationCompat.Action.Builder actionBuilder =
                        new NotificationCompat.Action.Builder(
                                R.drawable.icone_cb2d_white,
                                getString(R.string.eticket),
                                notificationPendingIntent);

                final NotificationCompat.Builder notificationBuilder =
                        new NotificationCompat.Builder(this)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(departureStation)
                        .setContentText(placing)
                        .extend(wearableExtender)
                        .addAction(actionBuilder.build());

                final NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.notify(IMMEDIATE_DEPARTURE_WEARABLE_NOTIF_ID, notificationBuilder.build());

            }
        }

    }

    /**
     * Blocks the calling thread twice: first for up to TIMEOUT_MS to connect, then until the
     * asset's file descriptor arrives. It returns null if the connection fails or no stream comes
     * back, and otherwise returns what BitmapFactory decodes. The finally block closes the stream
     * even if decoding throws. The client is disconnected before decoding, so the next call
     * connects again.
     */
    public Bitmap loadBitmapFromAsset(Asset asset) {
        if (asset == null) {
            throw new IllegalArgumentException("Asset must be non-null");
        }
        ConnectionResult result =
                mGoogleApiClient.blockingConnect(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        if (!result.isSuccess()) {
            return null;
        }
        // convert asset into a file descriptor and block until it's ready
        InputStream assetInputStream = Wearable.DataApi.getFdForAsset(
                mGoogleApiClient, asset).await().getInputStream();
        mGoogleApiClient.disconnect();

        if (assetInputStream == null) {
            Log.w(TAG, "Requested an unknown Asset.");
            return null;
        }
        // decode the stream into a bitmap
        try {
            return BitmapFactory.decodeStream(assetInputStream);
        } finally {
            try {
                assetInputStream.close();
            } catch (IOException e) {
                Log.w(TAG, "Could not close the Asset stream.", e);
            }
        }
    }

    @Override
    public void onDestroy(){
        // The client may already have been disconnected by loadBitmapFromAsset, hence the check.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()){
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }
}
