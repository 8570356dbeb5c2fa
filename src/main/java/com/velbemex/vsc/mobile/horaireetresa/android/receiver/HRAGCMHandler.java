/*
 * Manages the GCM registration id and handles incoming GCM pushes for the Ad4Screen handler it
 * extends. register reads the stored id through getStoredRegistrationId, which treats an id saved
 * under another app versionCode as absent. It then either registers in the background or forwards
 * the stored id to Ad4Screen. onPushReceive sorts intents by GCM message type and shows a
 * notification only for ordinary messages, then completes the wakeful intent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.receiver;

import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.ad4screen.sdk.GCMHandler;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.NotificationHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.Ad4ScreenBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.BuildUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.IOException;

public class HRAGCMHandler extends GCMHandler {

	/**
	 * Does nothing without Play Services. With no usable stored id, registers in the background
	 * and only saves the new id to AppPreferences2. Otherwise it passes the stored id to
	 * the Ad4Screen service.
	 */
	public static void register(final Context context) {
		// Any status other than SUCCESS stops here, including a Play Services version that needs
		// updating.
		if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
			return;
		}
		final GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);
		// An empty result means either nothing is stored or the stored id belongs to another app
		// version.
		String registrationId = getStoredRegistrationId();
		if (StringUtils.isEmpty(registrationId)) {
			Logger.debug("Trying GCM registration for the device.");
			new AsyncTask<Void, Void, Void>() {
				/**
				 * Gets a registrationId from the GCM server and stores it.
				 */
				@Override
				protected Void doInBackground(Void... params) {
					try {
						// The id is saved with the current versionCode: saved under 120 and read
						// while running 121, it reads as empty and registration runs again.
						AppPreferences2.INSTANCE.saveRegistrationInfo(gcm.register(BuildUtils.getString(R.string.config__gcm_sender_id)), Environment.get().versionCode);
					} catch (IOException e) {
						// Preferences stay unchanged on failure, so the next register call tries
						// again.
						Logger.error("Registration failed ", e);
					}
					return null;
				}
			}.execute(null, null, null);
		} else {
			// The stored id is sent again on each register call that finds a valid one.
			storeRegistrationId(context, registrationId);
		}
	}

	private static String getStoredRegistrationId() {
		String registrationId = AppPreferences2.getRegistrationId();
		if (registrationId.isEmpty()) {
			Logger.debug("GCM registrationId not found.");
			return "";
		}
		int registeredVersion = AppPreferences2.getAppVersion();
		int currentVersion = Environment.get().versionCode;
		// An exact match is required, so a downgrade also resets the id.
		if (registeredVersion != currentVersion) {
			Logger.debug("GCM : App version changed so reset registrationId.");
			return "";
		}
		Logger.debug("GCM registrationId : " + registrationId);
		return registrationId;
	}

	private static void storeRegistrationId(Context context, String registrationId) {
		Ad4ScreenBusinessService.getInstance().sendGCMToken(context, registrationId);
	}

	/**
	 * Unlike getStoredRegistrationId, returns the stored value without the app version check.
	 */
	public static String getRegistrationId() {
		String registrationId = AppPreferences2.getRegistrationId();
		Logger.debug("GCM registrationId : " + registrationId);
		return registrationId;
	}

	@Override
	protected void onPushReceive(Context context, Intent intent) {
		Bundle extras = intent.getExtras();
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);
		String messageType = gcm.getMessageType(intent);
		// Empty extras skip every branch, but the wakeful intent is still completed below.
		if (!extras.isEmpty()) {
			if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
				Logger.error("GCM error : " + extras.toString());
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
				Logger.info("GCM deleted message : " + extras.toString());
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
				Logger.debug("GCM message received");
				NotificationHelper.showNotification(context, NotificationHelper.parseNotifData(intent.getExtras()));
			}
		}
		// Releases the wake lock held for this intent when it was started through
		// WakefulBroadcastReceiver; otherwise that lock would stay held.
		WakefulBroadcastReceiver.completeWakefulIntent(intent);
	}
}
