/*
 * Creates and migrates user accounts through the connect service, converting the app's User bean
 * to the service's user type and wrapping the caller's callback in a CallbackWrapper. Account
 * creation also updates local preferences. On success it stores the user, the login and a
 * pending-activation status; on some error codes it stores the email, or clears folder descriptors
 * and opens an external search screen. Migration only logs its outcome. In both cases the caller's
 * callback still receives success and most failures, after the handler has run.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.login;

import android.content.Context;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.resaclient.sncfconnect.SncfConnectService;
import com.velbemex.resaclient.sncfconnect.SncfConnectUser;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.ConnectionStatus;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.ui.dimens.Logger2;

import java.util.Map;

public class SncfAccountService {

    private SncfConnectService service;

    public SncfAccountService(SncfConnectService service) {
        this.service = service;
    }

    public void createAccount(Context context, User user, Map<String, String> headers, Callback<Void> callback) {

        // Converted once and captured by the handler, so the logs and the ERR_2100 branch use the
        // email this conversion produced.
        final SncfConnectUser sncfConnectUser = Adapters.from(user, new User.CreateSncfConnectUser());

        service.createAccount(sncfConnectUser, headers, new CallbackWrapper<>(callback, new CallbackHandler<Void>() {
            @Override
            public void onSuccess2(Void data) {

                Logger2.logDebug("A new account created for email : " + sncfConnectUser.getEmail());

                // Stored in this order: user, web login, PENDING_ACTIVATION status, then the
                // pending aftersale tickets are reset, so a new account starts pending activation
                // rather than connected.
                AppPreferences2.saveUser(user);

                // Requires user.webAccount to be non-null by the time the call succeeds.
                AppPreferences2.storeWebLogin(user.webAccount.login);

                AppPreferences2.setConnectionStatus(ConnectionStatus.PENDING_ACTIVATION);

                AppPreferences2.INSTANCE.resetPendingAftersaleTickets();
            }

            @Override
            public void onFailure2(ResaRestError error) {
                // ERR_2100 is handled like an account awaiting activation and stores the submitted
                // email as the login; apart from ERR_9999, other codes leave preferences
                // untouched.
                if ("ERR_2100".equals(error.getCode())) {
                    AppPreferences2.setConnectionStatus(ConnectionStatus.PENDING_ACTIVATION);

                    AppPreferences2.storeWebLogin(sncfConnectUser.getEmail());

                } else if ("ERR_9999".equals(error.getCode())) {
                    // context is captured from createAccount, so it must still be able to start an
                    // activity when the reply arrives.
                    AppPreferences2.clearFolderDescriptors();
                    context.startActivity(NavigationIntents.openExternalSearch(context));
                }

            }
        }));
    }

    public void migrateAccount(User user, Map<String, String> headers, Callback<Void> callback) {
        final SncfConnectUser sncfConnectUser = Adapters.from(user, new User.CreateSncfConnectUser());

        // Both hooks only log; migration changes no preferences here.
        service.migrateAccount(sncfConnectUser, headers, new CallbackWrapper<>(callback, new CallbackHandler<Void>() {
            @Override
            public void onFailure2(ResaRestError e) {
                Logger2.logError("An error occurred migrating account for email : " + sncfConnectUser.getEmail() + " ... " + e.getMessage());
            }

            @Override
            public void onSuccess2(Void v) {
                Logger2.logDebug("An account is migrated successfully : " + sncfConnectUser.getEmail());
            }
        }));
    }
}
