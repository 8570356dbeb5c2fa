package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.NotificationHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.NotifType;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ConnectivityChecker;

public class GoPlayStoreProxyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The new-version notification is cancelled even if super.onCreate or opening the store
        // page throws.
        try {
            super.onCreate(savedInstanceState);
            ConnectivityChecker.openStorePage(this, "com.velbemex.vsc.mobile.horaireetresa.android");
        }
        finally {
            NotificationHelper.cancelNotification(this, NotifType.new_version_available);
        }
    }

}
