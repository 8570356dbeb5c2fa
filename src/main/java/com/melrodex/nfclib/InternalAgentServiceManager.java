/*
 * Gates a caller's NFC action for one service id behind a chain of checks and helps the user
 * install and return from the NFC agent. syncServiceAndExecuteIfActive checks in order that NFC is
 * on, that the agent is reachable, the blacklist status, the service instance status and then
 * eligibility, and reports the first problem through callback.onFailure. The asynchronous
 * callbacks write blacklisted and lastEligibilityResponse, so those fields reflect the most recent
 * completed check. installMelrodexAgentThenNotify starts a timer task that polls for the agent and
 * opens the store. close() should be the last call on a manager.
 */
package com.melrodex.nfclib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.melrodex.nfclib.response.EligibilityCode;
import com.melrodex.nfclib.response.EligibilityResponse;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.response.MelrodexError;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Abstract Service Manager
 * Abstract class implementing common basic behaviors
 */
public abstract class InternalAgentServiceManager {
    protected Melrodex melrodex;
    protected Context context;
    protected int serviceId;
    /**
     * Starts false and is written only in the agent-available branch of
     * syncServiceAndExecuteIfActive, so it stays false until that branch's blacklist request has
     * completed.
     */
    protected boolean blacklisted = false;
    /**
     * Written only when the agent is unavailable and the compatibility check succeeds.
     */
    protected EligibilityResponse lastEligibilityResponse = null;

    /**
     * Polls for the agent on the Timer's thread. Its public fields and timer must be set before
     * scheduling, because run() reads them and timer.cancel() would throw a NullPointerException
     * if timer were unset. Until the agent is detected, it keeps polling at every period.
     */
    public class AgentInstalledCheckTask extends TimerTask {
        public Melrodex melrodex;
        public Context context;
        public PendingIntent pendingIntent;
        public Notification notif;
        private Timer timer;

        private AgentInstalledCheckTask() {
        }

