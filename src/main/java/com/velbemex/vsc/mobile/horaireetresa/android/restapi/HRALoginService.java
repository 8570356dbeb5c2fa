/*
 * Logs the user in through LoginService in three ways. The first is synchronous with stored
 * credentials, the second asynchronous with stored credentials, and the third asynchronous with an
 * explicit login and password. Each way wraps LoginResultHandler in HRAServiceResultHandler. On
 * success it marks the user connected, saves the user and avatar, syncs companions and registers
 * the login email. On failure it sets the connection state according to the error code. Stored
 * credentials come from the WebAccount in shared preferences, and a token is preferred over a
 * password.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.restapi;

import android.content.Context;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.login.IdentifiedUser;
import com.velbemex.resaclient.login.LoginQuery;
import com.velbemex.resaclient.login.LoginService;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccountAvatar;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.WebAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.Ad4ScreenBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CustomerAccountBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.AbstractHTTPClient;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class HRALoginService {

	private LoginService loginService;

	/**
	 * Constructor
	 */
	HRALoginService(LoginService loginService) {
		this.loginService = loginService;
	}

	/**
	 * Synchronous method to log
	 * 
	 * @param context
	 */
	public IdentifiedUser login(Context context) {
		// With no stored web account the query is null; no request is sent and null is returned.
		LoginQuery loginQuery = loadLoginQuery(context);
		if (loginQuery != null) {
			Callback<IdentifiedUser> loginResultHandler = new HRAServiceResultHandler<IdentifiedUser>(new LoginResultHandler(
					context));
			try {
				IdentifiedUser identifiedUser = loginService.login(loginQuery);
				// If LoginResultHandler.onSuccess throws, HRAServiceResultHandler sends the
				// exception to its empty callback. This method still returns the identified user.
				loginResultHandler.success(identifiedUser);
				return identifiedUser;
			} catch (RuntimeException e) {
				// The failure is handled by LoginResultHandler and then swallowed, so the caller
				// only sees a null return.
				loginResultHandler.failure(e);
			}
		}
		return null;
	}

	/**
	 * Asynchronous method to log
	 * 
	 * @param context
	 */
	public void login(Context context, Callback<IdentifiedUser> loginResultCallback) {
		LoginQuery loginQuery = loadLoginQuery(context);
		if (loginQuery != null) {
			loginService.login(loginQuery, new HRAServiceResultHandler<IdentifiedUser>(loginResultCallback,
					new LoginResultHandler(context)));
		} else {
			// With no stored account the caller's failure receives null, not an exception, and
			// LoginResultHandler is not invoked.
			loginResultCallback.failure(null);
		}
	}

	public void login(Context context, String login, String password, Callback<IdentifiedUser> loginResultCallback) {
		// Explicit credentials bypass shared preferences, so this path works even before any
		// account has been stored.
		LoginQuery loginQuery = LoginQuery.builder().login(login).password(password).build();
		loginService.login(loginQuery, new HRAServiceResultHandler<IdentifiedUser>(loginResultCallback,
				new LoginResultHandler(context)));
	}

	/**
	 * Load login query from the web account stored in shared preferences, null if there is none
	 * 
	 * @param context
	 * @return LoginQuery
	 */
	private static LoginQuery loadLoginQuery(Context context) {
		// Load WebAccount from shared preferences
		WebAccount webAccountPassword = SharedPreferencesBusinessService.getUserWebAccount(context);

		LoginQuery loginQuery = null;
		if (webAccountPassword != null) {
			LoginQuery.Builder builder = LoginQuery.builder().login(webAccountPassword.login);
			// A stored token wins, and the password is only sent when no token is stored.
			if (webAccountPassword.token != null) {
				builder.token(webAccountPassword.token);
			} else {
				builder.password(webAccountPassword.password);
			}
			loginQuery = builder.build();
		}
		return loginQuery;
	}

	/**
	 * Callback to retrieve information to log the user
	 * 
	 */
	private static class LoginResultHandler extends HRAServiceCallback<IdentifiedUser> {

		private Context context;

		public LoginResultHandler(Context context) {
			this.context = context;
		}

		@Override
		public void onSuccess(IdentifiedUser identifiedUser) {
			if (identifiedUser != null) {
				Log.d("MID : Success ");

				// The password is removed only after a successful login, so a failed attempt keeps
				// it for the next try.
				SharedPreferencesBusinessService.setConnectionState(getContext(),
						SharedPreferencesBusinessService.ConnectionState.CONNECTED);
				// Remove password from shared preferences
				SharedPreferencesBusinessService.removePassword(getContext());

				User user = Adapters.from(identifiedUser, new User.CreateFromIdentifiedUser());

				// Convert HTTP to HTTPS
				String newPictureURL = identifiedUser.getPictureUrl();
				if(StringUtils.isNotEmpty(newPictureURL)) {
					// String.replace changes every "http:" in the URL, not just the scheme prefix.
					newPictureURL = newPictureURL.replace("http:", "https:");
				}

				// The file name is derived from the already converted https URL.
				String remoteAvatarFilename = UserAccountAvatar.getAvatarFileName(newPictureURL);

				user.userAccountAvatar.updateAvatarInfo(context, newPictureURL);

				user.avatarURI = newPictureURL;
				user.avatarFileName = remoteAvatarFilename;

				SharedPreferencesBusinessService.saveUser(getContext(), user, true, false);
				// Synchronize companions
				CustomerAccountBusinessService.synchronizeCompanions(getContext(), identifiedUser);
				// Send login to AD4push when login is successful
				Ad4ScreenBusinessService.getInstance().updateCustomerAccountEmailUserPreferences(getContext(), user.webAccount.login);
				VscUniqueVisitorId.appendEmail(user.webAccount.login);

			} else {
				// The thrown exception is caught by HRAServiceResultHandler.success and reported
				// to the outer callback's failure.
				throw new NullPointerException("IdentifiedUser should not be null");
			}
		}

		@Override
		public void onFailure(ResaRestError restError) {
			Log.e("MID Failed", restError);

			// The session-loss code never arrives here, because HRAServiceResultHandler routes it
			// to onSessionLost instead. ERR_0003 marks the user disconnected, and every other code
			// flushes the HTTP session.
			if ("ERR_0004".equals(restError.getCode())) {
				// Account pending activation
				Log.d("User login: pending activation");
				SharedPreferencesBusinessService.setConnectionState(getContext(),
						SharedPreferencesBusinessService.ConnectionState.PENDING_ACTIVATION);
				// Invalidate the user token
				SharedPreferencesBusinessService.clearToken(getContext());
			} else if ("ERR_0003".equals(restError.getCode())) {
				SharedPreferencesBusinessService.setConnectionState(getContext(),
						SharedPreferencesBusinessService.ConnectionState.DISCONNECTED);
			} else {
				// Unexpected login error: reset session information
				AbstractHTTPClient.flushSession();
			}
		}

		public Context getContext() {
			return context;
		}
	}

}
