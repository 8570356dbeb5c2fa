package com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils;

import android.os.Build;

import com.adobe.mobile.Analytics;
import com.crashlytics.android.Crashlytics;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AdvantageTransaction;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravel;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PaymentActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ServicesPushView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Static state here (navigation path, previous page name, cached version) is shared by all
 * callers; the instance only carries the tracking methods.
 */
public final class DorrivanUtils {
	private static final String	ANDROID_VERSION	= "Android_" + Build.VERSION.RELEASE;
	private static DorrivanUtils	instance		= null;

	private static char		separator		= ';';
	private static String	VERSIONNAME;

	private static StringBuilder	navigationPath	= null;
	public static String			previousPageName	= null;

	private DorrivanUtils() {
	}

	/**
	 * Synchronized so concurrent first calls create one instance; the static fields are not
	 * guarded by this lock.
	 */
	public static synchronized DorrivanUtils getInstance() {
		if (instance == null) {
			instance = new DorrivanUtils();
		}
		return instance;
	}

	/**
	 * Created lazily and never cleared, so it grows by one page per trackState call for the life
	 * of the process.
	 */
	private static StringBuilder getNavigationPath() {
		if (navigationPath == null) {
			navigationPath = new StringBuilder();
		}
		return navigationPath;
	}

	/**
	 * Before any page is tracked this stores and returns "None", so the public field also reads
	 * "None" afterwards.
	 */
	public static String getPreviousPageName() {
		if (previousPageName == null) {
			previousPageName = "None";
		}
		return previousPageName;
	}

	/**
	 * Cached on first use, e.g. "HR_" plus the version name; later changes to the environment are
	 * not picked up.
	 */
	private static String getVersionName() {
		if (VERSIONNAME == null) {
			VERSIONNAME = "HR_" + Environment.get().versionName;
		}
		return VERSIONNAME;
	}

	/**
	 * A name without "_" gets two segments and one with "_" gets one, e.g. "Home" gives
	 * "_None_None" and "Home_Search" gives "_None".
	 */
	public static String getReferrerTermination() {
		return getPreviousPageName().contains("_") ? "_None" : "_None_None";
	}

	/**
	 * Envoi d'une page vue
	 * 
	 * @param dorrivanData
	 *            les datas Dorrivan pour la page vue
	 */
	public void trackState(DorrivanData dorrivanData) {
		// Null data sends nothing and leaves the previous page name unchanged.
		if (dorrivanData != null) {
			Map<String, Object> contextData = buildBasicData(dorrivanData);

			contextData.put("my.PageType", dorrivanData.typePage);
			contextData.put("my.account.connection", dorrivanData.bookingCustomerAccountType);
			contextData.put("my.level:level1", dorrivanData.departement);
			contextData.put("my.produit", dorrivanData.produit);
			contextData.put("my.produit.type", dorrivanData.typeProduitDepartement);
			contextData.put("my.DepartmentType", dorrivanData.typeProduitDepartement);
			contextData.put("my.level:level2", dorrivanData.rubrique);
			contextData.put("my.level.hier", dorrivanData.hierarchie);

			//Ajout des additionalvalues
			addAdditionalValues(dorrivanData, contextData);

			// products must not be null; an empty string means no "&&products" key is sent.
			if (dorrivanData.products.length() != 0) {
				contextData.put("&&products", dorrivanData.products);
			}
			// The previous page name is only updated after sending, so during this call it still
			// names the page before.
			Analytics.trackState(dorrivanData.pageName, contextData);
			log(dorrivanData, contextData);
			setCrashlyticsCustomKeys(dorrivanData.pageName);
			updatePreviousPageName(dorrivanData);
		}
	}

	private void updatePreviousPageName(DorrivanData dorrivanData) {
		previousPageName = dorrivanData.pageName;
	}

	/**
	 * Envoi d'une action
	 * 
	 * @param actionName
	 *            le nom de l'action
	 * @param dorrivanData
	 *            les datas Dorrivan pour la page vue
	 */
	public void trackAction(String actionName, DorrivanData dorrivanData) {

		// Unlike trackState, this leaves the previous page name and the crash keys untouched.
		if (dorrivanData != null) {
			Map<String, Object> contextData = buildBasicData(dorrivanData);

			addAdditionalValues(dorrivanData, contextData);

			log(dorrivanData, contextData);

			Analytics.trackAction(actionName, contextData);
		}
	}

	/**
	 * Additional values are put after the fixed keys, so a key with the same name replaces the
	 * fixed value.
	 */
	private void addAdditionalValues(DorrivanData dorrivanData, Map<String, Object> contextData) {
		if (dorrivanData.additionalValues == null) {
			return;
		}

		for (String key : dorrivanData.additionalValues.keySet()) {
			contextData.put(key, dorrivanData.additionalValues.get(key));
		}
	}

