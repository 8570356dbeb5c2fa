package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.BradeLiaAlerting;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.TravelPreferences;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.WebAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Avis;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlatformInformation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.WeatherForecastData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale.MobileFolderExt;
import com.velbemex.core.model.common.AgeRank;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaPushContext;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SpaceComfort;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BestOffersActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.InwardProposalsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountParametersActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountServicesPlusActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.OutwardProposalsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Localization;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * GÃ¨re les SharedPreferences
 */
public final class SharedPreferencesBusinessService {

	/**
	 * isShowBasketMenu compares context.getClass() against this list by equality, so subclasses of
	 * these activities are not matched.
	 */
	protected static final List<Class<? extends android.app.Activity>> activitiesCanShowsConsultBasketMenu = Arrays
			.asList(BookingActivity.class,
					BestOffersActivity.class,
					OutwardProposalsActivity.class,
					InwardProposalsActivity.class,
					MyAccountServicesPlusActivity.class,
					MyAccountParametersActivity.class);

	/**
	 * False for a null context. Otherwise the state must be CONNECTED and the account file must
	 * hold the civility marker.
	 */
	public static boolean isUserRegistered(Context context) {
		return (context != null) && isConnected(context)
				&& SharedPreferencesBusinessService.getMyAccountSharedPreferences(context).contains(
						"myAccountUserCivility");
	}

	/**
	 * Lit la civilité de l'utilisateur ("MS" est lu comme MRS)
	 */
	public static HumanTraveler.Civility getUserCivility(final SharedPreferences sharedPreferences) {
		// A missing civility reads as MRS.
		final String civility = sharedPreferences.getString("myAccountUserCivility", HumanTraveler.Civility.MRS.name());
		// "MS" is mapped to MRS before valueOf. Any other name that is not a constant throws
		// IllegalArgumentException.
		return civility.equals("MS") ? HumanTraveler.Civility.MRS : HumanTraveler.Civility.valueOf(civility);
	}

	/**
	 * Config utilisateur
	 */
	public static User getPreferredUser(final Context context) {
		// Returns null for a null context, a DISCONNECTED state, or a file without the civility
		// marker.
		User user;
		if (context == null) {
			user = null;

		} else {
			// Only the DISCONNECTED state stops here. A PENDING_ACTIVATION account still gets a
			// User built from the stored fields.
			if (isDisconnected(context)) {
				return null;
			}

			final SharedPreferences preferences = SharedPreferencesBusinessService.getMyAccountSharedPreferences(context);
			// Test d'une valeur au hasard pour vÃ©rifier si elle est prÃ©sente
			if (!preferences.contains("myAccountUserCivility")) {
				user = null;

			} else {
				// Utilisation de la config utilisateur
				user = new User();
				// Informations personnelles
				user.civility = SharedPreferencesBusinessService.getUserCivility(preferences);
				user.firstName = preferences.getString("myAccountUserFirstName", "");
				user.lastName = preferences.getString("myAccountUserLastName", "");
				user.phoneNumber = preferences.getString("myAccountUserPhoneNumber", "");
				user.email = preferences.getString("myAccountUserEmail", "");
				user.avatarURI = preferences.getString("PREF_KEY_MY_ACCOUNT_USER_AVATAR_REMOTE_URI", "");
				// Profil
				user.profile = SharedPreferencesBusinessService.getUserProfile(context, preferences);
				// Adresse de livraison
				user.deliveryAddress = SharedPreferencesBusinessService.getUserDeliveryAddress(preferences);
				// Compte web (login - token)
				user.webAccount = SharedPreferencesBusinessService.getUserWebAccount(preferences);
				// preferences de voyage
				user.travelPreferences = SharedPreferencesBusinessService.getTravelPreferences(preferences);

				// The status and company name are read through their own getters, from the same
				// account file.
				user.setConcurStatus(getConcurStatus(context));
				user.setConcurCompanyName(getConcurCompanyName(context));

				// 0 means unset here. saveUserPersonalInfos only writes the key for a non-null
				// birthday, and a stored time of exactly 0 also reads back as null.
				final long lBirthday = preferences.getLong("myAccountUserBirthday", 0);
				if (lBirthday != 0) {
					user.birthday = new Date(lBirthday);
				} else {
					user.birthday = null;
				}
			}
		}
		return user;
	}

	/**
	 * There is no null check; context must not be null. Returns "" when no email is stored.
	 */
	public static String getPreferedEmail(final Context context) {
		final SharedPreferences preferences = SharedPreferencesBusinessService.getMyAccountSharedPreferences(context);
		return preferences.getString("myAccountUserEmail", "");
	}

	/**
	 * @param sharedPreferences
	 * @return l'ensemble des informations relatives au profil de voyage de l'utilisateur
	 */
	private static TravelPreferences getTravelPreferences(SharedPreferences sharedPreferences) {
		final TravelPreferences travelPreferences = new TravelPreferences();
		// A missing class defaults to SECOND. A stored name that is not a constant makes valueOf
		// throw IllegalArgumentException, which is not caught here; the same applies to the three
		// optional enums below.
		travelPreferences.travelClass = UserTravelClass.valueOf(sharedPreferences.getString("myAccountTravelClassId",
				UserTravelClass.SECOND.name()));

		travelPreferences.directTravel = sharedPreferences.getBoolean("PREF_KEY_MY_ACCOUNT_PROFILE_DIRECT_TRAVEL",
				false);
		travelPreferences.hasPlacementPreferences = sharedPreferences.getBoolean(
				"PREF_KEY_MY_ACCOUNT_PROFILE_HAS_PLACEMENT", false);

		// The optional enums keep their TravelPreferences defaults when the key is absent.
		// saveUserTravelPreferences removes the key for a null value, so null survives a round
		// trip.
		String fp = sharedPreferences.getString("PREF_KEY_MY_ACCOUNT_PROFILE_FAVOURITE_PLACEMENT",
				null);
		if ( fp != null) {
			travelPreferences.favouritePlacement = TravelPreferences.FavouritePlacement.valueOf(fp);
		}

		String dm = sharedPreferences.getString("PREF_KEY_MY_ACCOUNT_PROFILE_DELIVERY_MODE",
				null);
		if (dm != null) {
			travelPreferences.favouriteDeliveryMode = DeliveryMode.valueOf(dm);
		}

		String idtgv = sharedPreferences.getString("PREF_KEY_MY_ACCOUNT_PROFILE_FAVOURITE_PLACEMENT_IDTGV",
				null);
		if (idtgv != null) {
			travelPreferences.favouriteSpaceComfort = SpaceComfort.valueOf(idtgv);
		}

		travelPreferences.preferForward = sharedPreferences.getBoolean(
				"PREF_KEY_MY_ACCOUNT_PROFILE_FAVOURITE_PLACEMENT_FORWARD", false);

		return travelPreferences;
	}


	/**
	 * The whole account file is only wiped when the civility marker is present. That wipe also
	 * drops the web login and token, agenda and notification settings, avatar, delivery address,
	 * ticket update date and other keys stored in this file.
	 */
	public static void clearMyAccountSharedPreferences(final Context context) {
		if (context != null) {
			final SharedPreferences sharedPreferences = getMyAccountSharedPreferences(context);
			if(sharedPreferences.contains("myAccountUserCivility")){
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.clear();
				editor.apply();
			}
		}
	}

	/**
	 * A stored -1 is treated like a missing key and both give null. A caller saving -1 through
	 * setPreferedAgendaIdentifier therefore clears the choice in effect.
	 */
	public static Integer getPreferedAgendaIdentifier(final Context context) {
		Integer result;
		if (context == null) {
			result = null;
		} else {
			final SharedPreferences sharedPreferences = getMyAccountSharedPreferences(context);
			result = null;
			if (sharedPreferences.contains("myFavoriteAgenda")) {
				result = sharedPreferences.getInt("myFavoriteAgenda", -1);
			}
			if (result != null && result == -1) {
				result = null;
			}
		}
		return result;
	}

	public static void setPreferedAgendaIdentifier(final Context context, final int id) {
		if (context != null) {
			final SharedPreferences sharedPreferences = getMyAccountSharedPreferences(context);
			final SharedPreferences.Editor e = sharedPreferences.edit();
			e.putInt("myFavoriteAgenda", id);
			e.apply();
		}
	}

	public static void removePreferedAgenda(final Context context) {
		if (context != null) {
			final SharedPreferences sharedPreferences = getMyAccountSharedPreferences(context);
			final SharedPreferences.Editor e = sharedPreferences.edit();
			e.remove("myFavoriteAgenda");
			e.apply();
		}
	}

	public static void setAgendaAutoPushTravels(final Context context, final boolean set) {
		if (context != null) {
			final SharedPreferences sharedPreferences = getMyAccountSharedPreferences(context);
			final SharedPreferences.Editor e = sharedPreferences.edit();
			e.putBoolean("myAgendaAutoPushTravels", set);
			e.apply();
		}
	}

	public static void setAgendaAutoPushOptions(final Context context, final boolean set) {
		if (context != null) {
			final SharedPreferences sharedPreferences = getMyAccountSharedPreferences(context);
			final SharedPreferences.Editor e = sharedPreferences.edit();
			e.putBoolean("myAgendaAutoPushOptions", set);
			e.apply();
		}
	}

	public static boolean isAgendaAutoPushTravel(final Context context) {
		return (context != null) ? getMyAccountSharedPreferences(context).getBoolean(
				"myAgendaAutoPushTravels", false) : false;
	}

	public static boolean isAgendaAutoPushOptions(final Context context) {
		return (context != null) ? getMyAccountSharedPreferences(context).getBoolean(
				"myAgendaAutoPushOptions", false) : false;
	}

	public static void setNotificationForOptionExpiration(final Context context, final boolean set) {
		if (context != null) {
			final SharedPreferences sharedPreferences = getMyAccountSharedPreferences(context);
			final SharedPreferences.Editor e = sharedPreferences.edit();
			e.putBoolean("notificationOptionExpiration", set);
			e.apply();
		}
	}

	/**
	 * Defaults to allowed, both when the key is absent and when the context is null. The agenda
	 * auto-push flags above default to false instead.
	 */
	public static boolean isNotificationForOptionExpirationAllowed(final Context context) {
		return (context != null) ? getMyAccountSharedPreferences(context).getBoolean(
				"notificationOptionExpiration", true) : true;
	}

	public static void setNotificationForTrainDeparture(final Context context, final boolean set) {
		if (context != null) {
			final SharedPreferences sharedPreferences = getMyAccountSharedPreferences(context);
			final SharedPreferences.Editor e = sharedPreferences.edit();
			e.putBoolean("notificationTrainDeparture", set);
			e.apply();
		}
	}

	public static boolean isNotificationForTrainDepartureAllowed(final Context context) {
		return (context != null) ? getMyAccountSharedPreferences(context).getBoolean(
				"notificationTrainDeparture", true) : true;
	}

