/*
 * Starts and replays login sessions and applies their outcome to the stored session. Logins by
 * code or by credentials hand the work to call objects, together with a LoginResultHandler and the
 * caller's callback. The blocking replay re-authenticates with whichever session kind the
 * preferences select and reports through a callback, usually a CallbackWrapper around a
 * LoginResultHandler. On success that handler saves the user, connection status and connect
 * information. On failure it updates the status, resets the session or flushes cookies, depending
 * on the error code.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.login;

import android.content.Context;

import com.velbemex.core.model.Result;
import com.velbemex.core.model.common.User;
import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.login.IdentifiedUser;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConnectInformation;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.WebAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.ConnectionStatus;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaRules;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.auth.session.AuthCodeLoginCall;
import com.velbemex.vsc.mobile.horaireetresa.android.auth.session.LoginCall;
import com.velbemex.vsc.mobile.horaireetresa.android.auth.session.ReAuthChoice;
import com.velbemex.vsc.mobile.horaireetresa.android.auth.session.ReAuthenticateCall;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.ErrorExt;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.UrlManager;

import app.metrics.events.account.AccountLogEventsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;

import java.util.Objects;

/**
 * API for login sessions.
 */
public class LoginService {

    /**
     *
     * @param code              the login code
     * @param callback          the callback about login success or failed
     * @param loginResultHandler the handler of the login result
     */
    public void loginAsync(String code, Callback<Result.Success<User>> callback, LoginResultHandler loginResultHandler){
        // Result handling is left to AuthCodeLoginCall, which gets both the handler that updates
        // stored session state and the screen's callback.
        new AuthCodeLoginCall(code, loginResultHandler, callback).execute();
    }

    /**
     *
     * @param context           the current context
     * @return a user if success, null otherwise
     */
    public User login(Context context) {
        // The outcome only updates stored state through LoginResultHandler; the wrapper's no-op
        // delegate means nothing else is notified, and the caller gets the user or null.
        return loginSynchronous2(context, new CallbackWrapper<>(new LoginResultHandler(context)));
    }

    /**
     *
     * @param login             the login
     * @param password          the password
     * @param callback          the callback about login success or failed
     * @param loginResultHandler the handler of the login result
     */
    public void loginWithCredentials(String login, String password, Callback<Result.Success<User>> callback, LoginResultHandler loginResultHandler) {
        // Same split as the code login: LoginCall gets both the session handler and the screen's
        // callback.
        new LoginCall(login, password, loginResultHandler, callback).execute();
    }

    /**
     * @param context          the current context
     * @param loginCallback    the Callback to deal with login success or failed
     * @return a user if success, null otherwise
     */
    public User loginSynchronous2(Context context, Callback loginCallback) {

        // Stays null unless re-authentication returns a Success; a Failure, any other Result, or a
        // missing web account all give null.
        User user = null;
        // A replay needs both aftersale availability and a saved web account; without either the
        // session is reset and the callback is never called.
        if (AppPreferences2.INSTANCE.isAftersaleAvailable() && AppPreferences2.INSTANCE.getWebAccount() != null) {
            // The preference picks the session kind; both branches match except that the connect
            // branch also clears the migrated flag on success.
            if (AppPreferences2.isConnectMode()) {
                Logger2.logDebug("HRALoginService#loginSynchronous(): Login for a CONNECT SESSION");
                // The result comes back from callRunBlocking as a value rather than through a
                // callback, so it is dispatched inline below.
                Result<? extends User> resultUser = new ReAuthenticateCall(context, ReAuthChoice.CONNECT).callRunBlocking();
                if (resultUser instanceof Result.Success) {
                    // The callback gets the whole Success result, not the user; with a
                    // CallbackWrapper this reaches LoginResultHandler.onSuccess2, which stores the
                    // user before the data is read on the next line.
                    loginCallback.success(resultUser);
                    user = ((Result.Success<User>) resultUser).getData();
                    // Cleared only after a successful connect-mode login.
                    UrlManager.getInstance().setMigrated(false);
                } else if (resultUser instanceof Result.Failure) {
                    // The Failure's error is passed as the exception, and a CallbackWrapper then
                    // classifies it by its ResaRestError code.
                    loginCallback.failure(((Result.Failure) resultUser).getError());
                }

            } else {
                Logger2.logDebug("HRALoginService#loginSynchronous(): Login for a OUI SESSION");
                Result<? extends User> resultUser = new ReAuthenticateCall(context, ReAuthChoice.OUI).callRunBlocking();
                if (resultUser instanceof Result.Success) {
                    loginCallback.success(resultUser);
                    user = ((Result.Success<User>) resultUser).getData();
                } else if (resultUser instanceof Result.Failure) {
                    loginCallback.failure(((Result.Failure) resultUser).getError());
                }
            }
        } else {
            Logger2.logDebug("HRALoginService#loginSynchronous() : Should signOut because userWebAccount is null !");
            // With no usable account the stored session is reset before returning null.
            BradeLiaRules.INSTANCE.resetSession(context);
        }
        return user;
    }