	/**
	 * A fresh map is built on each call. CountryLanguage is the lowercased country, or null when
	 * there is no country.
	 */
	private Map<String, Object> buildBasicData(DorrivanData dorrivanData) {
		Map<String, Object> contextData = new HashMap<String, Object>();
		contextData.put("my.level.channel", DorrivanData.ESPACE_ANDROID);
		contextData.put("my.version.os", ANDROID_VERSION);
		contextData.put("my.Country", dorrivanData.country);
		contextData.put("my.language", dorrivanData.language);
		contextData.put("my.CountryLanguage", dorrivanData.country != null ? dorrivanData.country.toLowerCase() : null);
		contextData.put("my.version.site", getVersionName());
		contextData.put("my.environment", dorrivanData.environment);
		String correlationId = Environment.get().getCorrelationId();
		contextData.put("my.correlationid", correlationId);
		String serverId = Environment.get().getServerId();
		contextData.put("my.server", serverId);
		contextData.put("my.VisitorID", VscUniqueVisitorId.get());
		return contextData;
	}

	private void log(DorrivanData dorrivanData, Map<String, Object> contextData) {
		if (Log.DEBUG) {
			Log.d("--------> Dorrivan\n" + "Sending Pagename ---> " + dorrivanData.pageName);
			for (Map.Entry<String, Object> entry : contextData.entrySet()) {
				Log.d(entry.getKey() + " --> " + entry.getValue());
			}
		}
	}

	/**
	 * Navigation holds every tracked page joined by ":", e.g. "Home:Search:".
	 */
	private void setCrashlyticsCustomKeys(String pageTemplate) {
		// set "Navigation"
		getNavigationPath().append(pageTemplate).append(":");
		Crashlytics.setString("Navigation", getNavigationPath().toString());
		// set correlationId
		Crashlytics.setString("Correlation Id", Environment.get().getCorrelationId());
		Crashlytics.setString("Instance Id", Environment.get().getServerId());
	}

	/**
	 * Génère le code xsell à partir des tags des vues de push : une valeur
	 * "-pourvousaccompagner" par tag voiture, hotel, taxi ou bagage, chacune
	 * suivie du séparateur.
	 * 
	 * @param listViewTag
	 *            les tags des vues de push
	 */
	public static String concatMyTicketsDorrivanDataXSell(List<Integer> listViewTag) {
		// Each known tag adds its value plus the separator, so a non-empty result ends with ';'.
		// Unknown tags are skipped, and a null or empty list gives "".
		String myTicketsDorrivanXsell = "";
		if (listViewTag != null && !listViewTag.isEmpty()) {
			for (Integer pushViewTag : listViewTag) {
				if (pushViewTag == ServicesPushView.TagPush.VOITURE.getValue()) {
					myTicketsDorrivanXsell += "MesBillets_TrainAvis-pourvousaccompagner" + separator;
				} else
					if (pushViewTag == ServicesPushView.TagPush.HOTEL.getValue()) {
						myTicketsDorrivanXsell += "MesBillets_DebranchementHotel-pourvousaccompagner" + separator;
					} else
						if (pushViewTag == ServicesPushView.TagPush.TAXI.getValue()) {
							myTicketsDorrivanXsell += "MesBillets_DebranchementIDcab-pourvousaccompagner" + separator;
						} else
							if (pushViewTag == ServicesPushView.TagPush.BAGAGE.getValue()) {
								myTicketsDorrivanXsell += "MesBillets_DebranchementBagageADom-pourvousaccompagner" + separator;
							}
			}
		}
		return myTicketsDorrivanXsell;
	}

