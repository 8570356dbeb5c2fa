package com.melrodex.nfclib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

/**
 * Receiver to receive Hce refresh token intents
 */
public abstract class HceRefreshTokenReceiver extends BroadcastReceiver {

  public static final String ACTION_HCE_TOKEN_REFRESHED = "com.melrodex.nfcagent.ACTION_HCE_TOKEN_REFRESHED";
  public static final String ACTION_HCE_TOKEN_EXPIRED = "com.melrodex.nfcagent.ACTION_HCE_TOKEN_EXPIRED";

  public static final String EXTRA_SERVICE_ID = "serviceID";
  public static final String EXTRA_EXPIRATION_TIMESTAMP = "expirDate";

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent == null) {
      return;
    }

    // A missing service id arrives as -1.
    int serviceId = intent.getIntExtra(EXTRA_SERVICE_ID, -1);

    if (ACTION_HCE_TOKEN_REFRESHED.equals(intent.getAction())) {
      long timestamp = intent.getLongExtra(EXTRA_EXPIRATION_TIMESTAMP, 0);
      // A refresh without a positive expiration timestamp is dropped and no callback runs.
      if (timestamp > 0) {
        onTokenRefreshed(context, serviceId, new Date(timestamp));
      }
    }

    // Checked independently, but an intent has one action, so at most one callback fires.
    if (ACTION_HCE_TOKEN_EXPIRED.equals(intent.getAction())) {
      onTokenExpired(context, serviceId);
    }
  }

  /**
   * Token has been refreshed.
   * @param context the receiver's context
   * @param serviceId id of the service
   * @param expires expiration date of the token
   */
  public void onTokenRefreshed(Context context, int serviceId, Date expires){}
  /**
   * Token has expired.
   * @param context the receiver's context
   * @param serviceId id of the service
   */
  public abstract void onTokenExpired(Context context, int serviceId);
}