	public static void setCommercialNotificationWishes(final Context context, final boolean allowed) {
		if (context != null) {
			final SharedPreferences sharedPreferences = getMyAccountSharedPreferences(context);
			final SharedPreferences.Editor e = sharedPreferences.edit();
			e.putBoolean("notificationCommercial", allowed);
			e.apply();
		}
	}

	public static boolean isCommercialNotificationAllowed(final Context context) {
		return (context != null) ? getMyAccountSharedPreferences(context).getBoolean(
				"notificationCommercial", true) : true;
	}

	/**
	 * Obtient le profil utilisateur sauvegardé
	 *
	 * @param sharedPreferences
	 *            préférence contenant les données du profil utilisateur
	 * @return le profil de l'utilisateur
	 */
	private static Profile getUserProfile(Context context, final SharedPreferences sharedPreferences) {
		// Profil de l'utilisateur
		final Profile userProfile = new Profile();
		// Tranche d'âge
		final String agerankStr = sharedPreferences.getString("myAccountAgeRankId", null);
		// A missing age rank leaves the Profile default. An unknown stored name throws here,
		// unlike the card fields below, which log and carry on.
		if (agerankStr != null) {
			userProfile.ageRank = AgeRank.valueOf(agerankStr);
		}
		// Carte commerciale
		userProfile.bradeLia.type = BradeLiaType.NO_CARD;
		// The type starts at NO_CARD, so an empty or unrecognised stored name leaves NO_CARD, and
		// only a log line records it.
		final String ccAsString = sharedPreferences.getString("myAccountBradeLiaId", "");
		try {
			if (StringUtils.isNotEmpty(ccAsString)) {
				userProfile.bradeLia.type = BradeLiaType.valueOf(ccAsString);
			}
		} catch (final IllegalArgumentException e) {
			Log.e("Error while setting user card " + ccAsString, e);
		}
		// -1 marks "no date". saveUserProfile writes -1 for a null date.
		final long ccValidityBeginsAsLong = sharedPreferences.getLong("myAccountBradeLiaValidityBegins", -1);
		if (ccValidityBeginsAsLong != -1) {
			userProfile.bradeLia.validityBegins = new Date(ccValidityBeginsAsLong);
		}
		final long ccValidityEndsAsLong = sharedPreferences.getLong("myAccountBradeLiaValidityEnds", -1);
		if (ccValidityEndsAsLong != -1) {
			userProfile.bradeLia.validityEnds = new Date(ccValidityEndsAsLong);
		}
		// Contexte de push de carte commerciale modifiÃ©
		final String ccPushContextAsString = sharedPreferences.getString("myAccountBradeLiaPushContext",
				"");
		// The push card and push URL are only read when a push context string is stored. An
		// unknown context name is logged, and the card and URL are still read.
		if (StringUtils.isNotEmpty(ccPushContextAsString)) {
			try {
				userProfile.bradeLia.pushContext = BradeLiaPushContext.valueOf(ccPushContextAsString);
			} catch (final IllegalArgumentException e) {
				Log.e("Error while setting user commercial card push context" + ccPushContextAsString, e);
			}
			final String ccPushAsString = sharedPreferences.getString("myAccountBradeLiaPushCardId",
					"");
			try {
				if (StringUtils.isNotEmpty(ccPushAsString)) {
					userProfile.bradeLia.pushCard = BradeLiaType.valueOf(ccPushAsString);
				}
			} catch (final IllegalArgumentException e) {
				Log.e("Error while setting user commercial push card " + ccPushAsString, e);
			}
			userProfile.bradeLia.pushUrl = sharedPreferences.getString("myAccountBradeLiaPushURL",
					"");
		}
		// Carte fidelite
		final String fidCardIdAsString = sharedPreferences.getString("myAccountFidelityCardId", "");
		try {
			if (StringUtils.isNotEmpty(fidCardIdAsString)) {
				userProfile.fidelityCard = FidelityProgram.valueOf(fidCardIdAsString);
			}
		} catch (final IllegalArgumentException e) {
			Log.e("Error while setting user fid card " + fidCardIdAsString, e);
		}
		// This must be assigned before getFidelityProgramInfos, which compares against it.
		userProfile.fidelityProgramCardNumber = sharedPreferences.getString(
				"myAccountFidelityCardNumber", "");
		getFidelityProgramInfos(context, userProfile);
		// The credit card type is only set when its key exists; otherwise the Profile default
		// stays.
		if (sharedPreferences.contains("PREF_KEY_REGISTERED_CREDIT_CARD_TYPE_FOR_DISPLAY")) {
			try {
				userProfile.registeredCardType = CreditCardType.valueOf(sharedPreferences.getString("PREF_KEY_REGISTERED_CREDIT_CARD_TYPE_FOR_DISPLAY",
						CreditCardType.NO_CARD.name()));
			} catch (final IllegalArgumentException e) {
				Log.e("Error while getting credit card type in shared preferences", e);
			}
		}
		return userProfile;
	}

	public static String getLastNameFromSharedPreferences(final Context context) {
		final SharedPreferences sharedPreferences = getMyAccountSharedPreferences(context);
		return sharedPreferences.getString("myAccountUserLastName", "");
	}

	public static String getFirstNameFromSharedPreferences(final Context context) {
		final SharedPreferences sharedPreferences = getMyAccountSharedPreferences(context);
		return sharedPreferences.getString("myAccountUserFirstName", "");
	}

	public static void getFidelityProgramInfos(Context context, Profile userProfile) {
		SharedPreferences sharedPreferences = getMyFidelitySharedPreferences(context);
		String fidelityPrefsNumber = sharedPreferences.getString("fidelity-card-number",
				"");
		// The QR data, password and eligibility are copied only when the card number in the
		// fidelity file equals the profile's card number. A profile with another number keeps its
		// own values.
		if(fidelityPrefsNumber.equals(userProfile.fidelityProgramCardNumber)) {
			userProfile.fidelityProgramPassword = sharedPreferences.getString("fidelity-password",
					"");
			userProfile.fidelityProgramQRCode = sharedPreferences.getString("fidelity-qr-code",
					"");
			userProfile.fidelityProgramDematerializationEligible = sharedPreferences.getBoolean("fidelity-dematerialization-eligible", false);
			long lDate = sharedPreferences.getLong("fidelity-qr-code-last-update", -1);
			// A missing last-update time (-1) becomes the current time, so the profile never gets
			// a null date from here. saveFidelityCb2DInfos writes -1 for a null date.
			if(lDate != -1) {
				userProfile.fidelityProgramQRCodeLastUpdate = new Date(lDate);
			} else {
				userProfile.fidelityProgramQRCodeLastUpdate = new Date();
			}
		}
	}

	/**
	 * Obtient l'adresse de livraison saugardé
	 *
	 * @param context le contexte
	 * @return l'adresse de livraison
	 */
	public static DeliveryAddress getUserDeliveryAddress(final Context context) {
		// le stockage des adresse se fait en preference
		final DeliveryAddress deliveryAddress;
		if (context == null) {
			deliveryAddress = null;
		} else {
			final SharedPreferences sharedPreferences = getMyAccountSharedPreferences(context);
			// Retourne l'adresse
			deliveryAddress = getUserDeliveryAddress(sharedPreferences);
		}
		return deliveryAddress;
	}

	/**
	 * Obtient l'adresse de livraison saugardé
	 *
	 * @param sharedPreferences
	 *            preference contenant l'adresse
	 * @return l'adresse de livraison
	 */
	private static DeliveryAddress getUserDeliveryAddress(final SharedPreferences sharedPreferences) {
		// The zip code key is the marker that an address exists; saveDeliveryAddress always writes
		// it. With no saved address this returns null rather than an empty address.
		DeliveryAddress deliveryAddress = null;
		if (sharedPreferences.contains("myAccountDeliveryZipcode")) {
			deliveryAddress = new DeliveryAddress();
			deliveryAddress.street = sharedPreferences.getString("myAccountDeliveryStreet",
					"");
			deliveryAddress.zipCode = sharedPreferences.getString("myAccountDeliveryZipcode",
					"");
			deliveryAddress.cityName = sharedPreferences.getString("myAccountDeliveryCity",
					"");
			deliveryAddress.company = sharedPreferences.getString("address-company",
					"");
			deliveryAddress.building = sharedPreferences.getString("address-building",
					"");
			deliveryAddress.area = sharedPreferences.getString("address-area",
					"");
			final String countryCode = sharedPreferences.getString("PREF_KEY_MY_ACCOUNT_DELIVERY_ADDRESS_COUNTRY", null);
			// The country is stored as a region code and rebuilt with an empty language. For
			// example "FR" gives new Locale("", "FR").
			if (StringUtils.isNotEmpty(countryCode)) {
				deliveryAddress.country = new Locale("", countryCode);
			}
		}
		return deliveryAddress;
	}

	/**
	 * Every file is opened with MODE_PRIVATE under a name from Preferences. Changing a fileName
	 * makes the data already on disk under the old name unreachable.
	 */
	private static SharedPreferences getMyAccountSharedPreferences(Context context) {
		return context.getSharedPreferences(Preferences.MY_ACCOUNT_USER.fileName,
				Context.MODE_PRIVATE);
	}

	private static SharedPreferences getMyFidelitySharedPreferences(Context context) {
		return context.getSharedPreferences(Preferences.MY_FIDELITY.fileName,
				Context.MODE_PRIVATE);
	}

	private static SharedPreferences getMyAccountStatePreferences(final Context context) {
		return context.getSharedPreferences(Preferences.MY_ACCOUNT_STATE.fileName,
				Context.MODE_PRIVATE);
	}

	private static SharedPreferences getPlatformInformationsSharedPreferences(Context context) {
		return context.getSharedPreferences(Preferences.PLATFORM_INFORMATION.fileName,
				Context.MODE_PRIVATE);
	}

	/**
	 * Obtient le compte web saugardé
	 *
	 * @param context le contexte
	 * @return A Web account object
	 */
	public static WebAccount getUserWebAccount(final Context context) {

		final WebAccount account;

		if (context == null) {
			account = null;
		} else {
			final SharedPreferences sharedPreferences = getMyAccountSharedPreferences(context);
			// Compte web
			account = getUserWebAccount(sharedPreferences);
		}

		return account;
	}

	/**
	 * Obtient le compte web saugardé
	 *
	 * @param sharedPreferences
	 *            preferences contenant le compte web
	 * @return le compte web
	 */
	private static WebAccount getUserWebAccount(final SharedPreferences sharedPreferences) {
		// The login key is the marker. When it is absent this returns null even if a token is
		// stored.
		WebAccount webAccount = null;
		if (userPreferencesContainsWebLogin(sharedPreferences)) {
			webAccount = new WebAccount();
			webAccount.login = sharedPreferences.getString("myAccountUserWebLogin",
					"");
			webAccount.token = sharedPreferences.getString("myAccountUserWebToken",
					"");
			webAccount.password = sharedPreferences.getString("myAccountUserWebPassword",
					"");
			webAccount.id = sharedPreferences.getString("myAccountUserWebId", "");
		}
		return webAccount;
	}

