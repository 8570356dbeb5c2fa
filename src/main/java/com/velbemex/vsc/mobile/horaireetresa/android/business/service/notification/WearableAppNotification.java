/*
 * Runs as a started service that sends a departure card to a paired watch through the Wearable
 * data layer. Each start creates a GoogleApiClient. Once connected, a worker thread builds a
 * "/departureData" data item with one barcode image and name per passenger, plus the station and
 * seating text. It then puts the item and disconnects when the result arrives. If no barcode can
 * be produced, the service falls back to a phone notification without the barcode. A missing pnr
 * or ticket is only logged.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service.notification;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.google.zxing.WriterException;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.MyTicketsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.NotificationsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTicket;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.CB2DFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.BarcodeUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Random;

public class WearableAppNotification extends Service {

    /**
     * Shared across instances; it supplies the random "key" value written into each data item.
     */
    private static Random rand = new Random();

    private boolean mResolvingError = false;

    /**
     * Overwritten on every start, so onDestroy can only disconnect the most recently built client.
     */
    private GoogleApiClient mGoogleApiClient;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY restarts can deliver a null intent, and nothing is sent in that case.
        if (intent != null) {
            final Bundle payload = intent.getExtras();
            // One-slot holder so the connection callback can refer to the client built in this
            // same call, which is only assigned after build() returns.
            final GoogleApiClient[] client = new GoogleApiClient[1];

            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle connectionHint) {
                            // Puts this start's client back into the field before sending, in case
                            // a later start replaced it while the connection was pending.
                            mGoogleApiClient = client[0];
                            sendDepartureDataToWearableApp(payload);
                        }

                        @Override
                        public void onConnectionSuspended(int cause) {
                            // nothing to do
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult result) {
                            // After the first failure the flag stays true for the life of the
                            // service, so later failures are ignored.
                            if (!mResolvingError) {
                                if (result.hasResolution()) {
                                    mResolvingError = true;
                                } else {
                                    mResolvingError = true;
                                }
                            }
                        }
                    })
                    .addApi(Wearable.API)
                    .build();

            client[0] = mGoogleApiClient;
            mGoogleApiClient.connect();
        }

        // Asks Android to recreate the service after the process is killed. The restart intent may
        // be null, which is handled above.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // isConnected is checked first, since a sending thread may already have disconnected the
        // client.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    private void sendDepartureDataToWearableApp(final Bundle payload) {
        // Copied into a final local so the thread and its callback keep using this client even if
        // a later start replaces the field.
        final GoogleApiClient client = mGoogleApiClient;
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    PutDataRequest departureDataRequest = getDepartureDataRequest(payload);
                    // Does not block; the callback disconnects once the put has finished, whatever
                    // its status.
                    Wearable.DataApi.putDataItem(client, departureDataRequest)
                            .setResultCallback(new ResultCallback<DataApi.DataItemResult>() {
                                @Override
                                public void onResult(DataApi.DataItemResult dataItemResult) {
                                    Log.d("SendDepartureDataToWearableApp statusMessage : " + dataItemResult.getStatus().getStatusMessage());
                                    client.disconnect();
                                }
                            });
                } catch (NoCb2dException e) {
                    // A ticket without a usable barcode still produces a phone notification
                    // through the without-barcode path. Any other exception escapes the thread
                    // uncaught.
                    NotificationsBusinessService.notifyImmediateDepartureWithoutCB2D(getApplicationContext(), payload);
                    client.disconnect();
                } catch (PnrNotFoundException e) {
                    Log.e("SendDepartureDataToWearableApp PnrNotFoundException " + e.getMessage());
                    client.disconnect();
                }
            }
        }).start();
    }


    /**
     * Checks run in this order: the pnr is present, the ticket is stored on the device, the
     * delivery mode is TKD, and the barcode list is non-empty. Only then is the data map filled.
     */
    private PutDataRequest getDepartureDataRequest(Bundle payload) throws NoCb2dException, PnrNotFoundException{
        final String pnr = payload.getString("pnr");
        if (!StringUtils.isNotEmpty(pnr)) {
            throw new PnrNotFoundException(String.format("Error, payload doesn't content string pnr : '%s'", pnr));
        }
        final MobileFolder ticket = SharedPreferencesBusinessService.getMyTicket(this, pnr);

        if (ticket == null) throw new PnrNotFoundException("The ticket was not found in the device");
        // Only TKD delivery counts as having a barcode; a null mode is rejected before equals is
        // called.
        if(ticket.deliveryMode == null || !DeliveryMode.TKD.equals(ticket.deliveryMode))
            throw new NoCb2dException();

        final boolean isOutward = Boolean.parseBoolean(payload.getString("isOutward"));
        MobileJourney mobileJourney = MyTicketsBusinessService.getMobileJourneyFromPnr(isOutward, ticket);

        String departureStation = mobileJourney.getDepartureSegment().departureStation.stationName;

        // Seat text comes from WearableNotification, not from the phone-side formatter in
        // HandHeldNotification.
        StringBuilder sbPlacements = WearableNotification.getFormattedPlacements(this, mobileJourney);

        List<CB2DFragment.CB2DData> cb2dList = CB2DFragment.CB2DDataListBuilder.build(getBaseContext(), mobileJourney, ticket.type, ticket.deliveryMode, ticket.finalizationDate);
        if(cb2dList == null) throw new NoCb2dException();

        int sizePassengers = cb2dList.size();
        if(sizePassengers == 0)
            throw new NoCb2dException();
        // The fixed path means each send replaces the same data item rather than adding a new one.
        PutDataMapRequest dataMapWrapper = PutDataMapRequest.create("/departureData");
        DataMap departureDataMap = dataMapWrapper.getDataMap();

        // Names and images share the index i, so client_name[i] belongs to asset "profileImage_i".
        String[] clientsName = new String[sizePassengers];
        for(int i=0; i<sizePassengers; i++){
            CB2DFragment.CB2DData cb2d = cb2dList.get(i);
            String firstname = cb2d.passenger.firstname;
            String lastname = cb2d.passenger.lastname;
            String clientName = String.format("%s %s", firstname, lastname);
            Bitmap bitmap = null;
            try{
                // ELIXIR reads a PNG already stored in the app's files directory. CB2D_IMAGE
                // renders an Aztec code from the passenger's barcode. Any other mode aborts the
                // whole request.
                switch (cb2d.displayMode){
                    case ELIXIR :
                        FileInputStream elixirStream = getApplicationContext().openFileInput("cb2d-elixir.png");
                        try {
                            bitmap = BitmapFactory.decodeStream(elixirStream);
                        } finally {
                            // Closed in finally so a decode failure does not leak the file handle.
                            elixirStream.close();
                        }
                        break;
                    case CB2D_IMAGE:
                        try {
                            bitmap = BarcodeUtils.createAztecCode(cb2d.barCode);
                        }catch (WriterException e){
                            // If encoding the passenger barcode fails, the first ticket of the
                            // first segment is encoded instead. If that also fails, bitmap stays
                            // null and the null check below rejects it.
                            MobileTicket mobileTicket = mobileJourney.segments.get(0).ticketing.get(0);
                            try {
                                bitmap = BarcodeUtils.createAztecCode(mobileTicket.barcodeString);
                            }catch(WriterException e1)
                            {
                                Log.d("erreur de creation du cb2d.");
                            }
                        }
                        break;
                    default:
                        throw new NoCb2dException();
                }
            }catch(IOException e){
                // A missing or unreadable ELIXIR file is reported as having no barcode.
                throw new NoCb2dException();
            }
            if (bitmap == null) throw new NoCb2dException();
            Asset asset = createAssetFromBitmap(bitmap);
            departureDataMap.putAsset(String.format("%s_%d", "profileImage", i), asset);
            clientsName[i] = clientName;
        }

        departureDataMap.putInt("CLIENT_COUNT", clientsName.length);
        departureDataMap.putStringArray("client_name", clientsName);
        // A value in 0..99 that makes most repeated sends differ from the previous item; two sends
        // in a row match only about 1 time in 100.
        departureDataMap.putInt("key", rand.nextInt(100));
        departureDataMap.putString("departure_station", departureStation);

        // When non-empty, the seating text is sent without its first character. Empty text sends
        // the special-seat label instead.
        if(sbPlacements.length() > 0) {
            departureDataMap.putString("placing", sbPlacements.substring(1));
        }
        else {
            departureDataMap.putString("placing", getString(R.string.wearable_smartphone_facecard_specialseat));
        }

        return dataMapWrapper.asPutDataRequest();
    }

    private class NoCb2dException extends Exception {

    }

    private class PnrNotFoundException extends Exception{
        public PnrNotFoundException(String detailMessage){
            super(detailMessage);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect; the compressed bytes become
     * the Asset attached to the data item.
     */
    private static Asset createAssetFromBitmap(Bitmap bitmap) {
        final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
        return Asset.createFromBytes(byteStream.toByteArray());
    }
}
