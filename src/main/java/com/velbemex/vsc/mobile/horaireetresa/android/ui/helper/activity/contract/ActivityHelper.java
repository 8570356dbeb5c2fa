package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.activity.contract;

import android.content.Intent;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;

/**
 * What an HRAActivity screen does for the services it calls: show their errors, restart the app
 * on an intent.
 */
public interface ActivityHelper {

    void restartWithIntent(Intent intent);

    void handleServiceError(ServiceException exception);
}
