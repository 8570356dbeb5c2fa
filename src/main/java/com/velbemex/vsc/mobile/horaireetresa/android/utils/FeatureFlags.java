/*
 * Holds app-wide on/off switches that are read from Android boolean resources into one shared
 * object, so other code can ask whether a module is enabled. The object is created with the class,
 * and every field stays false until loadModuleFlags copies the resource values into it. Callers
 * therefore need to run loadModuleFlags with a Context before they rely on any getter. After that,
 * each getter simply returns the value captured at the last load.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.content.Context;
import android.content.res.Resources;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class FeatureFlags {

	/**
	 * Created eagerly, so getInstance never returns null, and every caller shares this one object
	 * and its fields.
	 */
	private static final FeatureFlags INSTANCE = new FeatureFlags();
	private boolean directTravelForced;
	private boolean contactUsPhonecall;
	private boolean xsellAvis;
	private boolean xsellMonchauffeur;
    private boolean xsellHotel;
    private boolean xsellAutoTrain;
	private boolean petsAvailable;
    private boolean aftersaleRetrieveStationPnr;
    private boolean ouigoFareConditionsMessage;
    private boolean newFeatures;
    private boolean fidelitycardDownload;
    private boolean businessCode;
	private boolean activityBackground;
	private boolean cardAndSubscription;
	private boolean happyCardComingSoon;
	private boolean checkInternationalPhoneNumber;
	private boolean abtest;
	private boolean lastRecentSearch;
	private boolean bookingExpress;
	private boolean telroNo;
	private boolean telroNoNotification;
	private boolean forceUpgradeMode;
	private boolean showIpid;
	private boolean showFceRegistration;
	private boolean inappBradeLiaBooking;
	private boolean webloyalty;
	private boolean gdpr;

	public static FeatureFlags getInstance() {
		return INSTANCE;
	}

	/**
	 * Writes straight into INSTANCE rather than building a new object, so references obtained
	 * earlier from getInstance see the new values. Values come from the resources of the given
	 * Context, so they follow that Context's configuration qualifiers. A second call overwrites
	 * every field with the current resource values. Resources.getBoolean throws
	 * Resources.NotFoundException if an id has no value, which would leave the fields after the
	 * failing line unchanged.
	 */
	public static void loadModuleFlags(Context context) {
		Resources resources = context.getResources();
		INSTANCE.directTravelForced = resources.getBoolean(R.bool.module__direct_travel_forced);
		INSTANCE.contactUsPhonecall = resources.getBoolean(R.bool.module__contact_us_phonecall);
		INSTANCE.xsellAvis = resources.getBoolean(R.bool.module__xsell_avis);
		INSTANCE.xsellMonchauffeur = resources.getBoolean(R.bool.module__xsell_monchauffeur);
        INSTANCE.xsellHotel = resources.getBoolean(R.bool.module__xsell_hotel);
        INSTANCE.xsellAutoTrain = resources.getBoolean(R.bool.module__xsell_auto_train);
		INSTANCE.petsAvailable = resources.getBoolean(R.bool.module__pets_available);
        INSTANCE.aftersaleRetrieveStationPnr = resources.getBoolean(R.bool.module__aftersale_retrieve_station_pnr);
        INSTANCE.ouigoFareConditionsMessage = resources.getBoolean(R.bool.module__ouigo_fare_conditions_message);
        INSTANCE.newFeatures = resources.getBoolean(R.bool.module__new_features);
        INSTANCE.fidelitycardDownload = resources.getBoolean(R.bool.module__fidelitycard_download);
        INSTANCE.businessCode = resources.getBoolean(R.bool.module__business_code);
		INSTANCE.activityBackground = resources.getBoolean(R.bool.module__activity_background);
		INSTANCE.cardAndSubscription = resources.getBoolean(R.bool.module__card_and_subscription);
		INSTANCE.happyCardComingSoon = resources.getBoolean(R.bool.module__happy_card_coming_soon);
		INSTANCE.checkInternationalPhoneNumber = resources.getBoolean(R.bool.module__check_international_phone_number);
		INSTANCE.abtest = resources.getBoolean(R.bool.module__abtest);
		INSTANCE.lastRecentSearch = resources.getBoolean(R.bool.module__last_recent_search);
		INSTANCE.bookingExpress = resources.getBoolean(R.bool.module__booking_express);
		// The telroNo pair of flags is filled from the cheap_alert resource keys, not from keys
		// named after the fields.
		INSTANCE.telroNo = resources.getBoolean(R.bool.module__cheap_alert);
		INSTANCE.telroNoNotification = resources.getBoolean(R.bool.module__cheap_alert_notification);
		INSTANCE.forceUpgradeMode = resources.getBoolean(R.bool.module__force_upgrade_mode);
		INSTANCE.showIpid = resources.getBoolean(R.bool.module__show_ipid);
		INSTANCE.showFceRegistration = resources.getBoolean(R.bool.module__show_fce_registration);
		// This field is filled from the inapp_commercial_card_booking key.
		INSTANCE.inappBradeLiaBooking = resources.getBoolean(R.bool.module__inapp_commercial_card_booking);
		INSTANCE.webloyalty = resources.getBoolean(R.bool.module__webloyalty);
		INSTANCE.gdpr = resources.getBoolean(R.bool.module__gdpr);
	}

	/**
	 * Returns the value from the last loadModuleFlags call, or false if that method has not run
	 * yet. The getters below work the same way.
	 */
	public boolean getBookingExpress() {
		return bookingExpress;
	}

	public boolean getCardAndSubscription() {
		return cardAndSubscription;
	}

	public boolean getTelroNo() {
		return telroNo;
	}

	public boolean getTelroNoNotification() {
		return telroNoNotification;
	}

	public boolean getContactUsPhonecall() {
		return contactUsPhonecall;
	}

	public boolean getFidelitycardDownload() {
		return fidelitycardDownload;
	}

	public boolean getForceUpgradeMode() {
		return forceUpgradeMode;
	}

	public boolean getHappyCardComingSoon() {
		return happyCardComingSoon;
	}

	public boolean getCheckInternationalPhoneNumber() {
		return checkInternationalPhoneNumber;
	}

	public boolean getLastRecentSearch() {
		return lastRecentSearch;
	}

	public boolean getNewFeatures() {
		return newFeatures;
	}
	public boolean getPetsAvailable() {
		return petsAvailable;
	}

	public boolean getShowFceRegistration() {
		return showFceRegistration;
	}

	public boolean getInappBradeLiaBooking() {
		return inappBradeLiaBooking;
	}

	public boolean getWebloyalty() {
		return webloyalty;
	}

	public boolean getXsellAutoTrain() {
		return xsellAutoTrain;
	}

	public boolean getXsellAvis() {
		return xsellAvis;
	}

	public boolean getXsellHotel() {
		return xsellHotel;
	}

	public boolean getXsellMonchauffeur() {
		return xsellMonchauffeur;
	}

	/**
	 * Unlike the other getters, this one uses an is-prefixed name, but it reads its field the same
	 * way.
	 */
	public boolean isGdprEnabled() {
		return gdpr;
	}
}