	public static boolean userPreferencesContainsWebLogin(final Context context) {
		final SharedPreferences sharedPreferences = getMyAccountSharedPreferences(context);
		return userPreferencesContainsWebLogin(sharedPreferences);
	}

	private static boolean userPreferencesContainsWebLogin(SharedPreferences sharedPreferences) {
		return sharedPreferences.contains("myAccountUserWebLogin");
	}

	/**
	 * Enregistre les informations de la config utilisateur
	 *
	 * @param context le contexte
	 * @param user L'utilisateur à sauvegarder
	 */
	public static void saveUser(Context context, User user) {
		// Saves neither the credit card type nor the fidelity QR data.
		saveUser(context, user, false, false);
	}


	/**
	 * Enregistre les informations de la config utilisateur
	 *
	 * @param context le contexte
	 * @param user L'utilisateur à sauvegarder
	 * @param withCreditCardType specify if the credit card type has to be stored
	 * @param withFidelityProgramQRCode specify if fidelity program CB2D has to be stored
	 */
	public static void saveUser(Context context, User user, boolean withCreditCardType, boolean withFidelityProgramQRCode) {
		// Nothing is saved for a null context or user. Each step opens and applies its own editor,
		// so the writes are not one transaction: if a later step throws, the earlier steps stay
		// stored. user.profile and user.travelPreferences must be non-null.
		if (context != null && user != null) {

			// Informations personnelles
			saveUserPersonalInfos(context, user);
			// Profil
			saveUserProfile(context, user.profile);
			// Fid Prog Cb 2D
			if(withFidelityProgramQRCode) {
				// Only written on request. The plain saveUser(context, user) overload never
				// touches the fidelity file.
				saveFidelityCb2DInfos(context, user.profile);
			}
			// Préférences de voyage
			saveUserTravelPreferences(context, user.travelPreferences);
			// Compte web
			saveWebAccount(context, user.webAccount);
			// Adresse de livraison
			saveDeliveryAddress(context, user.deliveryAddress);

			// A null registered card type removes the cached type rather than keeping the old one.
			if(withCreditCardType) {
				setCachedCreditCardType(context, user.profile.registeredCardType);
			}

			setConcurStatus(context, user.getConcurStatus());
			setConcurCompanyName(context, user.getConcurCompanyName());
		}
	}

	/**
	 * Sauvegarde les préférences utilsiateurs de voyage de l'utilisateur
	 *
	 * @param context le contexte
	 * @param travelPreferences les préférences de voyage à sauvegarder
	 */
	private static void saveUserTravelPreferences(final Context context,
			final TravelPreferences travelPreferences) {

		// travelPreferences and its travelClass must not be null. Null optional values remove
		// their keys so the read side falls back to defaults.
		final SharedPreferences.Editor editor = getEditorForMyAccountUsedPreferences(context);

		editor.putString("myAccountTravelClassId", travelPreferences.travelClass.name());
		editor.putBoolean("PREF_KEY_MY_ACCOUNT_PROFILE_DIRECT_TRAVEL",
				travelPreferences.directTravel);
		editor.putBoolean("PREF_KEY_MY_ACCOUNT_PROFILE_HAS_PLACEMENT",
				travelPreferences.hasPlacementPreferences);

		final TravelPreferences.FavouritePlacement placement = travelPreferences.favouritePlacement;
		if (placement != null) {
			editor.putString("PREF_KEY_MY_ACCOUNT_PROFILE_FAVOURITE_PLACEMENT", placement.name());
		} else {
			editor.remove("PREF_KEY_MY_ACCOUNT_PROFILE_FAVOURITE_PLACEMENT");
		}

		final SpaceComfort idtgvPlacement = travelPreferences.favouriteSpaceComfort;
		if (idtgvPlacement != null) {
			editor.putString("PREF_KEY_MY_ACCOUNT_PROFILE_FAVOURITE_PLACEMENT_IDTGV", idtgvPlacement.name());
		} else {
			editor.remove("PREF_KEY_MY_ACCOUNT_PROFILE_FAVOURITE_PLACEMENT_IDTGV");
		}

		editor.putBoolean("PREF_KEY_MY_ACCOUNT_PROFILE_FAVOURITE_PLACEMENT_FORWARD", travelPreferences.preferForward);

		final DeliveryMode deliveryMode = travelPreferences.favouriteDeliveryMode;
		if (deliveryMode != null) {
			editor.putString("PREF_KEY_MY_ACCOUNT_PROFILE_DELIVERY_MODE", deliveryMode.name());
		} else {
			editor.remove("PREF_KEY_MY_ACCOUNT_PROFILE_DELIVERY_MODE");
		}

		editor.apply();
	}

	@SuppressLint("CommitPrefEdits")
	public static void setRemoteAvatarUri(final Context context, final String newAvatarUri) {
		// Unlike removeAvatarUri, there is no null check; context must not be null.
		final SharedPreferences sharedPreferences = getMyAccountSharedPreferences(context);
		final SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("PREF_KEY_MY_ACCOUNT_USER_AVATAR_REMOTE_URI", newAvatarUri);
		editor.apply();
	}

	public static String getRemoteAvatarURI(Context context) {
		return getMyAccountSharedPreferences(context).getString("PREF_KEY_MY_ACCOUNT_USER_AVATAR_REMOTE_URI", "");
	}

	public static void removeAvatarUri(final Context context) {
		if (context != null) {
			final SharedPreferences sharedPreferences = getMyAccountSharedPreferences(context);
			final SharedPreferences.Editor editor = sharedPreferences.edit();
			// This clears by writing an empty string rather than removing the key. Reads return ""
			// in both cases.
			editor.putString("PREF_KEY_MY_ACCOUNT_USER_AVATAR_REMOTE_URI", "");
			editor.apply();
		}
	}

	/**
	 * Sauvegarde les informations du compte Web de l'utilisateur (login et token, sans le mot de passe)
	 *
	 * @param context le contexte
	 * @param webAccount les informations du compte Web
	 */
	private static void saveWebAccount(final Context context, final WebAccount webAccount) {
		// A null account leaves the stored login and token unchanged. The password is never
		// written here; removePassword is the only other method that touches its key.
		if (webAccount != null) {
			// Compte web
			final SharedPreferences.Editor editor = getEditorForMyAccountUsedPreferences(context);

			editor.putString("myAccountUserWebLogin", webAccount.login);
			editor.putString("myAccountUserWebToken", webAccount.token);

			editor.apply();
		}
	}


	public static void removePassword(Context context) {
		final SharedPreferences.Editor editor = getEditorForMyAccountUsedPreferences(context);
		editor.remove("myAccountUserWebPassword");
		editor.apply();

	}

	public static void saveLogin(final Context context, final String login) {

		// A null context is replaced by HRA.getContext(). clearToken and removePassword have no
		// such fallback and need a non-null context.
		final SharedPreferences.Editor editor = getEditorForMyAccountUsedPreferences(context == null ? HRA.getContext() : context);
		editor.putString("myAccountUserWebLogin", login);
		editor.apply();
	}

	public static void saveToken(final Context context, String token) {
		final SharedPreferences.Editor editor = getEditorForMyAccountUsedPreferences(context == null ? HRA.getContext() : context);
		editor.putString("myAccountUserWebToken", token);
		editor.apply();
	}

	public static void clearToken(final Context context) {
		final SharedPreferences.Editor editor = getEditorForMyAccountUsedPreferences(context);
		editor.remove("myAccountUserWebToken");
		editor.apply();
	}
	/**
	 * Sauvegarde des informations personnelles de l'utilisateur
	 *
	 * @param context le contexte
	 * @param user l'utilisateur
	 */
	private static void saveUserPersonalInfos(Context context, User user) {
		if (user != null) {
			final SharedPreferences.Editor editor = getEditorForMyAccountUsedPreferences(context);
			// Informations personnelles
			if (user.civility != null) {
				editor.putString("myAccountUserCivility", user.civility.name());
			} else {
				editor.putString("myAccountUserCivility", HumanTraveler.Civility.MR.name());
			}
			editor.putString("myAccountUserFirstName", user.firstName);
			editor.putString("myAccountUserLastName", user.lastName);
			// A null birthday does not remove the key, so an earlier stored birthday survives this
			// save.
			if (user.birthday != null) {
				editor.putLong("myAccountUserBirthday", user.birthday.getTime());
			}
			editor.putString("myAccountUserPhoneNumber", user.phoneNumber);
			editor.putString("myAccountUserEmail", user.email);
			editor.putString("PREF_KEY_MY_ACCOUNT_USER_AVATAR_REMOTE_URI", user.avatarURI);
			editor.apply();
		}
	}

	/**
	 * Sauvegarde l'adresse de livraison utilisateur
	 *
	 * @param context le contexte
	 * @param userDeliveryAddress l'adresse à sauvegarder
	 */
	public static void saveDeliveryAddress(Context context, DeliveryAddress userDeliveryAddress) {
		if ((context != null) && (userDeliveryAddress != null)) {
			final SharedPreferences.Editor editor = getEditorForMyAccountUsedPreferences(context);
			editor.putString("myAccountDeliveryStreet", userDeliveryAddress.street);
			editor.putString("myAccountDeliveryZipcode", userDeliveryAddress.zipCode);
			editor.putString("myAccountDeliveryCity", userDeliveryAddress.cityName);
			editor.putString("address-building", userDeliveryAddress.building);
			editor.putString("address-company", userDeliveryAddress.company);
			editor.putString("address-area", userDeliveryAddress.area);
			// A null country, or one with an empty region code, is stored as "FR".
			if((userDeliveryAddress.country != null) && !StringUtils.isEmpty(userDeliveryAddress.country.getCountry())) {
				editor.putString("PREF_KEY_MY_ACCOUNT_DELIVERY_ADDRESS_COUNTRY", userDeliveryAddress.country.getCountry());
			} else {
				editor.putString("PREF_KEY_MY_ACCOUNT_DELIVERY_ADDRESS_COUNTRY", "FR");
			}
			editor.apply();
		}
	}

