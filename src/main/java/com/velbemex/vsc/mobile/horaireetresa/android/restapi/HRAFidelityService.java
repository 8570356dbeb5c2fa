/*
 * Fetches a user's fidelity card and keeps the stored copy of it up to date. retrieveFidelityCard
 * builds a query from the arguments the caller passes. synchronizeFidelityCard runs only for a
 * connected user whose profile has a fidelity password. It builds the query from the stored
 * UserAccount and calls retrieveCard synchronously. The card or the RuntimeException then goes
 * through HRAServiceResultHandler into SynchronizeFidelityResultHandler. That handler stores the
 * new QR data on success, and signs the user out of the fidelity program on one error code.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.restapi;

import android.content.Context;

import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.fidelity.FidelityCard;
import com.velbemex.resaclient.fidelity.FidelityQuery;
import com.velbemex.resaclient.fidelity.FidelityService;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Date;

public class HRAFidelityService {

	private FidelityService fidelityService;

	/**
	 * Constructor
	 */
	HRAFidelityService(FidelityService fidelityService) {
		this.fidelityService = fidelityService;
	}

	/**
	 * Retrieve fidelity card information
	 * 
	 * @param fidelityNumber
	 * @param password
	 * @param qrCode
	 * @param lastUpdateDate
	 * @return FidelityCard
	 */
	public FidelityCard retrieveFidelityCard(String fidelityNumber, String password, String qrCode, Date lastUpdateDate) {
		// No result handler is used on this path, so any exception from retrieveCard goes straight
		// to the caller.
		FidelityQuery fidelityQuery = FidelityQuery.builder()
				.fidelityNumber(fidelityNumber)
				.password(password)
				.qRCode(qrCode)
				.lastUpdateDate(lastUpdateDate)
				.build();
		FidelityCard fidelityCard = fidelityService.retrieveCard(fidelityQuery);
		return fidelityCard;
	}

	/**
	 * This method synchronizes the fidelity card information of the connected user.
	 * @param context
	 */
	public void synchronizeFidelityCard(Context context) {
		// Block if not connected
		if (SharedPreferencesBusinessService.isConnected(context)) {
			User userConnected = SharedPreferencesBusinessService.getPreferredUser(context);

			if (userConnected != null && userConnected.profile != null &&
					StringUtils.isNotEmpty(userConnected.profile.fidelityProgramPassword)) {
				// The fidelity program is enabled

				final Date currentTime = new Date();
				// Outside production mode the time check is skipped, so every call with a fidelity
				// password reaches the service.
				if (EnvConfig.isProductionMode() && DateUtils.durationIsShorterThanNbHours(currentTime, userConnected.profile.fidelityProgramQRCodeLastUpdate, 24)) {
					// In production, skip if the last update is less than 24 hours old
					Log.d("Fidelity card synchronization : information has already been updated in the interval");
				} else {
					Log.d("Fidelity card synchronization : launch retrieveCard");
					FidelityQuery fidelityQuery = loadFidelityQuery(context);
					if (fidelityQuery != null) {
						// The one-argument handler pairs with an empty callback. An exception
						// thrown by onSuccess, such as the null-card NullPointerException, is
						// passed to that empty failure method and goes no further.
						Callback<FidelityCard> callback = new HRAServiceResultHandler<>(new SynchronizeFidelityResultHandler(context));
						// The synchronous call is wrapped so that errors pass through the same
						// error-code routing as the asynchronous services. A session-loss code
						// reaches onSessionLost, which this handler does not override, so nothing
						// happens for it.
						try {
							FidelityCard fidelityCard = fidelityService.retrieveCard(fidelityQuery);
							callback.success(fidelityCard);
						} catch (RuntimeException e) {
							callback.failure(e);
						}
					}
				}
			}
		}
	}

	private static FidelityQuery loadFidelityQuery(Context context) {
		// Credentials are read from UserAccount, not from the profile checked above.
		UserAccount userAccount = new UserAccount(context);
		String fidelityNumber = userAccount.getFullFidNumber();
		String password = userAccount.getFidelityProgramPassword();
		String qrCode = userAccount.getFidelityProgramQRCode();
		Date lastUpdateDate = userAccount.getFidelityProgramQRCodeLastUpdate();
		FidelityQuery.Builder builder = FidelityQuery.builder()
				.fidelityNumber(fidelityNumber)
				.password(password)
				.qRCode(qrCode)
				.lastUpdateDate(lastUpdateDate);
		return builder.build();
	}

	/**
	 * Callback to retrieve information to update Fidelity card information !
	 *
	 */
	private static class SynchronizeFidelityResultHandler extends HRAServiceCallback<FidelityCard> {

		private Context context;

		public SynchronizeFidelityResultHandler(Context context) {
			this.context = context;
		}

		@Override
		public void onSuccess(final FidelityCard fidelityCard) {
			if (fidelityCard != null) {
				Log.d("Fidelity card synchronization success");

				UserAccount userAccount = new UserAccount(context);
				final Date currentTime = new Date();
				// The stored copy is stamped with the device's current time, not with any time
				// returned by the service.
				userAccount.persistFidelityQRCode(fidelityCard.getPassword(), fidelityCard.getQRCode(), fidelityCard.getQRImage(), fidelityCard.isDematerializationEligible(), currentTime);
			} else {
				throw new NullPointerException("FidelityCard should not be null");
			}
		}

		@Override
		public void onFailure(ResaRestError restError) {
			Log.d("Fidelity card synchronization : failed", restError);

			// Any other error code is only logged, and the stored card data is left unchanged.
			if ("ERR_1206".equals(restError.getCode())) {
				// Sign out of the fidelity program on this error
				Log.d("Fidelity card synchronization failed so signOutFidelityProgram");

				UserAccount userAccount = new UserAccount(context);
				userAccount.signOutFidelityProgram();
				SharedPreferencesBusinessService.enableFidelityConnectionBullet(context);
			}
		}
	}

}
