/*
 * Opens the app store page and cancels the new-version notification; the finally block cancels it
 * even if creation or the store launch throws.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.NotificationHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.NotifType;

import app.navigation.intents.StoreIntentFactory;

public class GoPlayStoreProxyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            startActivity(StoreIntentFactory.createStoreIntent(this));
        }
        finally {
            NotificationHelper.cancelNotification(this, NotifType.new_version_available);
        }
    }

}