	/**
	 * Sauvegarde du profil utilisateur
	 *
	 * @param context le contexte
	 * @param userProfile l'utilisateur
	 */
	public static void saveUserProfile(Context context, Profile userProfile) {
		if ((context != null) && (userProfile != null)) {
			final SharedPreferences.Editor editor = getEditorForMyAccountUsedPreferences(context);
			// ageRank, bradeLia, its type and fidelityCard must be non-null, since name() is
			// called on them.
			editor.putString("myAccountAgeRankId", userProfile.ageRank.name());

			editor.putString("myAccountBradeLiaId", userProfile.bradeLia.type.name());
			long ccValidityBegins = -1;
			if (userProfile.bradeLia.validityBegins != null) {
				ccValidityBegins = userProfile.bradeLia.validityBegins.getTime();
			}
			editor.putLong("myAccountBradeLiaValidityBegins", ccValidityBegins);
			long ccValidityEnds = -1;
			if (userProfile.bradeLia.validityEnds != null) {
				ccValidityEnds = userProfile.bradeLia.validityEnds.getTime();
			}
			editor.putLong("myAccountBradeLiaValidityEnds", ccValidityEnds);
			// The alert record follows the card end date. An existing record is kept when its
			// deadline equals the end time in milliseconds and is replaced otherwise. When there
			// is no end date the record is removed. These writes go through their own editors and
			// apply before this editor's apply.
			if (ccValidityEnds != -1) {
				BradeLiaAlerting bradeLiaAlerting = getBradeLiaAlerting(context);
				if (bradeLiaAlerting == null || bradeLiaAlerting.getDeadLine() != ccValidityEnds) {
					bradeLiaAlerting = new BradeLiaAlerting(new Date(ccValidityEnds));
				}
				storeBradeLiaAlerting(context, bradeLiaAlerting);
			} else {
				removeBradeLiaAlerting(context);
			}

			if (userProfile.bradeLia.pushContext != null) {
				editor.putString("myAccountBradeLiaPushContext", userProfile.bradeLia.pushContext.name());
			} else {
				// A null push context is stored as NONE rather than removed. Because the value is
				// non-empty, getUserProfile then always goes on to read the push card and URL.
				editor.putString("myAccountBradeLiaPushContext", BradeLiaPushContext.NONE.name());
			}
			if (userProfile.bradeLia.pushCard != null) {
				editor.putString("myAccountBradeLiaPushCardId", userProfile.bradeLia.pushCard.name());
			} else {
				// A null push card is stored as an empty string, which getUserProfile skips.
				editor.putString("myAccountBradeLiaPushCardId", "");
			}
			editor.putString("myAccountBradeLiaPushURL", userProfile.bradeLia.pushUrl);

			editor.putString("myAccountFidelityCardId", userProfile.fidelityCard.name());
			editor.putString("myAccountFidelityCardNumber", userProfile.fidelityProgramCardNumber);
			editor.apply();
		}
	}

	/**
	 * Sauvegarde du CB2D de la carte fidelité
	 *
	 * @param context le contexte
	 * @param userProfile l'utilisateur
	 */
	public static void saveFidelityCb2DInfos(Context context, Profile userProfile) {
		// There is no context check, unlike the other save methods. A null last-update date is
		// stored as -1.
		if (userProfile != null) {
			final SharedPreferences.Editor editor = getMyFidelitySharedPreferences(context).edit();
			editor.putString("fidelity-card-number",
					userProfile.fidelityProgramCardNumber);
			editor.putString("fidelity-password",
					userProfile.fidelityProgramPassword);
			editor.putString("fidelity-qr-code",
					userProfile.fidelityProgramQRCode);
			editor.putBoolean("fidelity-dematerialization-eligible",
					userProfile.fidelityProgramDematerializationEligible);
			long lastUpdateDate = -1;
			if(userProfile.fidelityProgramQRCodeLastUpdate != null) {
				lastUpdateDate = userProfile.fidelityProgramQRCodeLastUpdate.getTime();
			}
			editor.putLong("fidelity-qr-code-last-update",
					lastUpdateDate);
			editor.apply();
		}
	}


	public static void removeCachedCreditCardType(Context context) {
		final SharedPreferences.Editor editor = getEditorForMyAccountUsedPreferences(context);
		editor.remove("PREF_KEY_REGISTERED_CREDIT_CARD_TYPE_FOR_DISPLAY");
		editor.apply();
	}


	public static void setCachedCreditCardType(Context context, CreditCardType cardType) {
		if (cardType == null) {
			removeCachedCreditCardType(context);
		} else {
			final SharedPreferences.Editor editor = getEditorForMyAccountUsedPreferences(context);
			editor.putString("PREF_KEY_REGISTERED_CREDIT_CARD_TYPE_FOR_DISPLAY", cardType.name());
			editor.apply();
		}
	}

	/**
	 * Récupère la météo de la gare recherchée si elle est en cache
	 *
	 * @param resarailCode
	 *            : code resarail de la ville à rechercher
	 * @return les données météo en cache si le cache contient une entrée pour le code gare, null sinon
	 */
	public static WeatherForecastData getWeatherForecastResult(final Context context, final String resarailCode) {
		// Keyed by station code. Returns null when nothing is cached for the code or when the
		// cached JSON cannot be parsed.
		final SharedPreferences weatherForecastPreferences = getWeatherForecastSharedPreferences(context);
		final String data = weatherForecastPreferences.getString(resarailCode, null);
		final WeatherForecastData weatherForecastData;
		if (data != null) {
			weatherForecastData = deserializeWeatherForecastData(data);
		} else {
			weatherForecastData = null;
		}
		return weatherForecastData;
	}

	private static WeatherForecastData deserializeWeatherForecastData(final String serializedWeatherForecastData) {
		if (serializedWeatherForecastData != null) {
			try {
				return JSONUtils.fromJson(serializedWeatherForecastData, WeatherForecastData.class);
			} catch (final Exception e) {
				Log.e("Folder serialization failed with: ", e);
			}
		}
		return null;
	}

	/**
	 * Sauvegarde des données météo dans le cache
	 * @param weatherForecastDatas
	 */
	public static void putWeatherForecastResult(final Context context, final List<WeatherForecastData> weatherForecastDatas) {
		// Each entry is stored under its resarailCodeCode, so a later result for the same code
		// overwrites the earlier one. A null list or context does nothing.
		if ((context != null) && (weatherForecastDatas != null)) {
			final SharedPreferences.Editor weatherForecastEditor = getWeatherForecastSharedPreferences(context).edit();
			for (final WeatherForecastData weatherForecastData : weatherForecastDatas) {
				SharedPreferencesBusinessService.putWeatherForecastDataInWeatherForecast(weatherForecastEditor, weatherForecastData);
			}
			weatherForecastEditor.apply();
		}
	}

	/**
	 * Sauvegarde des données météo dans le cache
	 * @param weatherForecastEditor
	 * @param weatherForecastData
	 */
	private static void putWeatherForecastDataInWeatherForecast(final SharedPreferences.Editor weatherForecastEditor,
			final WeatherForecastData weatherForecastData) {
		// Null entries and entries that fail to serialize are skipped without touching the
		// existing cache entry.
		if (weatherForecastData != null) {
			final String serializedWeatherForecastData = serializeWeatherForecastData(weatherForecastData);
			if (serializedWeatherForecastData != null) {
				weatherForecastEditor.putString(weatherForecastData.resarailCodeCode, serializedWeatherForecastData);
			}
		}
	}

	/**
	 * Ajout des dossiers dans la liste des tickets
	 *
	 * @param context le context
	 * @param mobileOrder la commande
	 */
	public static void putIntoMyTickets(final Context context, final MobileOrder mobileOrder) {
		// mobileOrder.travels must not be null. Each travel's folders fall back to that travel's
		// avis.
		if ((context != null) && (mobileOrder != null)) {
			final SharedPreferences.Editor myTicketsEditor = getMyTicketsSharedPreferences(context).edit();

			for (final MobileTravel travel : mobileOrder.travels) {
				putFoldersInMyTickets(myTicketsEditor, travel.folderReferences, travel.avis);
			}
			myTicketsEditor.apply();
		}
	}

	/**
	 * Folders are keyed by pnr, so a folder with the same pnr replaces the stored one. A folder
	 * without an avis gets defaultAvis written into the caller's object before it is serialized.
	 */
	private static void putFoldersInMyTickets(final SharedPreferences.Editor myTicketsEditor,
			final Collection<MobileFolder> folders, final Avis defaultAvis) {
		for (final MobileFolder mobileFolder : folders) {
			if (mobileFolder.avis == null) {
				mobileFolder.avis = defaultAvis;
			}
			final String serializedMobileFolder = serializeFolder(mobileFolder);
			if (serializedMobileFolder != null) {
				myTicketsEditor.putString(mobileFolder.pnr, serializedMobileFolder);
			}
		}
	}

	/**
	 * Ajout des dossiers dans la liste des tickets
	 *
	 * @param context le context
	 * @param mobileFolder le dossier
	 */
	public static void putIntoMyTickets(final Context context, final MobileFolder mobileFolder) {
		// The folder must not be null, because putFoldersInMyTickets reads its avis field.
		final List<MobileFolder> folders = new ArrayList<>(1);
		folders.add(mobileFolder);
		putIntoMyTickets(context, folders);
	}

	/**
	 * Ajout des dossiers dans la liste des tickets
	 *
	 * @param context le context
	 * @param mobileFolders la liste de tickets à rajouter aux favoris
	 */
	public static void putIntoMyTickets(final Context context,
			final List<MobileFolder> mobileFolders) {
		// mobileFolders must not be null. No default avis is given here, so folders without one
		// are stored without one.
		if (context != null) {
			final SharedPreferences.Editor myTicketsEditor = getMyTicketsSharedPreferences(context).edit();
			putFoldersInMyTickets(myTicketsEditor, mobileFolders, null);
			myTicketsEditor.apply();
		}
	}

	/**
	 * Remplace la liste des tickets
	 *
	 * @param context le context
	 * @param folders le dossier
	 */
	public static void reinitializeMyTickets(final Context context,	final List<MobileFolder> folders) {
		// Android applies clear() before the puts at commit time, whatever the call order, so the
		// file ends up holding exactly the given folders. A null list leaves the file empty. Null
		// folders, folders with a null pnr and folders that fail to serialize are skipped.
		if (context != null) {
			final SharedPreferences.Editor myTicketsEditor = getMyTicketsSharedPreferences(context).edit();
			myTicketsEditor.clear();
			if (folders != null) {
				for (final MobileFolder mobileFolder : folders) {
					if (mobileFolder != null) {
						String serializedMobileFolder = serializeFolder(mobileFolder);
						if ((serializedMobileFolder != null) && (mobileFolder.pnr != null)) {
							myTicketsEditor.putString(mobileFolder.pnr, serializedMobileFolder);
						}
					}
				}
			}
			myTicketsEditor.apply();
		}
	}

	/**
	 * Récupère la date de dernière mise à jour des tickets
	 *
	 * @param context le context
	 * @return la date
	 */
	public static Date getTicketsLastUpdateDate(final Context context) {
		Date date = null;
		if (context != null) {
			// 0 means the tickets were never updated, and null is returned.
			long lastAccessInMillis = getMyAccountSharedPreferences(context).getLong("myTicketsLastUpdateDate", 0);
			if(lastAccessInMillis != 0) {
				date = new Date(lastAccessInMillis);
			}
		}
		return date;
	}

	/**
	 * Mise à jour de la date de dernière mise à jour des tickets
	 *
	 * @param context le context
	 * @param date la date
	 */
	public static void setTicketsLastUpdateDate(final Context context, Date date) {
		// date must not be null.
		if (context != null) {
			final SharedPreferences.Editor editor = getMyAccountSharedPreferences(context).edit();
			editor.putLong("myTicketsLastUpdateDate", date.getTime());
			editor.apply();
		}
	}