	/**
	 * Génère le code xsell des services disponibles dont la vue n'est pas
	 * affichée : voiture, <code>hotel</code> et/ou <code>taxi</code>.
	 * Les différentes valeurs possibles sont :
	 * <ul>
	 * <li>MesBillets_TrainAvis-sur1billet
	 * <li>MesBillets_DebranchementHotel-sur1billet
	 * <li>MesBillets_DebranchementIDcab-sur1billet
	 * </ul>
	 * 
	 * @param config
	 *            la configuration des modules
	 * @param viewTags
	 *            les tags des vues affichées
	 */
	public static String concatTicketDorrivanDataXSell(ModuleConfig config, List<Integer> viewTags) {
		String myTicketsDorrivanXsell = "";

		// VOITURE
		if (!viewTags.contains(ServicesPushView.TagPush.VOITURE.getValue()) && config.isXsellAvisAvailable()) {
			myTicketsDorrivanXsell += "MesBillets_TrainAvis-sur1billet" + separator;
		}
		// HOTEL
		if (!viewTags.contains(ServicesPushView.TagPush.HOTEL.getValue()) && config.isXsellHotelAvailable()) {
			myTicketsDorrivanXsell += "MesBillets_DebranchementHotel-sur1billet" + separator;
		}
		// TAXI
		if (!viewTags.contains(ServicesPushView.TagPush.TAXI.getValue()) && config.isXsellIdCabAvailable()) {
			myTicketsDorrivanXsell += "MesBillets_DebranchementIDcab-sur1billet" + separator;
		}

		// The trailing separator is removed here, e.g. two services give "A;B".
		if (myTicketsDorrivanXsell.length() > 0) {
			myTicketsDorrivanXsell = myTicketsDorrivanXsell.substring(0, myTicketsDorrivanXsell.length() - 1);
		}

		return myTicketsDorrivanXsell;
	}

	public static String buildDorrivanDataXSell(String mesBilletsDataDorrivan, String mesBilletsDorrivanXsell) {
		// The data string must be non-empty. With no xsell its last character is dropped, e.g.
		// "A;" gives "A".
		if (mesBilletsDorrivanXsell.equals("")) {
			return mesBilletsDataDorrivan.substring(0, mesBilletsDataDorrivan.length() - 1);
		} else {
			return mesBilletsDataDorrivan + mesBilletsDorrivanXsell;
		}
	}

	/**
	 * Calcul le niveau d'acceptation pour les notifications :
	 * <p>
	 * <ul>
	 * <li><code>NOTIFICATIONS_KO</code> : Systeme NON
	 * <li><code>NOTIFICATIONS_CO_KO</code> : Systeme OUI & commerciales NON
	 * <li><code>NOTIFICATIONS_CO_OK</code> : Systeme OUI & commerciales OUI
	 * </ul>
	 * 
	 * @param notifications
	 *            si l'utilisateur accepte les notifications
	 * @param commerciales
	 *            si l'utilisateur accepte les notifications commerciales
	 * @return le code à joindre au code global d'Dorrivan
	 */
	public static String getNotificationsTag(boolean notifications, boolean commerciales) {
		if (notifications) {
			if (commerciales) {
				return "NOTIFICATIONS_CO_OK";
			} else {
				return "NOTIFICATIONS_CO_KO";
			}
		} else {
			return "NOTIFICATIONS_KO";
		}
	}

	/**
	 * Donne le nom de la page Dorrivan associée à un bon plan, à partir de la
	 * page précédente
	 * 
	 * @param bonsPlansPosition
	 *            la position du bon plan
	 * @return le nom de la page correspondant à la position du bon plan
	 */
	public static String getBestOfferPageName(int bonsPlansPosition) {
		// Reads the field directly, not through the getter. The position is zero-based, e.g.
		// "Home" and 0 give "Home_BonsPlans1".
		return previousPageName + "_BonsPlans" + (bonsPlansPosition + 1);
	}

	/**
	 * Indique si le BVD a pu être appliqué au panier.
	 * 
	 * @param mobileTravels
	 *            les voyages du panier
	 * @return true si le BVD est appliqué sur au moins 1 voyage dans le panier.
	 */
	public static boolean isBvdAppliedToBasket(List<MobileTravel> mobileTravels) {
		boolean bvdApplied = false;
		// The list must not be null; an empty list gives false.
		for (MobileTravel travel : mobileTravels) {
			if (travel.bvdAmount > 0) {
				bvdApplied = true;
			}
		}
		return bvdApplied;
	}

	/**
	 * Retourne le status du bon d'achat à l'écran de paiement. Visible, a déjà
	 * été réclamé ou non éligible
	 */
	public static String getVoucherStatusForPayment(PaymentActivity activity) {
		// When not eligible the result is "None" whatever the claim flag says.
		return (activity.mEligibleToVoucher) ? (activity.mWasVoucherClaimed) ? "Claimed" : "Visible" : "None";
	}

	/**
	 * Retourne le status du bon d'achat à l'écran de confirmation. A été
	 * réclamé ou non
	 */
	public static String getVoucherStatusForConfirmation(List<AdvantageTransaction> advantageTransactions) {
		// A null list, or one with no VOUCHER transaction, gives "None".
		if (advantageTransactions != null) {
			for (AdvantageTransaction transaction : advantageTransactions) {
				if (transaction.type.equals(AdvantageTransaction.AdvantageType.VOUCHER)) {
					return "Claimed";
				}
			}
			return "None";
		} else {
			return "None";
		}
	}

}
