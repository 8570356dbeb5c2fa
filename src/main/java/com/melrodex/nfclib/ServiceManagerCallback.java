package com.melrodex.nfclib;

import android.util.Log;

import com.melrodex.nfclib.response.MelrodexError;

import java.util.List;

/**
 * Callback class to implement when using methods of WAY.tap service manager
 */

public abstract class ServiceManagerCallback extends Callback<List<MelrodexServiceInstance>> {
    /**
     * Can be called when using retrieveInstances with a WayTap service manager, and a request is completed successfully.
     * @param melrodexServiceInstances
     */
    @Override
    public abstract void onSuccess(List<MelrodexServiceInstance> melrodexServiceInstances);

    /**
     * This callback method is called in case of error such as the one that occurs when the user is trying to install a service.
     */
    @Override
    public void onFailure(MelrodexError error) {
        // Sorts each error into exactly one handler. Switching on a null error throws
        // NullPointerException.
        switch (error){

            // An unavailable instance is reported as installable rather than as a failure, and the
            // error itself is not passed on.
            case PF_SERVICE_NFC_INSTANCE_UNAVAILABLE:
                onServiceInstallable();
                break;

            case NFC_AGENT_NOT_INSTALLED:
            case NFC_AGENT_BAD_VERSION:
                onAgentMissing(error);
                break;

            case ELIGIBILITY_ERROR_DEVICE_CAPABILITY:
            case ELIGIBILITY_ERROR_INCOMPATIBLE_SE:
            case ELIGIBILITY_ERROR_BLACK_LISTED:
            case ELIGIBILITY_ROOTED_DEVICE:
            case ELIGIBILITY_ERROR_NFC_UNAVAILABLE:
            case ANDROID_VERSION_INCOMPATIBLE:
            case ELIGIBILITY_ERROR_SE_CAPABILITY:
            case NO_SE_FOUND:
            case ELIGIBILITY_ERROR_OPEN_MOBILE_API_UNSUPPORTED:
            case ELIGIBILITY_ERROR_MOBILE_SUBSCRIPTION:
            case ELIGIBILITY_ERROR_OTHER_REASONS:
            case ELIGIBILITY_ERROR:
                onDeviceNotCompatible(error);
                break;

            case NFC_NOT_ENABLED:
                onNfcNotEnabled();
                break;

            // Reader, channel, transmit and session errors count as temporary here. In
            // WayTagManagerCallback they reach the default branch instead.
            case INTERNAL_ERROR:
            case PF_INTERNAL_SERVER_ERROR:
            case SERVER_ERROR:
            case NO_READER_AVAILABLE:
            case PF_NFC_BUSY:
            case TRANSMIT_ERROR:
            case OPEN_CHANNEL_ERROR:
            case ANOTHER_SESSION_IN_PROGRESS:
            case UNKNOWN_ERROR:
                onTemporaryFailure(error);
                break;

            case PF_MMI_UNAVAILABLE:
            case PF_BAD_SIGNATURE:
            case PF_SERVICE_NFC_UNAVAILABLE:
            case PF_BAD_CERTIFICATE:
            case PF_MMI_DEACTIVATED:
            case PF_SERVICE_NFC_DEACTIVATED:
            case AID_NOT_AUTHORIZED:
            case PF_ACTION_NOT_AUTHORIZED:
            case MMI_UNAUTHORIZED:
            case SERVICE_NFC_INSTANCE_STATUS_INCORRECT:
                onMmiMisconfigured(error);
                break;

            case NETWORK_ERROR:
            case DATA_NOT_CONNECTED:
            case GSM_NOT_CONNECTED:
                onConnectivityIssue(error);
                break;

            // Only this callback has a missing-permission handler; WayTagManagerCallback has none.
            case MISSING_PERMISSION:
                onMissingPermission();
                break;
            // Any error not listed, including values added to MelrodexError later, is logged and
            // reported as device incompatibility.
            default:
                Log.e("Melrodex", "Unknown error: " + error);
                onDeviceNotCompatible(error);
                break;
        }
    }

    /**
     * Subclasses must implement every handler, and one of them is called for each failure.
     */
    public abstract void onAgentMissing(MelrodexError error);

    public abstract void onConnectivityIssue(MelrodexError error);

    public abstract void onDeviceNotCompatible(MelrodexError error);

    public abstract void onMissingPermission();

    public abstract void onMmiMisconfigured(MelrodexError error);

    public abstract void onNfcNotEnabled();

    public abstract void onServiceInstallable();

    public abstract void onTemporaryFailure(MelrodexError error);
}