	/**
	 * Suppression d'un dossier de la liste des tickets
	 *
	 * @param context le context
	 * @param folder le dossier à supprimer des play
	 */
	public static void removeFromMyTickets(final Context context,
			final MobileFolder folder) {
		if (context != null) {
			Collection<MobileFolder> folders = new ArrayList<>(1);
			folders.add(folder);
			removeFromMyTickets(context, folders);
		}
	}

	/**
	 * Suppression d'un ou plusieurs tickets de la liste
	 *
	 * @param context le context
	 * @param folders la liste de tickets à supprimer des plays
	 */
	public static void removeFromMyTickets(final Context context,
			final Collection<MobileFolder> folders) {
		if (context != null) {
			final SharedPreferences.Editor myTicketsEditor = getMyTicketsSharedPreferences(context).edit();
			if (folders != null) {
				// Each folder must be non-null. Its platform information is removed before its pnr
				// entry is removed from the tickets file and its stored folders, which the tickets
				// file is rebuilt from.
				for (final MobileFolder mobileFolder : folders) {
					mobileFolder.removePlatformInformations(context);
					myTicketsEditor.remove(mobileFolder.pnr);
					MobileFolderExt.removeStoredFolders(mobileFolder.pnr);
				}
			}
			myTicketsEditor.apply();
		}
	}

	/**
	 * Obtient la liste des tickets d'un utilisateur
	 *
	 * @param context le context
	 * @return la liste de dossiers de la mÃ©moire du smartphone
	 */
	public static ArrayList<MobileFolder> getMyTickets(final Context context) {
		final ArrayList<MobileFolder> allTickets;
		if (context == null) {
			allTickets = null;
		} else {
			// Every value in the tickets file is cast as a String. Entries that fail to
			// deserialize are dropped silently. The list order follows the map's iteration, not
			// the order the tickets were stored in.
			@SuppressWarnings("unchecked")
			final Map<String, String> allSerializedTickets = (Map<String, String>) getMyTicketsSharedPreferences(context).getAll();
			if (allSerializedTickets != null) {
				allTickets = new ArrayList<>();
				for (final String serializedTicket : allSerializedTickets.values()) {
					final MobileFolder mobileFolder = deserializeFolder(serializedTicket);
					if (mobileFolder != null) {
						allTickets.add(mobileFolder);
					}
				}
			} else {
				allTickets = null;
			}
		}
		return allTickets;
	}

	/**
	 * Return true if the sharedPreferences containing tickets is not empty.
	 * @param context the context
	 * @return true if the list is not empty
	 */
	public static boolean containsAtLeastOneTicket(Context context) {
		// True as soon as any key exists, even when its JSON would fail to deserialize in
		// getMyTickets.
		boolean containsTicket = false;
		if (context != null) {
			SharedPreferences myTicketsSharedPreferences = getMyTicketsSharedPreferences(context);
			if (myTicketsSharedPreferences != null) {
				Map<String, ?> all = myTicketsSharedPreferences.getAll();
				if (all != null && !all.isEmpty())  {
					containsTicket = true;
				}
			}
		}
		return containsTicket;
	}

	/**
	 * Obtient un ticket d'un utilisateur en fonction du code de dossier passé en paramètre
	 *
	 * @param context le context
	 * @param pnr le code dossier du ticket recherché
	 * @return le mobileFolder correspondant au pnr passé en paramètre
	 */
	public static MobileFolder getMyTicket(final Context context, final String pnr) {
		MobileFolder folder;
		if (context == null) {
			folder = null;
		} else {
			folder = null;
			@SuppressWarnings("unchecked")
			final Map<String, String> serializedTickets = (Map<String, String>) getMyTicketsSharedPreferences(context).getAll();
			if (serializedTickets != null) {
				// The lookup uses pnr, the same key the put methods store under.
				String serializedTicket = serializedTickets.get(pnr);
				if(serializedTicket != null) {
					folder = deserializeFolder(serializedTicket);
				}
			}
		}
		return folder;
	}

	private static SharedPreferences.Editor getEditorForMyAccountUsedPreferences(final Context context){
		return getMyAccountSharedPreferences(context).edit();
	}

	/**
	 * Returns null on failure instead of throwing, so callers must check the result before storing
	 * it.
	 */
	public static String serializeFolder(final MobileFolder mobileFolder) {
		String serializedMobileFolder;
		try {
			// serialise le dossier
			serializedMobileFolder = JSONUtils.toJson(mobileFolder, false);

		} catch (final Exception e) {
			Log.e("Folder serialization failed with: ", e);
			serializedMobileFolder = null;
		}
		return serializedMobileFolder;
	}

	public static String serializeWeatherForecastData(final WeatherForecastData weatherForecastData) {
		String serializedWeatherForecastData;
		try {
			// serialise les données météo
			serializedWeatherForecastData = JSONUtils.toJson(weatherForecastData, false);
		} catch (final Exception e) {
			Log.e("Folder serialization failed with: ", e);
			serializedWeatherForecastData = null;
		}

		return serializedWeatherForecastData;
	}

	/**
	 * A null input and a parse failure both return null.
	 */
	public static MobileFolder deserializeFolder(final String serializedTicket) {
		if (serializedTicket != null) {
			try {
				// désérialise le dossier
				return JSONUtils.fromJson(serializedTicket, MobileFolder.class);
			} catch (final Exception e) {
				Log.e("Folder serialization failed with: ", e);
			}
		}
		return null;
	}

	private static SharedPreferences getWeatherForecastSharedPreferences(final Context context) {
		// The weather cache is kept in a separate file, so clearing the account or tickets files
		// leaves it intact.
		return context.getSharedPreferences(Preferences.WEATHER_FORECAST.fileName, Context.MODE_PRIVATE);
	}

	private static SharedPreferences getMyTicketsSharedPreferences(final Context context) {
		return context.getSharedPreferences(Preferences.MY_TICKETS_USER.fileName, Context.MODE_PRIVATE);
	}

	private static SharedPreferences getApplicationSharedPreferences(final Context context) {
		return context.getSharedPreferences(Preferences.APPLICATION.fileName, Context.MODE_PRIVATE);
	}

	/**
	 * Store the hide-informations flag for e-ticket delivery mode
	 *
	 * @param context the context
	 * @param doNotShowAgain if true, the user will never see the delivery mode authent informations again
	 */
	public static void storeDeliveryModeInfosTKDState(final Context context, boolean doNotShowAgain) {
		if (context != null) {
			final SharedPreferences.Editor editor = getApplicationSharedPreferences(context).edit();
			editor.putBoolean("hideETicketInfos", doNotShowAgain);
			editor.apply();
		}
	}

	/**
	 * Store the hide-informations flag for Eurostar e-tickets
	 *
	 * @param context the context
	 * @param doNotShowAgain if true, the user will never see the Eurostar e-ticket informations again
	 */
	public static void storeEurostarInfoState(final Context context, boolean doNotShowAgain) {
		if (context != null) {
			getApplicationSharedPreferences(context).edit().putBoolean("hideEurostarInfos", doNotShowAgain).apply();
		}
	}

	/**
	 * Store the hide-informations flag for Thalys e-tickets
	 *
	 * @param context the context
	 * @param doNotShowAgain if true, the user will never see the Thalys e-ticket informations again
	 */
	public static void storeThalysInfoState(final Context context, boolean doNotShowAgain) {
		if (context != null) {
			getApplicationSharedPreferences(context).edit().putBoolean("hideThalysInfos", doNotShowAgain).apply();
		}
	}

	/**
	 * Store the hide-informations flag for TKL delivery mode
	 *
	 * @param context the context
	 * @param doNotShowAgain if true, the user will never see the delivery mode authent informations again
	 */
	public static void storeDeliveryModeInfosTKLState(final Context context, boolean doNotShowAgain) {
		if (context != null) {
			final SharedPreferences.Editor editor = getApplicationSharedPreferences(context).edit();
			editor.putBoolean("hideTKLInfos", doNotShowAgain);
			editor.apply();
		}
	}

	/**
	 * Store the hide-informations flag for PAH delivery mode
	 *
	 * @param context the context
	 * @param doNotShowAgain if true, the user will never see the delivery mode authent informations again
	 */
	public static void storeDeliveryModeInfosPAHState(final Context context, boolean doNotShowAgain) {
		if (context != null) {
			final SharedPreferences.Editor editor = getApplicationSharedPreferences(context).edit();
			editor.putBoolean("hidePAHInfos", doNotShowAgain);
			editor.apply();
		}
	}

	/**
	 * Store the hide-informations flag for DIGITAL delivery mode
	 *
	 * @param context the context
	 * @param doNotShowAgain if true, the user will never see the delivery mode authent informations again
	 */
	public static void storeDeliveryModeInfosDIGITALState(final Context context, boolean doNotShowAgain) {
		if (context != null) {
			final SharedPreferences.Editor editor = getApplicationSharedPreferences(context).edit();
			editor.putBoolean("hideDIGITALInfos", doNotShowAgain);
			editor.apply();
		}
	}

	/**
	 * Get the current Unique Visitor Id from the application preferences.
	 *
	 * @param context the context
	 * @return the identifier or null if none is stored
	 */
	public static String getVscUniqueVisitorId(final Context context) {
		return (context != null) ? getApplicationSharedPreferences(context).getString(
				"vscUniqueVisitorId", null) : null;
	}

	/**
	 * Store the Unique Visitor Id into the application preferences.
	 *
	 * @param context the context
	 * @param identifier the new identifier to store
	 */
	public static void setVscUniqueVisitorId(final Context context, final String identifier) {
		if (context != null) {
			final SharedPreferences.Editor editor = getApplicationSharedPreferences(context).edit();
			editor.putString("vscUniqueVisitorId", identifier);
			editor.apply();
		}
	}

	/**
	 * @param context the context
	 * @return true if the user has already saw the delivery mode authent info
	 */
	public static boolean isHideDeliveryModeInfosForTKD(final Context context) {
		return (context != null) ? getApplicationSharedPreferences(context).getBoolean(
				"hideETicketInfos", false) : false;
	}

	/**
	 * @param context the context
	 * @return true if the user has already saw the delivery mode authent info
	 */
	public static boolean isHideDeliveryModeInfosForTKL(final Context context) {
		return (context != null) ? getApplicationSharedPreferences(context).getBoolean(
				"hideTKLInfos", false) : false;
	}

	/**
	 * @param context the context
	 * @return true if the user has already saw the delivery mode authent info
	 */
	public static boolean isHideDeliveryModeInfosForPAH(final Context context) {
		return (context != null) ? getApplicationSharedPreferences(context).getBoolean(
				"hidePAHInfos", false) : false;
	}

	/**
	 * @param context the context
	 * @return true if the user has already saw the delivery mode authent info
	 */
	public static boolean isHideDeliveryModeInfosForDIGITAL(final Context context) {
		return (context != null) ? getApplicationSharedPreferences(context).getBoolean(
				"hideDIGITALInfos", false) : false;
	}