        public void run() {
            if (melrodex.isNfcAgentInstalled()) {
                try {
                    Log.i("Melrodex","Melrodex Agent installed, going back to app");
                    // From Android Q the prepared notification is posted, so the user taps it to
                    // return. On older versions the caller's PendingIntent is sent directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Id 42 is fixed, so a repeated post replaces the earlier notification
                        // instead of stacking.
                        NotificationManagerCompat.from(context).notify(42,notif);
                    } else {
                        this.pendingIntent.send();
                    }

                } catch(PendingIntent.CanceledException e) {
                    Log.e("MelrodexNfcAgentInstaller", "Failed launching pendingIntent: "+e.getLocalizedMessage());
                }
                // Both cancels follow the try/catch, so polling stops even when send() throws.
                // Cancelling only the task would leave the Timer thread alive.
                this.cancel();
                timer.cancel();
            }
        }
    }

    /**
     * Each manager owns its own Melrodex instance, which close() unbinds.
     */
    public InternalAgentServiceManager(Context context, int serviceId, boolean debug) {
        this.context = context;
        this.melrodex = new Melrodex(context);
        this.melrodex.setDebugMode(debug);
        this.serviceId = serviceId;
    }

    public void close() {
        this.melrodex.unbind();
    }

    public MelrodexError getAgentUnavailableCause() {
        return this.melrodex.getAgentUnavailableCause();
    }

    public String getNfcAgentVersion() {
        String version = null;
        try {
            // A missing package raises NameNotFoundException, so a null result means the agent
            // package was not found.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo("com.melrodex.nfcagent", 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        return version;
    }

    public Intent getMelrodexAgentInstallIntent() {
        return this.melrodex.getMelrodexAgentInstallIntent();
    }

    public void installMelrodexAgentThenNotify(PendingIntent pendingIntent, String notifText) {
        // Passes null title, 0 small icon and -1 large icon, so every value except the text falls
        // back to its default.
        installMelrodexAgentThenNotify(pendingIntent,notifText,null, 0, -1);
    }

    public boolean isAgentAvailable() {
        return this.melrodex.isNfcAgentInstalled(500);
    }

    /**
     * Builds the notification, starts polling for the agent every 1000 ms after a 1000 ms delay,
     * then opens the store. A null or empty text or title falls back to string resources, and a
     * smallIcon of 0 falls back to the app icon. An app labelled "Transit" gets channel id
     * "com.melrodex.Transit".
     */
    public void installMelrodexAgentThenNotify(PendingIntent pendingIntent, String notifText, String notifTitle, int smallIcon, int largeIcon) {
        String appLabel =   context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
        String channelId =  "com.melrodex."+appLabel;
        String body = context.getString(R.string.notifProceedAfterAgentInstalledTxt);
        // An empty string is treated like null and keeps the resource text. The same rule applies
        // to the title below.
        if (notifText != null && (!notifText.isEmpty())) {
            body = notifText;
        }
        String title = context.getString(R.string.notifProceedAfterAgentInstalledTitle);
        if (notifTitle != null && (!notifTitle.isEmpty())) {
            title = notifTitle;
        }
        int icon = context.getApplicationInfo().icon;
        if (smallIcon != 0) {
            icon = smallIcon;
        }
        // Notification channels exist only from Android O. Below O no channel is registered, and
        // the builder does not use the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    new NotificationChannel(channelId, appLabel,
                            NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(context.getString(R.string.notifchanneldescr));

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

            // Register the channel on the system:
            notificationManager.createNotificationChannel(notificationChannel);
        }


        NotificationCompat.Builder notifBd = new NotificationCompat.Builder(context,channelId)
                .setColor(Color.WHITE)
                .setSmallIcon(icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), (largeIcon == 0 || largeIcon == -1) ? context.getApplicationInfo().icon : largeIcon))
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentTitle(title)
                .setContentText(body)
        // Set the intent that will fire when the user taps the notification
                .setContentIntent(pendingIntent)
                .setTimeoutAfter(20000)
        // Automatically dismiss the notification when it is touched
                .setAutoCancel(true)

                ;


        // Every field is filled before schedule(), because the first run can happen on the Timer
        // thread 1000 ms later and reads all of them.
        AgentInstalledCheckTask agentInstallerCheckTask = new AgentInstalledCheckTask();
        agentInstallerCheckTask.notif = notifBd.build();
        agentInstallerCheckTask.context = this.context;
        agentInstallerCheckTask.pendingIntent = pendingIntent;
        agentInstallerCheckTask.melrodex = this.melrodex;
        Timer time= new Timer();
        agentInstallerCheckTask.timer = time;
        time.schedule(agentInstallerCheckTask,1000,1000);

        // The store opens only after polling has started, so the agent can be detected as soon as
        // it is installed.
        this.melrodex.openStore();
    }

    public boolean isBlacklisted() {
        return blacklisted;
    }

    public boolean isNfcEnabled() {
        return this.melrodex.isNfcEnabled();
    }

    /**
     * Used only when the agent is unavailable. It sends this service id and the app's package name
     * for the eligibility check.
     */
    private void checkIfCompatible(@NonNull final Callback<EligibilityResponse> callback) {
        this.melrodex.checkEligibilityViaNfcLibInternal(callback, this.serviceId, context.getPackageName());
    }

    public void openConnectivitySettings() {
        Intent intent = new Intent();

        // Required because the context may not be an Activity, and starting an activity from a
        // non-Activity context needs a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean mobileDataAvailable = false;
        boolean wifiDataAvailable = false;
        boolean dataAvailable = false;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // The flags are OR-ed across all networks, so any single connected Wi-Fi network sets
        // wifiDataAvailable.
        for (Network network : cm.getAllNetworks()) {
            NetworkInfo networkInfo = cm.getNetworkInfo(network);

            if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                 wifiDataAvailable |= networkInfo.isConnected();
            }

            if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                 mobileDataAvailable |= networkInfo.isConnected();
            }

        }

        // only a Wi-Fi connection counts here
        dataAvailable |= wifiDataAvailable;

        boolean wifi = false;
        // Traced, a connected Wi-Fi network gives dataAvailable true and wifi false, which opens
        // the general wireless settings. With no connected Wi-Fi, the Wi-Fi settings screen opens
        // instead.
        if (!dataAvailable) {
            wifi = true;
        }

        if (wifi) {
            intent.setAction(Settings.ACTION_WIFI_SETTINGS);
        } else {
            intent.setAction(Settings.ACTION_WIRELESS_SETTINGS);
        }

        this.context.startActivity(intent);
    }

    public void openNfcSettings() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_NFC_SETTINGS);
        this.context.startActivity(intent);
    }

    /**
     * Binds the agent and fetches the instance status, then runs action whatever status comes
     * back. Only failures of the binding or the status request reach the callback.
     */
    public void syncServiceAndExecute(@NonNull final Callback<?> callback, final Runnable action) {
        this.melrodex.bindAgentAndExecute(callback, this.serviceId, new Runnable() {
            @Override
            public void run() {
                melrodex.getServiceNfcInstanceStatus(new Callback<ServiceNfcInstanceStatus>() {
                    @Override
                    public void onFailure(MelrodexError e) {
                        callback.onFailure(e);
                    }

                    @Override
                    public void onSuccess(ServiceNfcInstanceStatus result) {
                        action.run();
                    }
                },serviceId, "");
            }
        });
    }

    /**
     * The action runs only if all checks pass. Otherwise callback.onFailure receives exactly one
     * error. The agent-unavailable branch always ends in a failure, even when the device is
     * eligible.
     */
    public void syncServiceAndExecuteIfActive(@NonNull final Callback<?> callback, final Runnable action) {
        if(!isNfcEnabled()) {
            callback.onFailure(MelrodexError.NFC_NOT_ENABLED);
        } else if (!isAgentAvailable()) {
            // Logs the unavailability before the eligibility request, so the log entry is written
            // even if that request later fails.
            this.melrodex.logAgentUnavailable();
            checkIfCompatible(new Callback<EligibilityResponse>() {
                @Override
                public void onFailure(MelrodexError e) {
                    callback.onFailure(e);
                }

                // DEACTIVATED_SERVICE has its own error. Any other code is converted by its
                // numeric value, and a code with no matching error becomes ELIGIBILITY_ERROR
                // instead of UNKNOWN_ERROR.
                private MelrodexError mapEligibilityCodeToMelrodexError(EligibilityCode code) {
                    switch (code) {
                        case DEACTIVATED_SERVICE:
                            return MelrodexError.PF_SERVICE_NFC_DEACTIVATED;
                        default:
                            MelrodexError error = MelrodexError.fromCode(code.getCode());
                            if (error == MelrodexError.UNKNOWN_ERROR) {
                                error = MelrodexError.ELIGIBILITY_ERROR;
                            }
                            return error;
                    }
                }

                @Override
                public void onSuccess(EligibilityResponse result) {
                    lastEligibilityResponse = result;
                    MelrodexError error;
                    EligibilityCode eligibilityCode = result.getEligibilityCode();
                    // An eligible device, or one with several secure elements available, means
                    // eligibility is not the problem, so the agent's own unavailability cause is
                    // reported.
                    if (eligibilityCode == EligibilityCode.ELIGIBLE || eligibilityCode == EligibilityCode.MULTIPLE_AVAILABLE_SE) {
                        error = getAgentUnavailableCause();
                    } else {
                        error = this.mapEligibilityCodeToMelrodexError(eligibilityCode);
                    }
                    callback.onFailure(error);
                }

            });
        } else {
            melrodex.bindAgentAndExecute(callback, this.serviceId, new Runnable() {
                @Override
                public void run() {
                    melrodex.requestBlacklist(new Callback<EligibilityResponse>() {
                        @Override
                        public void onFailure(MelrodexError e) {
                            // A failed blacklist request is treated as not blacklisted, and the
                            // checks go on instead of ending in failure.
                            blacklisted = false;
                            execActionIfActive();
                        }

                        @Override
                        public void onSuccess(EligibilityResponse result) {
                            blacklisted = result.getEligibilityCode() == EligibilityCode.BLACK_LISTED;
                            execActionIfActive();
                        }

                        private void execActionIfActive() {
                            // When no eligibility check is needed for this service, the action
                            // runs without asking for the instance status.
                            if(!melrodex.shouldCheckEligibility(serviceId)) {
                                action.run();
                            } else {
                                melrodex.getServiceNfcInstanceStatus(new Callback<ServiceNfcInstanceStatus>() {
                                    @Override
                                    public void onFailure(MelrodexError e) {
                                        callback.onFailure(e);
                                    }

                                    @Override
                                    public void onSuccess(ServiceNfcInstanceStatus result) {
                                        // Both a single active instance and several active
                                        // instances count as active.
                                        if(result == ServiceNfcInstanceStatus.ACTIVE || result == ServiceNfcInstanceStatus.MULTIPLE_ACTIVE_INSTANCES) {
                                            action.run();
                                        } else {
                                            // A blacklisted service fails here without a further
                                            // eligibility request.
                                            if (blacklisted) {
                                                callback.onFailure(MelrodexError.ELIGIBILITY_ERROR_BLACK_LISTED);
                                            } else {
                                                melrodex.checkEligibility(new Callback<EligibilityResponse>() {
                                                    @Override
                                                    public void onFailure(MelrodexError e) {
                                                        callback.onFailure(e);
                                                    }

                                                    @Override
                                                    public void onSuccess(EligibilityResponse result) {
                                                        // An eligible result still fails, because no active
                                                        // instance exists. Other codes go straight through
                                                        // fromCode, without the ELIGIBILITY_ERROR fallback
                                                        // used in the unavailable-agent branch.
                                                        if(result.getEligibilityCode() == EligibilityCode.ELIGIBLE) {
                                                            callback.onFailure(MelrodexError.PF_SERVICE_NFC_INSTANCE_UNAVAILABLE);
                                                        } else {
                                                            callback.onFailure(MelrodexError.fromCode(result.getEligibilityCode().getCode()));
                                                        }
                                                    }
                                                },serviceId, "");
                                            }
                                        }
                                    }
                                },serviceId, "");
                            }
                        }
                    }, serviceId);
                }
            });
        }
    }
}