    /**
     * Applies a login outcome to stored preferences and session state; used as the CallbackHandler
     * in login() and handed to both asynchronous login calls.
     */
    public static class LoginResultHandler extends CallbackHandler<Result.Success<User>> {

        private Context context;

        public LoginResultHandler (Context context) {
            this.context = context;
        }

        /**
         * Converts the identified user to the app's bean User through Adapters.from.
         */
        private com.velbemex.vsc.mobile.horaireetresa.android.bean.User toBeanUser(IdentifiedUser identifiedUser) {
            com.velbemex.vsc.mobile.horaireetresa.android.bean.User bean = Adapters.from(identifiedUser,
                    new com.velbemex.vsc.mobile.horaireetresa.android.bean.User.CreateFromIdentifiedUser());
            String pictureUrl = identifiedUser.getPictureUrl();
            if (StringUtils.isNotEmpty(pictureUrl)) {
                pictureUrl.replace("http:", "https:");
            }
            return bean;
        }

        @Override
        public void onFailure2(ResaRestError error) {
            // Logs the error, shows it to the user through ErrorMessageHandler tagged "MID", then
            // applies the same session effects as onFailure.
            Logger2.logError("LoginResultHandler#onFailure(): MID failed, error = " + error);

            new ErrorMessageHandler().handleCoreError(context, ErrorExt.toError(error, "MID"));
            onFailure(error);
        }

        /**
         * The failure's effect on the stored session, for a login whose screen shows the error itself (LoginCall,
         * AuthCodeLoginCall hand the same error to the screen's callback).
         */
        public void onFailure(ResaRestError error) {
            // Codes are checked in order: ERR_0004 marks the account as pending activation and
            // keeps the session, ERR_0003 resets the session, and any other code only flushes
            // cookies.
            if ("ERR_0004".equals(error.getCode())) {
                Logger2.logDebug("LoginResultHandler#onFailure(): Pending activation");

                AppPreferences2.INSTANCE.setConnectionStatus(ConnectionStatus.PENDING_ACTIVATION);

            } else if ("ERR_0003".equals(error.getCode())) {
                Logger2.logDebug("LoginResultHandler#onFailure(): Authentication refused");

                BradeLiaRules.INSTANCE.resetSession(getContext());

            } else {

                Logger2.logDebug("LoginResultHandler#onFailure(): no matching error");
                ResaServices.flushCookies();
            }
        }

        public Context getContext() {
            return this.context;
        }

        @Override
        public void onSuccess2(Result.Success<User> success) {
            // Throws a NullPointerException when the Success carries no user, before any
            // preference is changed.
            Objects.requireNonNull(success.getData(), "LoginResultHandler#onSuccess(): user should not be null");
            Logger2.logDebug("LoginResultHandler#onSuccess(): MID success");

            // The status is set to CONNECTED before the user is saved.
            AppPreferences2.INSTANCE.setConnectionStatus(ConnectionStatus.CONNECTED);

            // The core User goes through three conversions: to the legacy model, then to an
            // IdentifiedUser through Adapters.from, then back to the bean User through toBeanUser.
            com.velbemex.vsc.mobile.horaireetresa.android.bean.User user = toBeanUser(Adapters.from(
                    ConverterExt.toLegacyModel(success.getData()),
                    new com.velbemex.vsc.mobile.horaireetresa.android.bean.User.CreateIdentifiedUser()
            ));

            AppPreferences2.saveUserAndProfile(user, false);

            WebAccount webAccount = user.webAccount;
            // Needs the saved user to have a webAccount; a null one would throw here after the
            // status and user are already stored.
            AccountLogEventsKt.onLoginSuccess(webAccount.id, webAccount.login);
            VscUniqueVisitorId.appendEmail(user.webAccount.login);

            UrlManager urlManager = UrlManager.getInstance();
            // The user's connect information is converted and applied to UrlManager, and clearing
            // the booking cache is the last step.
            urlManager.applyConnectInformation(Adapters.from(user.getConnectInformation(), new ConnectInformation.CreateConnectInformation()));

            AppPreferences2.clearBookingCache();
        }

    }

}