	/**
	 * Counts as an upgrade when no version was stored yet (first run), or when the new name is
	 * greater once both strings are compared part by part as dot-separated integers. For example,
	 * stored "3.9" and current "3.10" give true and "3.10" is stored. The stored name is only
	 * overwritten on an upgrade, so a second call with the same name returns false. A part that
	 * does not parse as an integer throws NumberFormatException.
	 */
	public static boolean isUpgradedVersion(final Context context, final String versionName) {
		boolean isUpgraded = false;
		if (context != null) {
			String storedVersion = getApplicationSharedPreferences(context).getString("lastInstalledVersion", "");

			isUpgraded = (StringUtils.isEmpty(storedVersion));
			if (!isUpgraded) {
				if (compareVersionNames(versionName, storedVersion) > 0) {
					isUpgraded = true;
				} else {
					isUpgraded = false;
				}
			}

			if (isUpgraded) {
				SharedPreferences.Editor sharedPreferencesEditor = getApplicationSharedPreferences(context).edit();
				sharedPreferencesEditor.putString("lastInstalledVersion", versionName);
				sharedPreferencesEditor.apply();
			}
		}

		return isUpgraded;
	}

	private static int compareVersionNames(final String first, final String second) {
		final String[] firstParts = first.trim().split("\\.");
		final String[] secondParts = second.trim().split("\\.");
		for (int i = 0; i < Math.max(firstParts.length, secondParts.length); i++) {
			final int a = (i < firstParts.length) ? Integer.parseInt(firstParts[i].trim()) : 0;
			final int b = (i < secondParts.length) ? Integer.parseInt(secondParts[i].trim()) : 0;
			if (a != b) {
				return (a < b) ? -1 : 1;
			}
		}
		return 0;
	}

	private static SharedPreferences getErrorsSharedPreferences(final Context context) {
		// This file name is not part of Preferences.
		return context.getSharedPreferences("errorsPreferences", Context.MODE_PRIVATE);
	}

	/**
	 * Add an error code to the hideErrors preferences.
	 *
	 * @param context the context
	 * @param error the error that will be added
	 */
	public static void addToHiddenErrors(final Context context, final com.velbemex.vsc.mobile.horaireetresa.android.bean.Error error) {
		// Codes are appended to one string, each with a leading ";". For example "" becomes ";E1",
		// then ";E1;E2". Adding a code that is already present appends it again.
		if ((context != null) && (error != null)) {
			final SharedPreferences errorsSharedPreferences = getErrorsSharedPreferences(context);
			String hiddenErrors = errorsSharedPreferences.getString("hiddenErrors", "");
			SharedPreferences.Editor editor = errorsSharedPreferences.edit();
			editor.putString("hiddenErrors", hiddenErrors + ";" + error.code);
			editor.apply();
		}
	}

	/**
	 * Checks if the passed error is listed in the hiddenErrors preferences.
	 *
	 * @param context the context
	 * @param error the error to search into
	 * @return true if the passed error is already hidden
	 */
	public static boolean isHiddenError(final Context context, final com.velbemex.vsc.mobile.horaireetresa.android.bean.Error error) {
		boolean isHiddenError = false;
		if ((context != null) && (error != null)) {
			String hiddenErrors = getErrorsSharedPreferences(context).getString("hiddenErrors", "");
			// This matches whole ";"-delimited entries of the joined string.
			// It reads getCode() while addToHiddenErrors stores the code field.
			if ((hiddenErrors + ";").contains(";" + error.getCode() + ";")) {
				isHiddenError = true;
			}
		}
		return isHiddenError;
	}

	/**********************************************************************
	 *
	 * Preferences relative to the push rating.
	 *
	 **********************************************************************/

	private static SharedPreferences getPushRatingsSharedPreferences(final Context context) {
		return context.getSharedPreferences(Preferences.PUSH_RATINGS.fileName, Context.MODE_PRIVATE);
	}

	/**
	 * Check in the shared preferences if the push rating must be displayed.
	 *
	 * @param context
	 * @return true if the push must be displayed.
	 */
	public static boolean showPushRatings(final Context context) {
		// Defaults to showing until savePushRatingsState(context, false) is called.
		boolean shouldShow = false;
		if (context != null) {
			SharedPreferences prefs = getPushRatingsSharedPreferences(context);
			if (prefs == null || prefs.getBoolean("showPushRatings", true)) {
				shouldShow = true;
			}
		}
		return shouldShow;
	}

	public static void savePushRatingsState(final Context context, final boolean state) {
		if (context != null) {
			final SharedPreferences.Editor editor = getPushRatingsSharedPreferences(context).edit();
			editor.putBoolean("showPushRatings", state);
			editor.apply();
		}
	}

	/**********************************************************************
	 *
	 * Préférences relatives aux Synchro M12
	 *
	 **********************************************************************/

	/**
	 * Stocke l'état de la synchro du compte M12 avec l'espace personnel HRA
	 *
	 * @param context
	 * @param state
	 */
	public static void setUserSynchroState(final Context context, final SynchroState state) {
		if (context != null) {
			final SharedPreferences.Editor editor = getMyAccountStatePreferences(context).edit();
			editor.putString("synchro-m12", state.name());
			editor.apply();
		}
	}

	public static void setUserSynchroSuccessfull(final Context context) {
		SharedPreferencesBusinessService.setUserSynchroState(context, SynchroState.OK);
	}

	public static void setUserSynchroM12Failed(final Context context) {
		SharedPreferencesBusinessService.setUserSynchroState(context,
				SynchroState.FAILED);
	}

	/**
	 * Indique que la synchro M12 est à redemander
	 *
	 * @param context
	 */
	public static void setUserSynchroM12ToBeDisplayed(final Context context) {
		SharedPreferencesBusinessService.setUserSynchroState(context,
				SynchroState.TO_BE_DISPLAYED);
	}

	/**
	 * Récupère l'état de la synchro M12
	 *
	 * @param context
	 * @return
	 */
	public static SynchroState getSynchroState(final Context context) {
		final SynchroState state;
		if (context == null) {
			state = null;
		} else {
			SharedPreferences prefs = getMyAccountStatePreferences(context);
			String sValue = prefs.getString("synchro-m12", SynchroState.TO_BE_DISPLAYED.name());
			// Defaults to TO_BE_DISPLAYED when nothing is stored. A stored name that is not a
			// constant throws IllegalArgumentException.
			state = SynchroState.valueOf(sValue);
		}
		return state;
	}


	/**
	 * Stocke l'état de la connection de l'utilisateur au compte M12
	 *
	 * @param context
	 * @param state
	 */
	public static void setConnectionState(final Context context, final ConnectionState state) {
		if (context != null) {
			final SharedPreferences.Editor editor = getMyAccountStatePreferences(context).edit();
			editor.putString("customer-account-connection-state", state.name());
			editor.apply();
		}
	}

	/**
	 * Récupère l'état de la connection de l'utilisateur au compte M12
	 *
	 * @param context
	 * @return
	 */
	public static ConnectionState getConnectionState(final Context context) {
		final ConnectionState state;
		if (context == null) {
			state = null;
		} else {
			SharedPreferences prefs = getMyAccountStatePreferences(context);
			// Defaults to DISCONNECTED when nothing is stored.
			String sValue = prefs.getString("customer-account-connection-state", ConnectionState.DISCONNECTED.name());
			state = ConnectionState.valueOf(sValue);
		}
		return state;
	}

	/**
	 * Check si l'utilisateur est connecté à son compte M12
	 *
	 * @param context
	 * @return
	 */
	public static boolean isConnected(final Context context) {
		// isConnected and isDisconnected are not opposites. In PENDING_ACTIVATION both return
		// false, so code gated on !isDisconnected also runs for pending accounts.
		return context != null && ConnectionState.CONNECTED.equals(getConnectionState(context));
	}

	/**
	 * Check si l'utilisateur n'est pas connecté à son compte M12
	 *
	 * @param context
	 * @return
	 */
	public static boolean isDisconnected(final Context context) {
		return context == null || ConnectionState.DISCONNECTED.equals(getConnectionState(context));
	}

	/**
	 * Check si l'utilisateur est en pré-création etc.
	 *
	 * @param context
	 * @return
	 */
	public static boolean isPendingActivation(final Context context) {
		return context != null && ConnectionState.PENDING_ACTIVATION.equals(getConnectionState(context));
	}

	/**
	 * Gets, from SharedPreferences, the number of pending aftersale tickets.<br/>
	 * Default value is 0; it returns -1 if the parameter context is null
	 * @param context the activity context
	 * @return the number of pending aftersale tickets.
	 */
	public static int getPendingAftersaleTickets(Context context) {
		// -1 is returned only for a null context; a stored count that was never set reads as 0.
		return (context == null) ? -1 : SharedPreferencesBusinessService.getApplicationSharedPreferences(context)
				.getInt("pendingAftersaleTickets", 0);
	}

	/**
	 *
	 * Increments the counter of pending aftersale tickets.
	 * Default value is 0; does nothing if the parameter context is null
	 * @param context the activity context
	 * @param nbPendingTicketsToAdd number of pending aftersale tickets to add.
	 */
	public static void incrementPendingAftersaleTickets(final Context context, final int nbPendingTicketsToAdd) {
		if (context != null) {
			final SharedPreferences prefs = SharedPreferencesBusinessService.getApplicationSharedPreferences(context);
			final SharedPreferences.Editor editor;
			int newNbPendingTickets;

			editor = prefs.edit();
			// Adds to the stored count, or starts from 0 when none is stored. A negative argument
			// lowers it.
			newNbPendingTickets = prefs.getInt("pendingAftersaleTickets", 0);
			newNbPendingTickets += nbPendingTicketsToAdd;
			editor.putInt("pendingAftersaleTickets", newNbPendingTickets);
			editor.apply();
		}
	}

	/**
	 * Resets the pending tickets count in SharedPreferences to 0.
	 * @param context the activity context
	 */
	public static void resetPendingAftersaleTickets(final Context context) {
		if (context != null) {
			final SharedPreferences prefs = SharedPreferencesBusinessService.getApplicationSharedPreferences(context);
			final SharedPreferences.Editor editor;

			editor = prefs.edit();
			editor.putInt("pendingAftersaleTickets", 0);
			editor.apply();
		}
	}

	@SuppressWarnings("unchecked")
	public static Map<String, String> getInterstitielMapping(Context context) {
		Map<String, String> interstitielMapping;
		if (context == null) {
			interstitielMapping = null;
		} else {
			String json = getApplicationSharedPreferences(context).getString("interstitiel-mapping-asmap",
					null);
			interstitielMapping = null;
			// Any JSONException is swallowed and the mapping comes back null. Callers must treat
			// null both as "not stored" and as "unreadable".
			try {
				Type type = new TypeToken<Map<String, String>>(){}.getType();
				interstitielMapping = (Map<String, String>) JSONUtils.fromJson(json, type);
			} catch (JSONUtils.JSONException e) {}
		}
		return interstitielMapping;
	}

