/*
 * Sends user and device attributes to the A4S SDK as string pairs in a Bundle, and passes activity
 * lifecycle and push-token calls on to it. Each public update method makes a new Bundle. Its
 * package-private overload appends keys named by Ad4ScreenKeys, then calls
 * updateAd4ScreenUserPreferences, which pushes the bundle once the SDK returns its id. Platform
 * and static calls go through small public methods that subclasses can override. Throwables from
 * SDK calls are caught and logged, never passed on.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.ad4screen.sdk.A4S;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DigestUtils;
import app.ui.dimens.FileUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.io.File;
import java.util.Date;
import java.util.Locale;

public class Ad4ScreenBusinessService
{
	// ===========================================================
	// Static Fields
	// ===========================================================

	static Ad4ScreenBusinessService _INSTANCE = new Ad4ScreenBusinessService();

	// ===========================================================
	// Constructors
	// ===========================================================

	public Ad4ScreenBusinessService()
	{
	}

	// ===========================================================
	// Getters & Setters
	// ===========================================================

	public static Ad4ScreenBusinessService getInstance()
	{
		if (_INSTANCE == null)
		{
			_INSTANCE = new Ad4ScreenBusinessService();
		}
		return _INSTANCE;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public void updateApplicationContext(Context context)
	{
		Bundle bundle = getBundle();
		updateApplicationContext(context, bundle);
	}

	/**
	 * This update sends version, market and device class together. The other update methods each
	 * send only their own keys.
	 */
	void updateApplicationContext(Context context, Bundle bundle)
	{
		appendVersion(bundle);
		appendMarket(bundle);
		appendDeviceClass(context, bundle);

		updateAd4ScreenUserPreferences(context, bundle);
	}

	public void updateNotificationActivationPreference(Context context, boolean wishedState)
	{
		Bundle bundle = getBundle();
		updateNotificationActivationPreference(context, bundle, wishedState);
	}

	/**
	 * Only the notification flag goes in this bundle, not version or market.
	 */
	void updateNotificationActivationPreference(Context context, Bundle bundle, boolean wishedState)
	{
		appendNotificationActivationState(bundle, wishedState);

		updateAd4ScreenUserPreferences(context, bundle);
	}

	public void updateMarketPreferences(Context context)
	{
		Bundle bundle = getBundle();
		updateMarketPreferences(context, bundle);
	}

	void updateMarketPreferences(Context context, Bundle bundle)
	{
		appendMarket(bundle);

		updateAd4ScreenUserPreferences(context, bundle);
	}

	public void updateOrderEmailUserPreferences(Context context, String orderEmail)
	{
		Bundle bundle = getBundle();
		updateOrderEmailUserPreferences(context, bundle, orderEmail);
	}

	void updateOrderEmailUserPreferences(Context context, Bundle bundle, String orderEmail)
	{
		// The address is lowercased before SHA-1, so differently cased forms of one address give
		// the same digest, and only that digest is appended. A null address throws here, before
		// the guarded SDK call.
		String hashedMail = DigestUtils.sha1(orderEmail.toLowerCase());
		appendOrderEmail(bundle, hashedMail);

		updateAd4ScreenUserPreferences(context, bundle);
	}

	public void updateCustomerAccountEmailUserPreferences(Context context, String customerAccountEmail)
	{
		Bundle bundle = getBundle();
		updateCustomerAccountEmailUserPreferences(context, bundle, customerAccountEmail);
	}

	void updateCustomerAccountEmailUserPreferences(Context context, Bundle bundle, String customerAccountEmail)
	{
		String hashedMail = DigestUtils.sha1(customerAccountEmail.toLowerCase());
		appendCustomerAccountEmail(bundle, hashedMail);

		updateAd4ScreenUserPreferences(context, bundle);
	}

	public void updateFavoriteSearchUserPreferences(Context context, RecentSearch recentSearch)
	{
		Bundle bundle = getBundle();
		updateFavoriteSearchUserPreferences(context, bundle, recentSearch);
	}

	void updateFavoriteSearchUserPreferences(Context context, Bundle bundle, RecentSearch recentSearch)
	{
		appendFavoriteSearchInfo(bundle, recentSearch);

		updateAd4ScreenUserPreferences(context, bundle);
	}

	public void updateRecentSearchUserPreferences(Context context, RecentSearch recentSearch)
	{
		Bundle bundle = getBundle();
		updateRecentSearchUserPreferences(context, bundle, recentSearch);
	}

	void updateRecentSearchUserPreferences(Context context, Bundle bundle, RecentSearch recentSearch)
	{
		appendRecentSearchInfo(bundle, recentSearch);

		updateAd4ScreenUserPreferences(context, bundle);
	}

	public void onResumeActivity(Activity activity)
	{
		try
		{
			// Catching Throwable keeps SDK failures, errors included, out of the activity
			// lifecycle.
			getA4S(activity).startActivity(activity);
		}
		catch (Throwable t)
		{
			Log.d("Ad4Screen error was produced", t);
		}
	}

	public void onPauseActivity(Activity activity)
	{
		try
		{
			getA4S(activity).stopActivity(activity);
		}
		catch (Throwable t)
		{
			Log.d("Ad4Screen error was produced", t);
		}
	}

	void appendVersion(Bundle bundle)
	{
		putStringInBundle(bundle, Ad4ScreenKeys.vscappversion.name(), getVersionName());
	}

	void appendNotificationActivationState(Bundle bundle, boolean wishedState)
	{
		// True maps to Y and false to N.
		putStringInBundle(bundle, Ad4ScreenKeys.enabled_notifs.name(), wishedState ? Ad4ScreenValues.Y.name() : Ad4ScreenValues.N.name());
	}

	void appendMarket(Bundle bundle)
	{
		putStringInBundle(bundle, Ad4ScreenKeys.vsccountry.name(), Locale.getDefault().getCountry());
		putStringInBundle(bundle, Ad4ScreenKeys.vsclanguage.name(), Locale.getDefault().getLanguage());
		// Country and language are joined with no separator. For example, country FR and language
		// fr give FRfr.
		putStringInBundle(bundle, Ad4ScreenKeys.PaysLangue.name(), Locale.getDefault().getCountry() + Locale.getDefault().getLanguage());
	}

	void appendDeviceClass(Context context, Bundle bundle)
	{
		// Tablet devices get AndroidTab and all others get AndroidPhone.
		Ad4ScreenValues deviceTypeValue = isTablet(context) ? Ad4ScreenValues.AndroidTab : Ad4ScreenValues.AndroidPhone;
		putStringInBundle(bundle, Ad4ScreenKeys.vscdevicetype.name(), deviceTypeValue.name());
	}

	void appendOrderEmail(Bundle bundle, String orderEmail)
	{
		String backedEmail = orderEmail;
		putStringInBundle(bundle, Ad4ScreenKeys.vscorderemail.name(), backedEmail);
	}

	void appendRecentSearchInfo(Bundle bundle, RecentSearch recentSearch)
	{
		// Recent Search event
		putStringInBundle(bundle, Ad4ScreenKeys.vscsearchdate.name(), formatDate(getNewDate()));
		// Origin, destination and outward date must be set, because their fields are read directly
		// outside any try block.
		putStringInBundle(bundle, Ad4ScreenKeys.vscsearchoutwarddate.name(), formatDate(recentSearch.outwardDate));
		putStringInBundle(bundle, Ad4ScreenKeys.vscsearchorigin.name(), recentSearch.originStation.codeRR);
		putStringInBundle(bundle, Ad4ScreenKeys.vscsearchdestination.name(), recentSearch.destinationStation.codeRR);
		// Counts the main traveler plus the extras: a null list gives 1, and a list of two gives
		// 3.
		int nbPassengers = recentSearch.extraTravelers == null ? 1 : recentSearch.extraTravelers.size()+1;
		putStringInBundle(bundle, Ad4ScreenKeys.vscsearchpaxnb.name(), String.valueOf(nbPassengers));
		// The trip type depends only on whether an inward date exists.
		putStringInBundle(bundle, Ad4ScreenKeys.vscsearchtraveltype.name(),
				recentSearch.inwardDate == null ? Ad4ScreenValues.oneWay.name() : Ad4ScreenValues.roundTrip.name());

	}

	void appendFavoriteSearchInfo(Bundle bundle, RecentSearch recentSearch)
	{
		// Favorite Search event
		putStringInBundle(bundle, Ad4ScreenKeys.vscfavset.name(), formatDate(getNewDate()));
		putStringInBundle(bundle, Ad4ScreenKeys.vscfavoutwarddate.name(), formatDate(recentSearch.outwardDate));
		putStringInBundle(bundle, Ad4ScreenKeys.vscfavorigin.name(), recentSearch.originStation.codeRR);
		putStringInBundle(bundle, Ad4ScreenKeys.vscfavdestination.name(), recentSearch.destinationStation.codeRR);
		int nbPassengers = recentSearch.extraTravelers == null ? 1 : recentSearch.extraTravelers.size()+1;
		putStringInBundle(bundle, Ad4ScreenKeys.vscfavpaxnb.name(), String.valueOf(nbPassengers));
		putStringInBundle(bundle, Ad4ScreenKeys.vscfavtraveltype.name(),
				recentSearch.inwardDate == null ? Ad4ScreenValues.oneWay.name() : Ad4ScreenValues.roundTrip.name());
	}

	void appendCustomerAccountEmail(Bundle bundle, String customerAccountEmail)
	{
		String backedEmail = customerAccountEmail;
		putStringInBundle(bundle, Ad4ScreenKeys.vsccustomereccountemail.name(), backedEmail);
	}

	void updateAd4ScreenUserPreferences(final Context context, final Bundle bundle)
	{
		try
		{
			// The bundle is pushed only from onResult, after the SDK returns its id, and the id
			// itself is not used. On onError the bundle is dropped with only a log line.
			getA4S(context).getA4SId(new A4S.Callback<String>()
			{
				@Override
				public void onResult(String s)
				{
					getA4S(context).updateDeviceInfo(bundle);
				}

				@Override
				public void onError(int i, String s)
				{
					Log.d("error when getting A4S id");
				}
			});
		}
		catch (Throwable t)
		{
			Log.d("Ad4Screen error was produced", t);
		}
	}

	public boolean isInA4SService(Context context)
	{
		try
		{
			getA4S(context);
			// Any failure here, including getting the SDK instance, is logged and reported as
			// true.
			return A4S.isInA4SProcess(context);
		}
		catch (Throwable t)
		{
			Log.d("Ad4Screen error was produced", t);
			return true;
		}
	}

	public void sendGCMToken(final Context context, final String registrationId)
	{
		try
		{
			getA4S(context).sendGCMToken(registrationId);
		}
		catch (Throwable t)
		{
			Log.d("Ad4Screen error was produced", t);
		}
	}

	public A4S getA4S(Context context)
	{
		// Always passes the application context to the SDK, whatever kind of context the caller
		// gives.
		return A4S.get(context.getApplicationContext());
	}

	public Bundle getBundle()
	{
		return new Bundle();
	}

	public void putStringInBundle(Bundle bundle, String key, String value)
	{
		bundle.putString(key, value);
	}

	public String getVersionName()
	{
		return Environment.get().versionName;
	}

	public boolean isTablet(Context context)
	{
		return DeviceUtils.isTablet(context);
	}

	public Date getNewDate()
	{
		return new Date();
	}

	public String formatDate(Date date)
	{
		return DateFormatUtils.formatA4SDate(date);
	}

	public void flushA4SCommonEnvFile(Context context)
	{
		// Runs its work only until the flag is set. The flag is set when the file was missing or
		// was deleted, so a failed delete leaves it unset and the next call tries again.
		boolean isA4SCommonEnvFileHasBeenFlushed = SharedPreferencesBusinessService.isA4SCommonEnvHasBeenFlushed(context);

		if (!isA4SCommonEnvFileHasBeenFlushed)
		{
			// Built from the app's files directory and the same fixed name that is passed to
			// deleteInternalFile.
			String envFilePathName = context.getFilesDir().getAbsolutePath() + "/" + "com.ad4screen.sdk.common.Environment";
			File a4SCommonEnvFile = new File(envFilePathName);
			boolean envFileExist = a4SCommonEnvFile.exists();
			boolean hasBeenDeleted = false;

			if (envFileExist)
			{
				hasBeenDeleted = FileUtils.deleteInternalFile(context, "com.ad4screen.sdk.common.Environment");
			}

			if (! envFileExist || hasBeenDeleted)
			{
				SharedPreferencesBusinessService.setA4SCommonEndHasBeenFlushed(context, true);
			}
		}
	}

	// ===========================================================
	// Enums & Exceptions
	// ===========================================================

	enum Ad4ScreenKeys {
		/**
		 * Each constant's name() is the key sent, so renaming or recasing one changes the
		 * attribute the SDK receives.
		 */
		vscappversion,
		vsccountry,
		vsclanguage,
		PaysLangue,
		vscdevicetype,
		vscorderemail,
		vsccustomereccountemail,
		vscsearchdate,
		vscsearchoutwarddate,
		vscsearchorigin,
		vscsearchdestination,
		vscsearchpaxnb,
		vscsearchtraveltype,
		vscfavset,
		vscfavoutwarddate,
		vscfavorigin,
		vscfavdestination,
		vscfavpaxnb,
		vscfavtraveltype,
		enabled_notifs,
	}

	/**
	 * Also sent through name(): Y or N for notifications, AndroidPhone or AndroidTab for device
	 * class, and oneWay or roundTrip for the trip type.
	 */
	enum Ad4ScreenValues {
		AndroidPhone, AndroidTab, oneWay, roundTrip, Y, N
	}
}
