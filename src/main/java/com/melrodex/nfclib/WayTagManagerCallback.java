package com.melrodex.nfclib;

import android.util.Log;

import androidx.annotation.NonNull;

import com.melrodex.nfclib.response.MelrodexError;

/**
 * Callback class to implement when using methods of WAY.tag service manager
 */

public abstract class WayTagManagerCallback extends Callback<WayTag> {
    /**
     * Can be called when using retrieveTag() method of the WAY.tag service manager.
     * Is called when a WAY.tag instance is retrieved successfully.
     * @param wayTag a WAY.tag instance is returned
     */
    @Override
    public abstract void onSuccess(@NonNull WayTag wayTag);

    /**
     * This callback method is called in case of error such as the one that occurs when the user is trying to install a service.
     * @param error An error object detailing the error occured.
     */
    @Override
    public void onFailure(MelrodexError error) {
        // Same grouping as ServiceManagerCallback, except that TRANSMIT_ERROR, OPEN_CHANNEL_ERROR,
        // NO_READER_AVAILABLE, ANOTHER_SESSION_IN_PROGRESS, GSM_NOT_CONNECTED, MISSING_PERMISSION
        // and ELIGIBILITY_ERROR_OPEN_MOBILE_API_UNSUPPORTED fall to default. A null error throws
        // NullPointerException.
        switch (error){

            // An unavailable instance is reported as installable, without passing the error on.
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
            case ELIGIBILITY_ERROR_OTHER_REASONS:
            case ELIGIBILITY_ERROR:
                onDeviceNotCompatible(error);
                break;

            case NFC_NOT_ENABLED:
                onNfcNotEnabled();
                break;

            case INTERNAL_ERROR:
            case PF_INTERNAL_SERVER_ERROR:
            case SERVER_ERROR:
            case PF_NFC_BUSY:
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
                onConnectivityIssue(error);
                break;

            // Unlisted errors are logged and sent to onDeviceNotCompatible rather than
            // onTemporaryFailure.
            default:
                Log.e("Melrodex", "Unknown error: " + error);
                onDeviceNotCompatible(error);
                break;
        }
    }

    /**
     * Subclasses must implement every handler. There is no missing-permission handler here, unlike
     * ServiceManagerCallback.
     */
    public abstract void onAgentMissing(MelrodexError error);

    public abstract void onConnectivityIssue(MelrodexError error);

    public abstract void onDeviceNotCompatible(MelrodexError error);

    public abstract void onMmiMisconfigured(MelrodexError error);

    public abstract void onNfcNotEnabled();

    public abstract void onServiceInstallable();

    public abstract void onTemporaryFailure(MelrodexError error);

}