	public static void saveInterstitielMapping(Context context, Map<String, String> mapping) {
		if(context != null) {
			final SharedPreferences prefs = SharedPreferencesBusinessService.getApplicationSharedPreferences(context);
			final SharedPreferences.Editor editor = prefs.edit();
			try {
				editor.putString("interstitiel-mapping-asmap", JSONUtils.toJson(mapping, false));
				editor.apply();
			} catch (JSONUtils.JSONException e) {
				Log.e("Error while JSoning interstitiel cache " + e.getMessage());
			}
		}
	}

	public static Date getInterstitielMappingLastUpdate(Context context) {
		Date date = null;
		if (context != null) {
			long lDate = getApplicationSharedPreferences(context).getLong("interstitiel-mapping-last-update", -1);
			if (lDate != -1) {
				date = new Date(lDate);
			}
		}
		return date;
	}

	public static void setInterstitielMappingLastUpdate(Context context, Date date) {
		if (context != null) {
			final SharedPreferences.Editor editor = getApplicationSharedPreferences(context).edit();
			editor.putLong("interstitiel-mapping-last-update", date.getTime());
			editor.apply();
		}
	}

	public static void saveLocalization(final Context context, final Localization localization) {
		// This also replaces the shared DateFormatUtils.DATE_FORMAT with a dd/MM/yyyy format in
		// the localization's locale. That takes effect before the name is stored. localization
		// must not be null.
		DateFormatUtils.DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy", localization.getLocale());
		SharedPreferences.Editor editor = getApplicationSharedPreferences(context).edit();
		editor.putString("localization", localization.name());
		editor.apply();
	}


	public static Localization getLocalization(final Context context) {
		Localization localization = null;
		String localizationName = getApplicationSharedPreferences(context).getString("localization", null);
		// Enum.valueOf throws NullPointerException for a missing key and IllegalArgumentException
		// for an unknown name. Both are swallowed, so the result is null.
		try {
			localization = Localization.valueOf(localizationName);
		} catch (IllegalArgumentException | NullPointerException e) {
		}
		return localization;
	}

	public static void setPushOuigoOff(Context context) {
		SharedPreferences.Editor editor = getApplicationSharedPreferences(context).edit();
		editor.putBoolean("push-ouigo", false);
		editor.apply();
	}

	public static boolean isPushOuigoToBeDisplayed(Context context) {
		return getApplicationSharedPreferences(context).getBoolean("push-ouigo", true);
	}

	public static void setPushIzyOff(Context context) {
		SharedPreferences.Editor editor = getApplicationSharedPreferences(context).edit();
		editor.putBoolean("push-izy", false);
		editor.apply();
	}

	public static boolean isPushIzyToBeDisplayed(Context context) {
		return getApplicationSharedPreferences(context).getBoolean("push-izy", true);
	}

	public static void setPushBusOff(Context context) {
		SharedPreferences.Editor editor = getApplicationSharedPreferences(context).edit();
		editor.putBoolean("push-bus", false);
		editor.apply();
	}

	public static boolean isPushBusToBeDisplayed(Context context) {
		return getApplicationSharedPreferences(context).getBoolean("push-bus", true);
	}

	public static boolean isShowBasketMenu(Context context) {
		// Both conditions are required: the basket flag must be set, and the context's exact class
		// must be in the list.
		return getBasketConsulting(context) &&
					activitiesCanShowsConsultBasketMenu.contains(context.getClass());
	}

	public static boolean isInitialMarketAndLanguageSelectionDialogToBeDisplayed(final Context context) {
		return SharedPreferencesBusinessService.getApplicationSharedPreferences(context).getBoolean("initialMarketAndLanguageSelection", true);
	}

	public static void setInitialMarketAndLanguageSelectionDialogOff(final Context context) {
		final SharedPreferences.Editor editor = SharedPreferencesBusinessService.getApplicationSharedPreferences(context).edit();
		editor.putBoolean("initialMarketAndLanguageSelection", false);
		editor.apply();
	}

	public static void setFidelityProgramSuccessfulAuthenticationFlag(final Context context, boolean flag) {
		if (context != null) {
			final SharedPreferences.Editor editor = getApplicationSharedPreferences(context).edit();
			editor.putBoolean("fidelity-program-successful-authentication", flag);
			editor.apply();
		}
	}

	public static boolean getFidelityProgramSuccessfulAuthenticationFlag(final Context context) {
		// Defaults to true when the flag was never stored.
		return getApplicationSharedPreferences(context).getBoolean("fidelity-program-successful-authentication", true);
	}

	/**
	 * Only the card number, password, QR code and eligibility are filled. The QR last-update date
	 * and all account-file fields keep their Profile defaults.
	 */
	public static Profile getFidelityProfile(final Context context) {
		Profile returnValue = new Profile();
		SharedPreferences sharedPreferenceFidelity = getMyFidelitySharedPreferences(context);
		returnValue.fidelityProgramCardNumber = sharedPreferenceFidelity.getString("fidelity-card-number", "");
		returnValue.fidelityProgramPassword = sharedPreferenceFidelity.getString("fidelity-password", "");
		returnValue.fidelityProgramQRCode = sharedPreferenceFidelity.getString("fidelity-qr-code", "");
		returnValue.fidelityProgramDematerializationEligible = sharedPreferenceFidelity.getBoolean("fidelity-dematerialization-eligible", false);
		return returnValue;
	}

	/**
	 * Order matters here: the fidelity file is cleared, the connection bullet is re-enabled, and
	 * then UserAccount deletes its own copy of the QR data.
	 */
	public static void clearMyFidelitySharedPreferences(final Context context) {
		if (context != null) {
			final SharedPreferences sharedPreferences = getMyFidelitySharedPreferences(context);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.clear();
			editor.apply();
			enableFidelityConnectionBullet(context);
			new UserAccount(context).deleteFidelityCb2d();
		}
	}

	/**
	 * The key is the train number, a dash and the departure time in milliseconds. For example
	 * "6201" with getTime() 1000 gives "6201-1000". get and remove must be given the same number
	 * and the same instant, and departureDate must not be null.
	 */
	private static String makePlatformInformationKey(String trainNumber, Date departureDate) {
		return trainNumber + "-" + departureDate.getTime();
	}

	public static void addPlatformInformation(Context context, PlatformInformation wharfInformation, String trainNumber, Date departureDate) {
		try {
			final SharedPreferences.Editor editor = getPlatformInformationsSharedPreferences(context).edit();
			editor.putString(makePlatformInformationKey(trainNumber, departureDate), JSONUtils.toJson(wharfInformation, false));
			editor.apply();
		} catch (JSONUtils.JSONException e) {
			Log.e("Error while JSoning platformInformation" + e.getMessage());
		}
	}

	public static PlatformInformation getPlatformInformation(final Context context, String trainNumber, Date departureDate) {
		final SharedPreferences prefs = getPlatformInformationsSharedPreferences(context);
		try {
			String jsonWharfInformation = prefs.getString(makePlatformInformationKey(trainNumber, departureDate), null);
			if(jsonWharfInformation != null) {
				return JSONUtils.fromJson(jsonWharfInformation, PlatformInformation.class);
			}
		} catch (JSONUtils.JSONException e) {
			Log.e("Error while JSoning platformInformation" + e.getMessage());
		}
		return null;
	}


	public static void removePlatformInformation(Context context, String trainNumber, Date departureDate) {
		final SharedPreferences.Editor editor = getPlatformInformationsSharedPreferences(context).edit();
		editor.remove(makePlatformInformationKey(trainNumber, departureDate)).apply();
	}

	public static void flushDartFlags(final Context context) {
		final SharedPreferences prefs = getDartFlagsSharedPreferences(context);
		final SharedPreferences.Editor editor = prefs.edit();
		editor.clear();
		editor.apply();
	}

	private static SharedPreferences getDartFlagsSharedPreferences(final Context context) {
		return context.getSharedPreferences(Preferences.DART_FLAGS.fileName, Context.MODE_PRIVATE);
	}

	public static Boolean getDartFlag(Context context, String key) {
		final SharedPreferences prefs = getDartFlagsSharedPreferences(context);
		// Flags that were never stored read as true; flushDartFlags therefore resets every flag to
		// true.
		return prefs.getBoolean(key, true);
	}

	public static void putDartFlag(Context context, String key, boolean value) {
		final SharedPreferences.Editor editor = getDartFlagsSharedPreferences(context).edit();
		editor.putBoolean(key, value);
		editor.apply();
	}

	public static void storeBookingLastStationsSearch(final Context context, final Station origin, final Station destination) {
		final SharedPreferences.Editor editor = getApplicationSharedPreferences(context).edit();
		// origin and destination must not be null; only their codeRR values are stored.
		editor.putString("booking-last-station-search-origin", origin.codeRR);
		editor.putString("booking-last-station-search-destination", destination.codeRR);
		editor.apply();
	}

	public static String getBookingLastStationsSearchOrigin(final Context context) {
		return getApplicationSharedPreferences(context).getString("booking-last-station-search-origin", "");
	}

	public static String getBookingLastStationsSearchDestination(final Context context) {
		return getApplicationSharedPreferences(context).getString("booking-last-station-search-destination", "");
	}

	public static String getGcmRegistrationId(Context context) {
		return getApplicationSharedPreferences(context).getString("registration_id", "");
	}

	public static int getGcmAppVersion(Context context) {
		// Integer.MIN_VALUE means no registration was stored. storeGcmRegistrationId saves the
		// current versionCode alongside the id.
		return getApplicationSharedPreferences(context).getInt("appVersion", Integer.MIN_VALUE);
	}

	public static void storeGcmRegistrationId(Context context, String registrationId) {
		final SharedPreferences.Editor editor = getApplicationSharedPreferences(context).edit();
		editor.putString("registration_id", registrationId);
		editor.putInt("appVersion", Environment.get().versionCode);
		editor.apply();
	}

	public static void resetEulerianFirstCall(final Context context) {
		final SharedPreferences.Editor editor = getApplicationSharedPreferences(context).edit();
		editor.putString("eulerian-first-call", "1");
		editor.apply();
	}

	/**
	 * Returns "1" only on the first call after install or after resetEulerianFirstCall, and
	 * switches the stored value to "0" at that call. The caller gets the value from before the
	 * switch.
	 */
	public static String getEulerianFirstCall(final Context context) {
		String eulerianFirstCall = getApplicationSharedPreferences(context).getString("eulerian-first-call", "1");
		if (eulerianFirstCall.equals("1")) {
			final SharedPreferences.Editor editor = getApplicationSharedPreferences(context).edit();
			editor.putString("eulerian-first-call", "0");
			editor.apply();
		}
		return eulerianFirstCall;
	}

	public static String getInstallReferrer(final Context context) {
		return getApplicationSharedPreferences(context).getString("install-referrer", "");
	}

	public static boolean isFidelityBulletEnabled(final Context context) {
		// Defaults to enabled until disableFidelityConnectionBullet is called.
		return getMyAccountSharedPreferences(context).getBoolean("fidelty-alerting", true);
	}

