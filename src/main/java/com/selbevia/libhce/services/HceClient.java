/*
 * Connects a host app to an external wallet service through Android Messenger IPC and passes the
 * service's replies to a single registered listener. init or isServiceRunning scans installed
 * packages for a configured package and service pair and stores the match in static fields.
 * Connect then binds to that service, and on connection a register message carries this client's
 * reply Messenger. Each request method sends a numbered message whose Bundle names the caller
 * package. IncomingHandler filters replies by target package, decodes Base64 payloads for some
 * codes and hands every result to sendAsyncResponse as an SdkResponse. checkEligibility first runs
 * local device checks and a remote HTTP eligibility call before it asks the wallet.
 */
package com.selbevia.libhce.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.selbevia.libhce.BuildConfig;
import com.selbevia.libhce.interfaces.CheckElegibilityService;
import com.selbevia.libhce.model.CheckEligibilityResponse;
import com.selbevia.libhce.model.ErrorCode;
import com.selbevia.libhce.model.MediaInformations;
import com.selbevia.libhce.model.SdkResponse;
import com.selbevia.libhce.model.SdkStatus;
import com.selbevia.libhce.util.CallbackRetrofitRetry;
import com.selbevia.libhce.util.SslClientBuilder;
import com.selbevia.libhce.util.Utils;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HceClient implements ILibHCE {
    // Wallet Package Name management
    public List<String> WALLET_PACKAGENAME_LIST= Arrays.asList(BuildConfig.WALLET_PACKAGE_NAME_LIST);
    public List<String> WALLET_SERVICENAME= Arrays.asList(BuildConfig.WALLET_SERVICE_NAME);
    private static final String LIB_VERSION = "1.4.17.12";
    private final static String TAG = "HceClient";
    // Messengers
    static final int MSG_REGISTER_CLIENT = 1;
    static final int MSG_UNREGISTER_CLIENT = 2;
    static final int MSG_SET_VALUE = 3;
    static final int MSG_CONFIG = 10;
    static final int MSG_INFO = 11;
    static final int MSG_CHECKSTATUS = 13;
    static final int MSG_ACTIVATEENDPOINT = 14;
    static final int MSG_DEACTIVATE_ENDPOINT = 16;
    static final int MSG_CREATEMCARD = 17;
    static final int MSG_GETMCARDSTATUS = 18;
    static final int MSG_CHECKELIGIBILITY = 19;
    static final int MSG_DEACTIVATE_MCARD = 20;
    static final int MSG_SYNC = 21;
    static final int MSG_SETVALIDATIONMODE = 23;
    static final int MSG_GETBUFFERS = 24;
    static final int MSG_VALIDATION = 25;
    static final int MSG_EXPIRATION = 26;
    static final int MSG_EXCEPTION = 27;
    static final int MSG_WALLET_UPDATE_NEEDED = 28;

    //Event api
    public static final String EV_VALIDATION = "validationOccurred";
    public static final String EV_EXPIRING = "mCardExpiringOccurred";
    public static final String EV_EXPIRED = "mCardExpiredEvent";
    public static final String ES_EXCEPTION = "exceptionES";
    // Api Method
    public static final String API_METHOD = "apiMethod";
    public static final String API_REGISTER_CLIENT= "registerClient";
    public static final String API_UNREGISTER_CLIENT= "unregisterClient";
    public static final String API_CHECK_STATUS= "checkStatus";
    public static final String API_ACTIVATEENDPOINT= "activateEndpoint";
    public static final String API_DEACTIVATE_ENDPOINT= "deactivateEndpoint";
    public static final String API_CREATE_MCARD= "createMcard";
    public static final String API_GETMCARDSTATUS= "mcardStatus";
    public static final String API_CHECKELIGIBILITY= "checkEligibility";
    public static final String API_DEACTIVATE_MCARD= "deactivateMcard";
    public static final String API_SYNC= "sync";
    public static final String API_SETVALIDATIONMODE= "validationMode";
    public static final String API_GETBUFFER= "getBuffer";
    public static final String API_CONFIG= "checkConfig";
    public static final String API_INFO= "info";
    public static final String API_GET_CARD_CONTENTS = "getCardContents";

    public static final String EV_WALLET_UPDATE_NEEDED="walletUpdateNeeded";

    /**
     * Action of the Intents built in sendInfo and sendAsyncResponse. Only the listener call in
     * those methods actually delivers a result.
     */
    public static final String ASYNC_RESPONSE_EVENT = "asynchronousResponse";

    /**
     * Bundle keys shared with the wallet. DATA_CODE holds a numeric ErrorCode value and
     * DATA_STRING a description. DATA_PAYLOAD holds Base64-encoded UTF-8 text in replies for
     * status, mCard status, eligibility and buffers.
     */
    public static final String DATA_PAYLOAD = "HcePayload";
    public static final String DATA_STRING = "HceStringIn";
    public static final String DATA_CODE = "HceCode";

    // Received messages
    public class IncomingHandler extends Handler {
        public IncomingHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

            // A reply is processed only if HceReplyTo equals this app's package name, ignoring
            // case, or is the literal "allPackage". For example, "com.other" arriving at an app
            // "com.me" is reported through sendInfo as "Message sent by Wallet service" and then
            // dropped. A missing key is likewise reported and dropped.
            Bundle bundle = msg.getData();
            String pkgReplyTo = bundle.getString("HceReplyTo");
            if(pkgReplyTo == null){
                Log.w(TAG, "No sender information found");
                sendInfo( "No sender information found");
                return;
            }
            else if(!pkgReplyTo.equalsIgnoreCase(context.getPackageName()) &&
                    !pkgReplyTo.equalsIgnoreCase(("allPackage"))){
                Log.i(TAG,"LibHce: handleMessage REPLY-PKG : " + pkgReplyTo + " => " +
                        context.getPackageName() + " NOT FOR ME!");
                sendInfo("Message sent by Wallet service");
                return;
            }
            sendInfo("LibHce: handleMessage REPLY-PKG : " + pkgReplyTo + " => " + context.getPackageName());
            Log.i(TAG,"LibHce: handleMessage REPLY-PKG : " + pkgReplyTo + " => " + context.getPackageName());
            // Bundle.getInt returns 0 when DATA_CODE is absent. payload starts empty, so any
            // decoding branch that fails leaves DATA_PAYLOAD as "".
            int code = bundle.getInt(DATA_CODE);
            String sdkStringIn =  bundle.getString(DATA_STRING);
            String sdkPayload =  bundle.getString(DATA_PAYLOAD);
            String payload = "";
            Gson gson = new Gson();
            Log.i("HceJobService","LibHce: handleMessage (HceStringIn) : " + sdkStringIn);
            switch(msg.what){
                // In the error branch the code and string that were just read are written back, so
                // the bundle is unchanged. Both paths forward the same bundle.
                case MSG_DEACTIVATE_MCARD:
                    Log.i(TAG, "LibHce Received from service (MSG_DEACTIVATE_MCARD): " + sdkStringIn);
                    if (ErrorCode.valueOfCode(code) != ErrorCode.STATUS_OK) {
                        bundle.putInt(DATA_CODE, code);
                        bundle.putString(DATA_STRING,sdkStringIn);
                        sendAsyncResponse(API_DEACTIVATE_MCARD, bundle);
                        break;

                    }
                    sendAsyncResponse(API_DEACTIVATE_MCARD, bundle);
                    break;
                case MSG_SYNC:
                    Log.i(TAG, "LibHce Received from service (MSG_SYNC): " + sdkStringIn);
                    sendAsyncResponse(API_SYNC, bundle);
                    break;

                case MSG_WALLET_UPDATE_NEEDED:
                    Log.i(TAG, "LibHCE received from wallet Expiration Event: " + msg.arg1);
                    sendAsyncResponse(EV_WALLET_UPDATE_NEEDED, bundle);
                    break;
                case MSG_REGISTER_CLIENT:
                    Log.i(TAG, "LibHce Received from service (MSG_REGISTER_CLIENT): " + msg.arg1);
                    sendAsyncResponse(API_REGISTER_CLIENT, bundle);
                    break;
                case MSG_CONFIG:
                    Log.i(TAG, "LibHce Received from service (MSG_CONFIG): " + sdkStringIn);
                    sendAsyncResponse(API_CONFIG, bundle);
                    break;
                case MSG_INFO:
                    Log.i(TAG, "LibHce Received from service (MSG_INFO): " + sdkStringIn);
                    sendAsyncResponse(API_INFO, bundle);
                    break;
                // The Base64 payload is decoded to UTF-8 JSON, parsed as SdkStatus, stamped with
                // LIB_VERSION and serialised again. If the payload is null, data2 stays empty and
                // payload becomes "", which Gson parses to null, so the parse error is logged and
                // "" is forwarded. If the Base64 is bad, the IllegalArgumentException is caught
                // and DATA_PAYLOAD is also set to "".
                case MSG_CHECKSTATUS:
                    Log.i(TAG, "LibHce Received from service (MSG_CHECKSTATUS): " + sdkPayload);
                    Log.d("Timecheck", "checkStatus finish: " + System.currentTimeMillis());
                    byte[] data2 = new byte[0];
                    try {
                        if (sdkPayload != null) {
                            data2 = Base64.decode(sdkPayload, Base64.DEFAULT);
                        }
                        payload = new String(data2, "UTF-8");
                        SdkStatus sdkStatus = gson.fromJson(payload, SdkStatus.class);
                        if(sdkStatus!=null){
                            sdkStatus.setLibHceVersion(LIB_VERSION);
                            payload = gson.toJson(sdkStatus);
                        }
                        else {
                            Log.e(TAG, "Could not parse response");
                            Log.e(TAG, "raw response: " +payload);
                        }

                    }
                    catch (UnsupportedEncodingException ex) {
                        Log.e("API_CHECK_STATUS",ex.getMessage());
                    }
                    catch (IllegalArgumentException ex) {
                        Log.e("API_CHECK_STATUS","Could not decode payload: " + ex.getMessage());
                    }
                    bundle.putString(DATA_PAYLOAD, payload);
                    sendAsyncResponse(API_CHECK_STATUS, bundle);
                    break;
                case MSG_ACTIVATEENDPOINT:
                    Log.i(TAG, "LibHce Received from wallet (MSG_ACTIVATEENDPOINT): " + msg.arg1 );
                    sendAsyncResponse(API_ACTIVATEENDPOINT, bundle);
                    break;
                case MSG_DEACTIVATE_ENDPOINT:
                    Log.i(TAG, "LibHce Received from wallet (MSG_DEACTIVATE_ENDPOINT): " + msg.arg1  );
                    sendAsyncResponse(API_DEACTIVATE_ENDPOINT, bundle);
                    break;
                // Only logged. The listener receives nothing for this code.
                case MSG_SET_VALUE:
                    Log.i(TAG, "LibHce Received from service (MSG_SET_VALUE): " + msg.arg1);
                    break;


                case MSG_CREATEMCARD:
                    Log.i(TAG, "LibHce Received from service (MSG_CREATEMCARD): " + sdkStringIn);
                    sendAsyncResponse(API_CREATE_MCARD, bundle);
                    break;
                // On error codes the bundle is forwarded unchanged. On STATUS_OK, DATA_PAYLOAD is
                // replaced by its Base64-decoded text.
                case MSG_GETMCARDSTATUS:
                    Log.i(TAG, "LibHce Received from service (MSG_GETMCARDSTATUS): " + sdkStringIn);
                    if (ErrorCode.valueOfCode(code) != ErrorCode.STATUS_OK) {
                        bundle.putInt(DATA_CODE, code);
                        bundle.putString(DATA_STRING,sdkStringIn);
                        sendAsyncResponse(API_GETMCARDSTATUS, bundle);
                        break;

                    }
                    data2 = Base64.decode(sdkPayload, Base64.DEFAULT);
                    try {
                        payload = new String(data2, "UTF-8");
                    }
                    catch (UnsupportedEncodingException ex) {
                        Log.e("API_GETMCARDSTATUS",ex.getMessage());
                    }
                    bundle.putString(DATA_PAYLOAD, payload);
                    sendAsyncResponse(API_GETMCARDSTATUS, bundle);
                    break;
               // Handles the wallet's final answer to checkEligibility, sent after the remote
               // check passed. It is decoded the same way as the mCard status reply.
               case MSG_CHECKELIGIBILITY:
                    Log.i(TAG, "LibHce Received from service (MSG_CHECKELIGIBILITY): " + sdkStringIn);
                    if (ErrorCode.valueOfCode(code) != ErrorCode.STATUS_OK) {
                        bundle.putInt(DATA_CODE, code);
                        bundle.putString(DATA_STRING,sdkStringIn);
                        sendAsyncResponse(API_CHECKELIGIBILITY, bundle);
                        break;

                    }
                    Log.w(TAG, "Blacklist model not available in this version");

                    data2 = Base64.decode(sdkPayload, Base64.DEFAULT);
                    try {
                        payload = new String(data2, "UTF-8");
                    }
                    catch (UnsupportedEncodingException ex) {
                        Log.e("API_CHECKELIGIBILITY",ex.getMessage());
                    }
                    bundle.putString(DATA_PAYLOAD, payload);
                    sendAsyncResponse(API_CHECKELIGIBILITY, bundle);
                    break;
                case MSG_SETVALIDATIONMODE:
                    Log.i(TAG, "LibHce Received from service (MSG_SETVALIDATIONMODE): " + sdkStringIn);
                    sendAsyncResponse(API_SETVALIDATIONMODE, bundle);
                    break;
                case MSG_GETBUFFERS:
                    Log.i(TAG, "LibHce Received from service (MSG_GETBUFFERS): " + sdkStringIn);
                    if ( code != ErrorCode.STATUS_OK.code) {
                        bundle.putInt(DATA_CODE, code);
                        bundle.putString(DATA_STRING,sdkStringIn);
                        sendAsyncResponse(API_GETBUFFER, bundle);
                        break;

                    }
                    Gson gson2 = new Gson();
                    String responsebody = "";
                    data2 = Base64.decode(sdkPayload, Base64.DEFAULT);
                    try {
                        responsebody = new String(data2, "UTF-8");
                    }
                    catch (UnsupportedEncodingException ex) {
                        Log.e("MSG_GETBUFFERS",ex.getMessage());
                    }
                    MediaInformations mediaInformations = gson2.fromJson(responsebody, MediaInformations.class);
                    if ( mediaInformations != null) {
                        // Reading the two answer fields and setting them back leaves the record
                        // unchanged. The values pass through the model only to be re-serialised.
                        String answerSelectApplication = mediaInformations.getCardBinaryRecord().getAnswerSelectApplication();
                        String answerSelectFileRT = mediaInformations.getCardBinaryRecord().getAnswerSelectFileRT();
                        mediaInformations.getCardBinaryRecord().setAnswerSelectApplication(answerSelectApplication);
                        mediaInformations.getCardBinaryRecord().setAnswerSelectFileRT(answerSelectFileRT);
                        bundle.putString(DATA_STRING, new GsonBuilder().disableHtmlEscaping().create().toJson(mediaInformations));
                        sendAsyncResponse(API_GETBUFFER, bundle);
                    }
                    else {
                        Log.e(TAG, "Could not parse buffers response");
                        sendAsyncResponse(API_GETBUFFER, bundle);
                    }
                    break;
                // Unsolicited wallet events are forwarded under the EV_/ES_ event names instead of
                // request names.
                case MSG_VALIDATION:
                    Log.i(TAG, "LibHce Received from wallet (MSG_VALIDATION): " + msg.arg1);
                    sendAsyncResponse(EV_VALIDATION, bundle);
                    break;

                case MSG_EXPIRATION:
                    Log.i(TAG, "LibHCE received from wallet Expiration Event: " + msg.arg1);
                    sendAsyncResponse(EV_EXPIRING, bundle);
                    break;

                case MSG_EXCEPTION:
                    Log.i(TAG, "LibHCE received from wallet Expiration Event: " + msg.arg1);
                    sendAsyncResponse(ES_EXCEPTION, bundle);
                    break;

                // Unknown codes go to the default Handler, and the listener is not called.
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }


    private Context context;
    /**
     * msgService is set in onServiceConnected and cleared on disconnect. Request methods treat
     * null as "not connected" and report NO_WALLET.
     */
    private Messenger msgService = null;
    private IBinder mService = null;
    /**
     * Set on connect and cleared on disconnect or unbind. doUnbindService does nothing while it is
     * false.
     */
    boolean mBound;
    /**
     * Sent as replyTo with every request so the wallet can answer this client. It is built on the
     * main looper, so the listener is called on the main thread.
     */
    final Messenger mMessenger = new Messenger(new IncomingHandler(Looper.getMainLooper()));


    private ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Binding is asynchronous: msgService becomes non-null only here, after Connect has
            // returned. The register message carries this client's Messenger and package name so
            // the service can address replies back to it.
            msgService = new Messenger(service);
            mService = service;
            mBound = true;

            try {
                Bundle bundle = new Bundle();
                bundle.putString(DATA_STRING,"Register Client");
                bundle.putString("replyToPackage", context.getPackageName());
                Message msg = Message.obtain();
                msg.what = MSG_REGISTER_CLIENT;
                msg.replyTo = mMessenger;
                msg.setData(bundle);
                msgService.send(msg);
            } catch (RemoteException ex) {
              Log.e("LibHce", "LibHce: " + ex.getMessage());
            }
            Log.i(TAG, "LibHce Service Connected!");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i(TAG, "LibHce Service Disconnected!");
            Bundle bundle = new Bundle();
            bundle.putInt(HceClient.DATA_CODE,0);
            bundle.putString(HceClient.DATA_STRING,"Unregister Client" );
            sendAsyncResponse(HceClient.API_UNREGISTER_CLIENT, bundle);
            msgService = null;
            mService = null;
            mBound = false;
            Connect();
        }

        @Override
        public void onBindingDied (ComponentName name){
            Log.i("ServiceConnection","Connection interrupted!");
        }
    };

    /**
     * Returns the library version constant that checkStatus replies also carry.
     */
    public static String getInfo(){
        Log.i(TAG,"LibHce LibVersion: " + LIB_VERSION);
        return LIB_VERSION;
    }

    /**
     * Single callback for every reply, info notice and local error. methodName is one of the
     * API_/EV_ constants.
     */
    public interface HceClientListener{
        void onResponse(String methodName, SdkResponse sdkResponse);
    }

    private HceClientListener listener = null;

    /**
     * Only stores the context. init (or isServiceRunning), then Connect, must run before requests
     * can reach the wallet; otherwise each request reports NO_WALLET.
     */
    public HceClient(Context c){
        context = c;
        Log.i(TAG,"LibHce Construction from : " + context.getPackageName());
    }
    /**
     * If bound, sends MSG_UNREGISTER_CLIENT (a RemoteException is ignored), unbinds, and reports a
     * code-0 API_UNREGISTER_CLIENT response to the listener. msgService and mService keep their
     * values here.
     */
    public void doUnbindService() {
        if (mBound) {
            // If we have received the service, and hence registered with it, then now is the time to unregister.
            if (mService != null) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString(DATA_STRING,"Unregister Client");
                    Message msg = Message.obtain(null, MSG_UNREGISTER_CLIENT);
                    msg.replyTo = mMessenger;
                    msg.setData(bundle);
                    msgService.send(msg);
                } catch (RemoteException e) {
                    // There is nothing special we need to do if the service has crashed.
                }
            }
            context.unbindService(mServiceConn);
            // create mock errorResponse
            Bundle bundle = new Bundle();
            bundle.putInt(HceClient.DATA_CODE,0);
            bundle.putString(HceClient.DATA_STRING,"Unregister Client" );
            sendAsyncResponse(HceClient.API_UNREGISTER_CLIENT, bundle);

            mBound = false;
        }
    }


    /*
        HCE Methods
     */

    @Override

    public int init(){
            // get a list of installed apps.
            List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(PackageManager.GET_SERVICES);
            // Searches installed packages in package-manager order, each against every configured
            // package name, then each declared service against every configured service name. The
            // first match is stored in the static fields, and the method returns 0; it returns -1
            // when no pair matches.
            for (int i=0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                for (int j=0; j<WALLET_PACKAGENAME_LIST.size(); j++) {
                    if (packageInfo.packageName.equalsIgnoreCase(WALLET_PACKAGENAME_LIST.get(j))) {
                        if (packageInfo.services != null && packageInfo.services.length > 0) {
                            for (int k = 0;  k < packageInfo.services.length; k++){
                                for (int l = 0; l < WALLET_SERVICENAME.size(); l++){
                                    if (packageInfo.services[k].name.compareToIgnoreCase(WALLET_SERVICENAME.get(l)) == 0 ) {
                                        Log.i("Wallet SERVICE", "Package " + packageInfo.services[k].name + " installed!");
                                        WALLET_PACKAGENAME_ACTIVATED = WALLET_PACKAGENAME_LIST.get(j);
                                        WALLET_SERVICENAME_ACTIVATED = WALLET_SERVICENAME.get(l);
                                        Log.i("Wallet SERVICE", "Service Package name: " + WALLET_PACKAGENAME_ACTIVATED);
                                        Log.i(TAG, "Service found: " + WALLET_SERVICENAME);
                                        return 0;
                                    }
                                }

                            }

                        }
                    }
                }
            }
        Log.i(TAG, "Warning: no service found");
        return -1;
    }

    /**
     * Static fields shared by every HceClient in the process. An empty package name means no
     * wallet has been selected, and Connect relies on that.
     */
    static String WALLET_PACKAGENAME_ACTIVATED = "";
    static String WALLET_SERVICENAME_ACTIVATED = "";

    @Override
    public String isServiceRunning(){
        // get a list of installed apps.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(PackageManager.GET_SERVICES);
        // Performs the same search as init and stores the same static pair. It returns the matched
        // package name, or "" if none matches. The match is made on services declared by the
        // installed package, not on a running process.
        for (int i=0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);
            for (int j=0; j<WALLET_PACKAGENAME_LIST.size(); j++) {

                if (packageInfo.packageName.equalsIgnoreCase(WALLET_PACKAGENAME_LIST.get(j))) {
                    if (packageInfo.services != null && packageInfo.services.length > 0) {
                        for (int k = 0;  k < packageInfo.services.length; k++){
                            for (int l = 0; l < WALLET_SERVICENAME.size(); l++){
                                if (packageInfo.services[k].name.compareToIgnoreCase(WALLET_SERVICENAME.get(l)) == 0 ) {
                                    Log.i("Wallet SERVICE", "Package " +packageInfo.services[k].name + " installed!");
                                    WALLET_PACKAGENAME_ACTIVATED = WALLET_PACKAGENAME_LIST.get(j);
                                    WALLET_SERVICENAME_ACTIVATED = WALLET_SERVICENAME.get(l);
                                    Log.i("Wallet SERVICE", "Service running: " +WALLET_PACKAGENAME_ACTIVATED);
                                    return WALLET_PACKAGENAME_LIST.get(j);
                                }
                            }

                        }

                    }
                }
            }
        }
        Log.i(TAG, "Service found: " + WALLET_SERVICENAME);
        return "";
    }


    @Override
    public void Connect(){
        // Refuses to bind until init or isServiceRunning has selected a wallet package.
        if (WALLET_PACKAGENAME_ACTIVATED.isEmpty()){
            Log.e("HCEClient", "Connection not inizialized. Need to call init first");
            return;
        }
        // Binds explicitly by package and class name. BIND_AUTO_CREATE creates the service if
        // needed, and startIntent then broadcasts the start action. msgService stays null until
        // onServiceConnected runs later on the main thread.
        Intent i = new Intent();
        i.putExtra("replayToHcePackage",context.getPackageName());
        i.setClassName(WALLET_PACKAGENAME_ACTIVATED,  WALLET_SERVICENAME_ACTIVATED);
        context.bindService(i, mServiceConn, Context.BIND_AUTO_CREATE);
        startIntent();
        Log.i(TAG, "connected to service " + WALLET_SERVICENAME_ACTIVATED);
    }

    @Override
    public void checkStatus(String applicationID) {

        Log.i(TAG, "LibHce Request checkStatus");
        // Without a connection this reports NO_WALLET and returns, without trying to reconnect.
        if (msgService==null){
            sendServiceNotConnectedError(API_CHECK_STATUS);
            return;
        }
        Message msg =  Message.obtain();
        Bundle bundleSend = new Bundle();
        bundleSend.putString("applicationId",applicationID);
        bundleSend.putString(DATA_STRING,context.getPackageName());
        bundleSend.putString("replyToPackage", context.getPackageName());
        msg.what = MSG_CHECKSTATUS;
        msg.replyTo = mMessenger;
        msg.setData(bundleSend);
        try {
            msgService.send(msg);
        }
        catch (RemoteException e) {
        e.printStackTrace();
        }

    }

    @Override
    public void activateEndpoint(String applicationID, String token){

        Log.i(TAG, "LibHce Request activateEndpoint");
        // When not connected, reports NO_WALLET and starts a rebind. Binding completes later, so
        // msgService is still null at the send check and this request is not sent. The caller only
        // receives the NO_WALLET response for this call.
        if (msgService==null)  {
            sendServiceNotConnectedError(API_ACTIVATEENDPOINT);
            Connect();
        }
        Message msg = Message.obtain();
        Bundle bundleSend = new Bundle();
        bundleSend.putString(DATA_STRING,context.getPackageName());
        bundleSend.putString("applicationId",applicationID);
        bundleSend.putString("registrationId",token);
        bundleSend.putString("replyToPackage", context.getPackageName());
        msg.what = MSG_ACTIVATEENDPOINT;
        msg.replyTo = mMessenger;
        msg.setData(bundleSend);
        try {
            if (msgService==null) {
                return;
            }
            msgService.send(msg);
        }
        catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deactivateEndpoint(String applicationID, String token){

        Log.i(TAG, "LibHce Request deactivateEndpoint");

        // Same flow as activateEndpoint: an error, a rebind, and no send if msgService is still
        // null.
        if (msgService==null) {
            sendServiceNotConnectedError(API_DEACTIVATE_ENDPOINT);
            Connect();
        }
        Message msg = Message.obtain();
        Bundle bundleSend = new Bundle();
        bundleSend.putString(DATA_STRING,context.getPackageName());
        bundleSend.putString("applicationId",applicationID);
        bundleSend.putString("registrationId",token);
        bundleSend.putString("replyToPackage", context.getPackageName());
        msg.what = MSG_DEACTIVATE_ENDPOINT;
        msg.replyTo = mMessenger;
        msg.setData(bundleSend);
        try {
            if (msgService==null) {
                return;
            }
            msgService.send(msg);
        }
        catch (RemoteException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void checkEligibility(String applicationID, String sdkKey){

        Log.i(TAG, "LibHce Request checkEligibility");
        // Checks are local first. If NFC fails, the NFC code is reported even when the OS level
        // also fails. The payload records both results, for example
        // {"nfc":"false","minSdk":"true"}.
        boolean isDeviceAndroidVersionAccepted = Utils.CheckDeviceMinSdk();
        boolean isNFCEnable = Utils.CheckDeviceNFC(context);
        JsonObject obj = new JsonObject();
        obj.addProperty("nfc", (isNFCEnable ? "true": "false"));
        obj.addProperty("minSdk", (isDeviceAndroidVersionAccepted ? "true": "false"));

        if (!isDeviceAndroidVersionAccepted || !isNFCEnable) {
            Bundle bundle = new Bundle();
            if (!isNFCEnable) {
                bundle.putInt(DATA_CODE,ErrorCode.NOT_ELIGIBLE_HCE_NFC.code);
                bundle.putString(DATA_STRING,ErrorCode.NOT_ELIGIBLE_HCE_NFC.name());
            }
            else {
                bundle.putInt(DATA_CODE,ErrorCode.NOT_ELIGIBLE_HCE_LOWER_ANDROID.code);
                bundle.putString(DATA_STRING,ErrorCode.NOT_ELIGIBLE_HCE_LOWER_ANDROID.name());
            }
            String payload = new Gson().toJson(obj);
            bundle.putString(DATA_PAYLOAD,payload);
            sendAsyncResponse(API_CHECKELIGIBILITY, bundle);
            return;
        }
        //Start the Retrofit call to check is the phone is Blacklisted

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        // The returned object supplies the server URL, certificate, API key and basic-auth
        // credentials used below.
        SdkC sdk_client_one = SdkC.getInstance("nsbfproductionApigee");
        // Without an active connection this reports NETWORK_EXCEPTION with a JSON message and
        // skips the HTTP call.
        if (!HceClient.isInternetConnection(context)) {
            Log.e("Libhce", "Connection problems ");
            Bundle bundle = new Bundle();
            JsonObject obj_2 = new JsonObject();
            bundle.putInt(DATA_CODE, ErrorCode.NETWORK_EXCEPTION.code);
            bundle.putString(DATA_STRING, ErrorCode.NETWORK_EXCEPTION.name());
            obj_2.addProperty("message", " Connection problems - Check connection!");
            String payload = new Gson().toJson(obj_2);
            bundle.putString(DATA_PAYLOAD, payload);
            sendAsyncResponse(API_CHECKELIGIBILITY, bundle);
            return;
        }
        Retrofit.Builder builder =  new Retrofit.Builder()
                .baseUrl(sdk_client_one.hceServerURL)
                .addConverterFactory(GsonConverterFactory.create(gson));
        Log.i(TAG, "OkHttpClient create client");
        if (context == null) {
            Log.i(TAG, "OkHttpClient create client");
        }
        // If building the client throws, the exception is logged and Retrofit falls back to its
        // default OkHttp client, which lacks this certificate and credential setup.
        try {
            builder.client(
                    SslClientBuilder.createClient(context,
                           sdk_client_one.hceServerURL,
                           sdk_client_one.hceServerCertificate,
                            sdk_client_one.hceServerAPIKEY,
                            sdk_client_one.hceServerBAUSER,
                            sdk_client_one.hceServerBAPWD)
            );
        }
     catch (Exception e){
            Log.e("HceClient","SslClientBuilder.createClien raised exception :"+ e.getMessage());
            }
        Retrofit retrofit = builder.build();

        CheckElegibilityService service = retrofit.create(CheckElegibilityService.class);
        // The request carries the application id, the SDK key, the normalised OS release string
        // and the device model.
        String releaseNormalize = Utils.NormalizeRelease(Build.VERSION.RELEASE);
        Call<CheckEligibilityResponse> call = service.serviceStatus (applicationID, sdkKey,releaseNormalize, Build.MODEL);

        // The callbacks run asynchronously after this method has returned.
        call.enqueue(new CallbackRetrofitRetry<CheckEligibilityResponse>(call) {

            @Override
            public void onResponse(Call<CheckEligibilityResponse> call, Response<CheckEligibilityResponse> response) {

                Bundle responseBundle = new Bundle();
                JsonObject obj = new JsonObject();
                Log.i(TAG, "Got response");
                Log.i(TAG, "Http code: " + response.code());
                // A non-200 status is only logged. Execution then continues to the wallet request
                // below, as it does for a compatible model.
                if (response.code() != 200) {
                    Log.w(TAG, "Blacklist API bad request response");


                    obj.addProperty("message", response.message());
                }
                else if (response.body().getHceCompatibility()== false) {
                    Log.i(TAG, "Blacklisted phone model");
                    responseBundle.putInt(DATA_CODE,ErrorCode.NOT_ELIGIBLE_HCE_BLACKLISTED_MODEL.code);
                    responseBundle.putString(DATA_STRING, ErrorCode.NOT_ELIGIBLE_HCE_BLACKLISTED_MODEL.name());
                    obj.addProperty("hceCompatibility", String.valueOf(response.body().getHceCompatibility()));
                    String payload = new Gson().toJson(obj);
                    responseBundle.putString(DATA_PAYLOAD,payload);
                    sendAsyncResponse(API_CHECKELIGIBILITY, responseBundle);
                    return;
                }
                // The final eligibility result comes later from the wallet as MSG_CHECKELIGIBILITY
                // through IncomingHandler. If not connected, the listener gets NO_WALLET instead.
                if (msgService==null) {
                    Log.e(TAG, "msgService null. Check eligibility fails" );
                    sendServiceNotConnectedError(API_CHECKELIGIBILITY);
                    return ;
                }
                Message msg = Message.obtain();
                Bundle bundleSend = new Bundle();
                bundleSend.putString("applicationId", applicationID);
                bundleSend.putString("replyToPackage", context.getPackageName());
                msg.what = MSG_CHECKELIGIBILITY;
                msg.replyTo = mMessenger;
                msg.setData(bundleSend);
                try {
                    Log.i(TAG, "Sending message to Wallet service throug messaging system");
                    msgService.send(msg);
                } catch (RemoteException e) {
                    Log.e(TAG, "checkEligibility - Could not send msg to SDKHCE");
                }
                Log.i(TAG, "CheckEligibility Done. Waiting for response from Wallet");

            }

            @Override
            public void onFailure(Call<CheckEligibilityResponse> call, Throwable t) {
                Log.e("HCEEngine", "blacklist call failed: " + t.getLocalizedMessage());
                Bundle bundle = new Bundle();
                JsonObject obj = new JsonObject();
                bundle.putInt(DATA_CODE,ErrorCode.NETWORK_EXCEPTION.code);
                bundle.putString(DATA_STRING,ErrorCode.NETWORK_EXCEPTION.name());
                obj.addProperty("message", t.getLocalizedMessage() + " - Check connection!");
                String payload = new Gson().toJson(obj);
                bundle.putString(DATA_PAYLOAD,payload);
                sendAsyncResponse(API_CHECKELIGIBILITY, bundle);
            }
        });
    }

    @Override
    public void createMcard(String applicationID, String token){

        Log.i(TAG, "LibHce Request createMcard");
        // Same not-connected flow as activateEndpoint: an error, a rebind, and no send.
        if (msgService==null) {
            sendServiceNotConnectedError(API_CREATE_MCARD);
            Connect();
        }
        Message msg = Message.obtain();
        Bundle bundleSend = new Bundle();
        bundleSend.putString(DATA_STRING,context.getPackageName());
        bundleSend.putString("applicationId",applicationID);
        bundleSend.putString("registrationId",token);
        bundleSend.putString("replyToPackage", context.getPackageName());
        msg.what = MSG_CREATEMCARD;
        msg.replyTo = mMessenger;
        msg.setData(bundleSend);
        try {
            if (msgService==null) {
                return;
            }
            msgService.send(msg);
        }
        catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getmCardStatus(String applicationID) {

            Log.i(TAG, "LibHce Request getmCardStatus");
            // Returns with NO_WALLET when not connected, without reconnecting.
            if (msgService == null) {
                sendServiceNotConnectedError(API_GETMCARDSTATUS);
                return;
            }
            Message msg = Message.obtain();
            Bundle bundleSend = new Bundle();
            bundleSend.putString("applicationId",applicationID);
            bundleSend.putString(DATA_STRING,context.getPackageName());
            bundleSend.putString("replyToPackage", context.getPackageName() );
            msg.what = MSG_GETMCARDSTATUS;
            msg.replyTo = mMessenger;
            msg.setData(bundleSend);
            try {
                msgService.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

    }

    @Override
    public void deactivateMcard(String applicationID, String token){

        Log.i(TAG, "LibHce Request deactivate mCard");
        // Returns with NO_WALLET when not connected, without reconnecting.
        if (msgService==null) {
            sendServiceNotConnectedError(API_DEACTIVATE_MCARD);
            return;
        }
        Message msg = Message.obtain();
        Bundle bundleSend = new Bundle();
        bundleSend.putString("applicationId",applicationID);
        bundleSend.putString("registrationId",token);
        bundleSend.putString(DATA_STRING,context.getPackageName());
        bundleSend.putString("replyToPackage",context.getPackageName());
        msg.what = MSG_DEACTIVATE_MCARD;
        msg.replyTo = mMessenger;
        msg.setData(bundleSend);
        try {
            msgService.send(msg);
        }
        catch (RemoteException e) {
            e.printStackTrace();
        }


    }


    @Override
    public void sync(String operationID, String applicationID, String registrationId) {

        Log.i(TAG, "LibHce Request sync");
        // Same not-connected flow as activateEndpoint: an error, a rebind, and no send.
        if (msgService==null) {
            sendServiceNotConnectedError(API_SYNC);
            Connect();
        }
        Message msg =  Message.obtain();
        Bundle bundleSend = new Bundle();
        bundleSend.putString(DATA_STRING,context.getPackageName());
        // An empty operation id is replaced by "S". For example, sync("", app, reg) sends
        // operationId "S", while sync("X1", app, reg) sends "X1".
        if(operationID.length()>0){
            bundleSend.putString("operationId",operationID);
        }
        else {
            bundleSend.putString("operationId","S");

        }
        bundleSend.putString("applicationId",applicationID);
        bundleSend.putString("registrationId",registrationId);
        bundleSend.putString("replyToPackage",context.getPackageName());
        msg.what = MSG_SYNC;
        msg.replyTo = mMessenger;
        msg.setData(bundleSend);
        try {
            if (msgService==null) {
                return;
            }
            msgService.send(msg);
        }
        catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void enableValidationMode( String applicationID, boolean validation){

        Log.i(TAG, "LibHce Request enableValidationMode");
        // Returns with NO_WALLET when not connected. The flag travels as the boolean "validation".
        if (msgService==null) {
            sendServiceNotConnectedError(API_SETVALIDATIONMODE);
            return;
        }
        Message msg =  Message.obtain();
        Bundle bundleSend = new Bundle();
        bundleSend.putString("applicationId", applicationID);
        bundleSend.putString(DATA_STRING, context.getPackageName());
        bundleSend.putBoolean("validation", validation);
        bundleSend.putString("replyToPackage", context.getPackageName());
        msg.what = MSG_SETVALIDATIONMODE;
        msg.replyTo = mMessenger;
        msg.setData(bundleSend);
        try {
            msgService.send(msg);
        }
        catch (RemoteException e) {
        e.printStackTrace();
        }
    }

    @Override
    public void getCardContents( String applicationID){

        Log.i(TAG, "LibHce Request getCardContents");
        // The not-connected error is reported under getCardContents, but the wallet's reply to
        // MSG_GETBUFFERS reaches the listener as getBuffer.
        if (msgService==null) {
            sendServiceNotConnectedError(API_GET_CARD_CONTENTS);
            return;
        }
        Message msg =  Message.obtain();
        Bundle bundleSend = new Bundle();
        bundleSend.putString("applicationId", applicationID);
        bundleSend.putString(DATA_STRING, context.getPackageName());
        bundleSend.putString("replyToPackage", context.getPackageName());
        msg.what = MSG_GETBUFFERS;
        msg.replyTo = mMessenger;
        msg.setData(bundleSend);
        try {
            msgService.send(msg);
        }
        catch (RemoteException e) {
            e.printStackTrace();
        }


    }

    public SdkResponse info(){

        // The return value is always null. The wallet's reply reaches the listener under the info
        // method name.
        Log.i(TAG, "LibHce Request info");
        Message msg =  Message.obtain();
        Bundle bundleSend = new Bundle();
        bundleSend.putString(DATA_STRING,context.getPackageName());
        msg.what = MSG_INFO;
        bundleSend.putString("replyToPackage",context.getPackageName());
        msg.replyTo = mMessenger;
        msg.setData(bundleSend);
        try {
            msgService.send(msg);
        }
        catch (RemoteException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void startIntent() {
        // Resolves every receiver that declares the start action and sends the broadcast to each
        // one with an explicit component, one receiver at a time.
        Log.i(TAG, "Start Intent...");
        Intent intent = new Intent("com.worldline.wallet.start.hce");

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> packages = pm.queryBroadcastReceivers(intent, 0);
        Iterator<ResolveInfo> iterator = packages.iterator();
        Log.i(TAG,"List Packages Size: " + packages.size());
        while (iterator.hasNext()){
            ResolveInfo res = iterator.next();
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            context.sendBroadcast(intent);
            Log.i(TAG,"SendBroadcast to ComponentName : " + res.activityInfo.packageName);
        }
    }


    // Private Methods

    private void sendInfo(String info){
        // Reports a plain notice with code 0, using the same text as description and payload. It
        // does nothing when no listener is set.
        if (null == listener) {
            // listener is not mandatory
            return;
        }
        SdkResponse payload = new SdkResponse();
        payload.setCode(0);
        payload.setDescription(info);
        payload.setPayload(info);
        Intent intent = new Intent(ASYNC_RESPONSE_EVENT);
        intent.putExtra( API_INFO, (Parcelable) payload);
        intent.putExtra(API_METHOD,API_INFO);
        Log.i(TAG, "Error message: "+ info);
        listener.onResponse(API_INFO, payload);
    }

    /**
     * Copies DATA_CODE, DATA_STRING and DATA_PAYLOAD into an SdkResponse. A missing code becomes 0
     * and missing strings become null. Nothing happens without a listener.
     */
    private void sendAsyncResponse(String method, Bundle data){

        if (null == listener) {
            // listener is not mandatory
            return;
        }

        SdkResponse tmp_payload = new SdkResponse();
        tmp_payload.setCode(data.getInt(DATA_CODE));
        tmp_payload.setDescription(data.getString(DATA_STRING));
        tmp_payload.setPayload(data.getString(DATA_PAYLOAD));

        Intent intent = new Intent(ASYNC_RESPONSE_EVENT);
        intent.putExtra( method, (Parcelable) tmp_payload);
        intent.putExtra(API_METHOD,method);
        Log.i(TAG, "Response method: "+ method);
        Log.i(TAG, "Response code: "+ tmp_payload.getCode());
        Log.i(TAG, "Response description: "+ tmp_payload.getDescription());
        listener.onResponse(method, tmp_payload);
    }

    /**
     * The common local error for requests made while msgService is null.
     */
    private void sendServiceNotConnectedError(String method){
        Bundle bundle = new Bundle();
        bundle.putInt(DATA_CODE,ErrorCode.NO_WALLET.code);
        bundle.putString(DATA_STRING,"Wallet Service not found");
        sendAsyncResponse(method, bundle);
    }

    /**
     * Replaces any earlier listener, since only one is held. Passing null stops all callbacks.
     */
    public void OnHceClientListener(HceClientListener list){
        listener = list;
    }

    /**
     * Any exception, including the NullPointerException thrown when no network is active, yields
     * false.
     */
    private static boolean isInternetConnection(Context context) {
        try {
            ConnectivityManager conMng = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = conMng.getActiveNetworkInfo();
            return (info.isConnectedOrConnecting());
        } catch (Exception ex) {
            return false;
        }
    }



}