	public static void disableFidelityConnectionBullet(final Context context) {
		setFidelityConnectionBullet(context, false);
	}

	public static void enableFidelityConnectionBullet(final Context context) {
		setFidelityConnectionBullet(context, true);
	}

	private static void setFidelityConnectionBullet(final Context context, boolean value) {
		getMyAccountSharedPreferences(context).edit().putBoolean("fidelty-alerting", value).apply();
	}

	public static void storeBradeLiaAlerting(final Context context, BradeLiaAlerting bradeLiaAlerting) {
		try {
			getMyAccountSharedPreferences(context).edit().putString("commercial-card-alerting",
					JSONUtils.toJson(bradeLiaAlerting, false)).apply();
		} catch (JSONUtils.JSONException e) {
			Log.e("Error while jsoning commercial card expiration dates", e);
		}
	}

	public static void removeBradeLiaAlerting(final Context context) {
		getMyAccountSharedPreferences(context).edit().remove("commercial-card-alerting").apply();
	}

	public static BradeLiaAlerting getBradeLiaAlerting(final Context context) {
		try {
			String json = getMyAccountSharedPreferences(context).getString("commercial-card-alerting", null);
			if (json != null) {
				return JSONUtils.fromJson(json, BradeLiaAlerting.class);
			}
		} catch (JSONUtils.JSONException e) {
			Log.e("Error while parsing commercial card alerting json", e);
		}
		return null;
	}

	private static SharedPreferences getMobileOrderBookingCachePreferences(final Context context) {
		return context.getSharedPreferences(Preferences.MOBILE_ORDER_BOOKING_CACHE.fileName, Context.MODE_PRIVATE);
	}

	/**
	 * If serialization fails, json stays null. Putting a null string is the same as removing the
	 * key, so a failed store erases any earlier choices.
	 */
	public static void storeMobileOrderChoices(final Context context, final MobileOrder order) {
		String json = null;
		try {
			json = JSONUtils.toJson(order, false);
		} catch (JSONUtils.JSONException e) {
			Log.e("Error while parsing basket user choices alerting json", e);
		}
		getMobileOrderBookingCachePreferences(context).edit().putString("PREF_KEY_MOBILE_ORDER_CHOICES",
				json).apply();
	}

	public static void restoreMobileOrderChoices(final Context context, final MobileOrder currentOrder) {
		try {
			String json = getMobileOrderBookingCachePreferences(context).getString("PREF_KEY_MOBILE_ORDER_CHOICES", null);
			if (json != null) {
				MobileOrder cachedOrder = JSONUtils.fromJson(json, MobileOrder.class);
				// currentOrder must not be null. The cached choices are copied into it, and
				// nothing changes when no choices are stored.
				currentOrder.copyChoices(cachedOrder);
			}
		} catch (JSONUtils.JSONException e) {
			Log.e("Error while parsing basket user choices alerting json", e);
		}
	}

	private static void clearMobileOrderChoices(final Context context) {
		// Writing a null string removes the choices key, so restoreMobileOrderChoices then leaves
		// the order untouched.
		getMobileOrderBookingCachePreferences(context).edit().putString("PREF_KEY_MOBILE_ORDER_CHOICES",
				null).apply();
	}

	private static void storeIsBasketAvailable(final Context context, final boolean basketConsulting) {
		getMobileOrderBookingCachePreferences(context).edit().putBoolean("PREF_KEY_BASKET_CONSULTING",
				basketConsulting).apply();
	}

	/**
	 * Clears the flag and the stored choices together, so a later setBasketAvailable starts with
	 * no cached choices.
	 */
	public static void unsetBasketAvailable(final Context context) {
		storeIsBasketAvailable(context, false);
		clearMobileOrderChoices(context);
	}

	public static void setBasketAvailable(final Context context) {
		storeIsBasketAvailable(context, true);
	}

	public static boolean getBasketConsulting(final Context context) {
		return getMobileOrderBookingCachePreferences(context).getBoolean("PREF_KEY_BASKET_CONSULTING",
				false);
	}

	public static void setImgPositionPathCcl(Context context, int position) {
		getApplicationSharedPreferences(context).edit().putInt("img-id-for-background-path-ccl", position).apply();
	}

	public static int getImgPositionPathCcl(Context context) {
		// -1 means no position stored, or a null context.
		return (context != null) ?
				getApplicationSharedPreferences(context).getInt("img-id-for-background-path-ccl", -1) : -1;
	}

	public static void setConcurAutoSend(final Context context, final boolean value) {
		getMyAccountSharedPreferences(context).edit().putBoolean("myAccountConcurAutoSend", value).apply();
	}

	public static boolean isConcurAutoSendEnabled(final Context context) {
		return getMyAccountSharedPreferences(context).getBoolean("myAccountConcurAutoSend", false);
	}

	public static void clearConcurAutoSend(final Context context) {
		final SharedPreferences.Editor editor = getEditorForMyAccountUsedPreferences(context);
		editor.remove("myAccountConcurAutoSend");
		editor.apply();
	}

	public static void setPushFidDematerializationRequired(final Context context, final boolean value) {
		getMyAccountSharedPreferences(context).edit().putBoolean("push-dematerialization", value).apply();
	}

	public static boolean isPushFidDematerializationRequired(final Context context) {
		return getMyAccountSharedPreferences(context).getBoolean("push-dematerialization", true);
	}

	public static void setWearableWatchFound(final Context context, final boolean value) {
		getApplicationSharedPreferences(context).edit().putBoolean("PREF_KEY_WEARABLE_WATCH_FOUND", value).apply();
	}

	public static boolean isWearableWatchFound(final Context context) {
		return getApplicationSharedPreferences(context).getBoolean("PREF_KEY_WEARABLE_WATCH_FOUND", false);
	}

	public static void setWearableWatchTracked(final Context context, final boolean value) {
		getApplicationSharedPreferences(context).edit().putBoolean("PREF_KEY_WEARABLE_WATCH_TRACKED", value).apply();
	}

	public static boolean isWearableWatchTracked(final Context context) {
		return getApplicationSharedPreferences(context).getBoolean("PREF_KEY_WEARABLE_WATCH_TRACKED", false);
	}

	public static void setConcurStatus(final Context context, final String value) {
		getMyAccountSharedPreferences(context).edit().putString("myAccountConcurStatus", value).apply();
	}

	public static String getConcurStatus(final Context context) {
		return getMyAccountSharedPreferences(context).getString("myAccountConcurStatus", null);
	}

	public static boolean isConcurLinked(final Context context) {
		// A null stored status compares as false.
		return User.concurStatusType.LINKED.name().equals(getConcurStatus(context));
	}

	public static void clearConcurStatus(final Context context) {
		final SharedPreferences.Editor editor = getEditorForMyAccountUsedPreferences(context);
		editor.remove("myAccountConcurStatus");
		editor.apply();
	}

	public static void setConcurCompanyName(final Context context, final String value) {
		getMyAccountSharedPreferences(context).edit().putString("myAccountConcurCompanyName", value).apply();
	}

	public static String getConcurCompanyName(final Context context) {
		return getMyAccountSharedPreferences(context).getString("myAccountConcurCompanyName", "");
	}

	public static void setHappyCardDispoNextUpdateStatus(Context context, int status) {
		getApplicationSharedPreferences(context).edit().putInt("happyCardDispoNextUpdateStatus", status).apply();
	}

	public static int getHappyCardDispoNextUpdateStatus(Context context) {
		return getApplicationSharedPreferences(context).getInt("happyCardDispoNextUpdateStatus", 0);
	}

	public static void disableCardAndSubscriptionNavDrawerHighlight(final Context context) {
		getApplicationSharedPreferences(context).edit().putBoolean("card-and-subscription-nav-drawer-highlight", false).apply();
	}

	public static boolean isCardAndSubscriptionNavDrawerHighlighted(Context context) {
		return (context == null) ? false : getApplicationSharedPreferences(context).getBoolean("card-and-subscription-nav-drawer-highlight", true);
	}

	public static boolean isA4SCommonEnvHasBeenFlushed(Context context) {
		return (context != null) ? getApplicationSharedPreferences(context).getBoolean("PREF_KEY_A4S_COMMON_ENV_FILE_FLUSHED", false) : false;
	}

	public static void setA4SCommonEndHasBeenFlushed(final Context context, final boolean hasBeenFlushed) {
		if (context != null) {
			final SharedPreferences.Editor editor = getApplicationSharedPreferences(context).edit();
			editor.putBoolean("PREF_KEY_A4S_COMMON_ENV_FILE_FLUSHED", hasBeenFlushed);
			editor.apply();
		}
	}

	/**********************************************************************
	 *
	 * Objets
	 *
	 **********************************************************************/

	/**
	 * Les différentes préférences
	 */
	public enum Preferences {
		/** Préference utilisateur */
		MY_ACCOUNT_USER("myAccountUserPreferences"),
		/** Préference relatives à l'état d'un compte (synchro, logged, etc.) */
		MY_ACCOUNT_STATE("myAccountStatePreferences"),
		/** Fidelity program card preferences */
		MY_FIDELITY("fidelity-prefs"),
		/** Platform informations preferences */
		PLATFORM_INFORMATION("platform_infos-prefs"),
		/** Préference relatives à l'affichage des push ratings */
		PUSH_RATINGS("pushRatingsPreferences"),
		/** Préference des tickets de l'utilisateur */
		MY_TICKETS_USER("myTickets"),
		/** Préference des tickets favoris de l'utilisateur (recherches favorites) */
		MY_TICKETS_FAVORITE_SEARCHES_USER("myTicketsFavoriteSearchs"),
		/** Préference de l'application */
		APPLICATION("applicationPreferences"),
		WEATHER_FORECAST("WEATHER_FORECAST_PREFERENCES"),

		/** Flags DART */
		DART_FLAGS("DART_FLAGS_PREFERENCES"),

		MOBILE_ORDER_BOOKING_CACHE("MOBILE_ORDER_BOOKING_CACHE");

		/** nom du fichier */
		public String fileName;

		/**
		 * fileName is the on-disk file name used by every getter in this class.
		 */
		private Preferences(final String fileName) {
			this.fileName = fileName;
		}
	}

	/**
	 * Etat d'une synchro M12
	 */
	public enum SynchroState {

		/** Ok, les informations du compte M12 ont été propagées */
		OK,

		/** Echec de la synchro */
		FAILED,

		/** Synchronisation de l'espace personnel à renouveler */
		TO_BE_DISPLAYED
	}

	/**
	 * Etat de la connection de l'utilisateur à son compte M12.
	 *
	 */
	public enum ConnectionState {

		/** L'utilisateur est connecté à son M12 */
		CONNECTED,

		/** L'utilisateur n'est pas connecté à un compte M12 */
		DISCONNECTED,

		/** En pré-création, l'utilisateur est connecté à son M12 mais son compte sur l'espace personnel n'a pas encore été activé */
		PENDING_ACTIVATION
	}
}
