/*
 * Collects analytics parameters as NameValuePair entries in one list, kept in the order they are
 * added. build appends the common fields: visitor ids, the environment URL, the device, a
 * timestamp, the install referrer, and the app version and name. It returns the builder's own
 * list, so with* calls made before it stay in the result. The with* methods return this for
 * chaining. Product fields are keyed by an index suffix, so each product needs its own index. Keys
 * are never checked for duplicates, so adding the same key twice gives two entries.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils;

import android.os.Build;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers.DeepLinkSource;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ClassificationType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class EulerianDataBuilder {

	/**
	 * Nothing in the class removes entries. Calling build a second time appends the common fields
	 * again after the first set.
	 */
	private List<NameValuePair> eulerianData = new ArrayList<NameValuePair>();

	/**
	 * The common fields are added in this fixed order, after any entries already added.
	 */
	public List<NameValuePair> build() {
		setUUID();
		setApplicationEnvironment();
		setInstallationIndicator();
		setEmail();
		setDeviceOS();
		setDeviceBrand();
		setRandomValue();
		setReferrer();
		setApplicationVersion();
		setApplicationName();
		return eulerianData;
	}

	EulerianDataBuilder setUUID() {
		add("euidl", VscUniqueVisitorId.getUUID());
		return this;
	}

	EulerianDataBuilder setApplicationEnvironment() {
		// The country is lower-cased before it fills the EnvConfig template. For example, a device
		// locale with country "FR" inserts "fr".
		String applicationEnvironment = String.format(EnvConfig.getString(R.string.Metrics_Eulerian_url),
				Locale.getDefault().getCountry().toLowerCase());
		add("url", applicationEnvironment);
		return this;
	}

	EulerianDataBuilder setInstallationIndicator() {
		// The stored first-call value is sent as read; nothing here changes the preference.
		String firstCall = SharedPreferencesBusinessService.getEulerianFirstCall(HRA.getContext());
		add("ea-uid-lookup", firstCall);
		return this;
	}

	EulerianDataBuilder setEmail() {
		add("uid", VscUniqueVisitorId.getEmail());
		return this;
	}

	EulerianDataBuilder setDeviceOS() {
		add("eos", "Android " + Build.VERSION.RELEASE);
		return this;
	}

	EulerianDataBuilder setDeviceBrand() {
		add("ehw", Build.MANUFACTURER + " " + Build.MODEL);
		return this;
	}

	EulerianDataBuilder setRandomValue() {
        // The current time in milliseconds is used, so the value changes from one call to the
        // next.
        add("ea-rnd",Long.toString(System.currentTimeMillis()));
		return this;
	}

	EulerianDataBuilder setReferrer() {
		String referrer = SharedPreferencesBusinessService.getInstallReferrer(HRA.getContext());
        // With no stored referrer the key is left out entirely instead of being sent empty.
        if (StringUtils.isNotEmpty(referrer)) {
            add("ea-android-referrer", referrer);
        }
		return this;
	}

	EulerianDataBuilder setApplicationVersion() {
		add("ea-appversion",
				new StringBuilder("HR_").append(Environment.get().versionName).toString());
		return this;
	}

	EulerianDataBuilder setApplicationName() {
		add("ea-appname", "app.voyages-sncf.com");
		return this;
	}

	EulerianDataBuilder withPageName(String pageName) {
		// For example, pageName "home" becomes "android/train/home".
		add("urlp", "android/train/" + pageName);
		return this;
	}

	/**
	 * The search summary is sent as numbered key/value pairs: eiskN holds the label and eisdN
	 * holds the value. A one-way search stops at index 3; only a non-null inwardDate adds the
	 * date_retour pair at index 4.
	 */
	EulerianDataBuilder withProposal(String nbOfFareProposals, String originRRCode, String destinationRRCode,
			Date outwardDate, Date inwardDate) {
		add("eise", "particulier");
		add("eisk0", "results");
		add("eisd0", nbOfFareProposals);
		add("eisk1", "origine");
		add("eisd1", originRRCode);
		add("eisk2", "destination");
		add("eisd2", destinationRRCode);
		add("eisk3", "date_depart");
		add("eisd3", DateFormatUtils.formatEulerianTravelDate(outwardDate));
		if (inwardDate != null) {
			add("eisk4", "date_retour");
			add("eisd4", DateFormatUtils.formatEulerianTravelDate(inwardDate));
		}
		return this;
	}

	EulerianDataBuilder withProduct(int productIndex, String originTown, String originTownRRCode,
			String destinationTown, String destinationTownRRCode, String transports, boolean roundTrip) {

		// Example: index 2, towns PARIS and LYON, transports "TGV", roundTrip true gives prdr2 =
		// "T_PARIS_LYON_TGV_AR". It also adds prdp2k0 = "prdsimplifiecodeville", with prdp2d0 set
		// to "T_" followed by the two RR codes.
		StringBuilder productReference = new StringBuilder();
		productReference.append("T_").append(originTown).append('_').append(destinationTown).append('_')
				.append(transports).append('_');
		if (roundTrip) {
			productReference.append("AR");
		} else {
			productReference.append("AS");
		}
		add("prdr".concat(Integer.toString(productIndex)), productReference.toString());

		add("prdp".concat(Integer.toString(productIndex)).concat("k0"), "prdsimplifiecodeville");
		StringBuilder productData = new StringBuilder();
		productData.append("T_").append(originTownRRCode).append('_').append(destinationTownRRCode);
		add("prdp".concat(Integer.toString(productIndex)).concat("d0"), productData.toString());
		return this;

	}

	/**
	 * scart and sccumul are fixed at "1" and "0". The amount is formatted by
	 * priceFormatForMetrics, the same formatting the per-product amounts use.
	 */
	EulerianDataBuilder withBasket(double amount) {
		add("scart", "1");
		add("sccumul", "0");
		add("amount", StringUtils.priceFormatForMetrics(amount));
		return this;
	}

	EulerianDataBuilder withBasketProduct(int productIndex, String originTown, String originTownRRCode,
			String destinationTown, String destinationTownRRCode, String transports, boolean roundTrip, double amount) {
		// A basket product is a plain product plus a formatted amount under prda and a fixed
		// quantity of "1" under prdq, all with the same index.
		withProduct(productIndex, originTown, originTownRRCode, destinationTown, destinationTownRRCode, transports,
				roundTrip);
		add("prda".concat(Integer.toString(productIndex)), StringUtils.priceFormatForMetrics(amount));
		add("prdq".concat(Integer.toString(productIndex)), "1");
		return this;
	}

	EulerianDataBuilder withOrderId(String idVSCOrder) {
		add("ref", idVSCOrder);
		return this;
	}

	EulerianDataBuilder withOrderAmount(double amount) {
		// This uses the same "amount" key as withBasket, so calling both adds two amount entries.
		add("amount", StringUtils.priceFormatForMetrics(amount));
		return this;
	}

	EulerianDataBuilder withOrderEmail(String email) {
		add("eemail", email);
		return this;
	}

	EulerianDataBuilder withPrex(String value) {
		// A null or empty value adds nothing, so withDeepLinkSource is also a no-op when the
		// source has no prex.
		if (StringUtils.isNotEmpty(value)) {
			add("prex", value);
		}
		return this;
	}

	EulerianDataBuilder withDeepLinkSource(DeepLinkSource deepLinkSource) {
		if (deepLinkSource != null) {
			withPrex(deepLinkSource.getPrex());
		}
		return this;
	}

	EulerianDataBuilder withOrderPaymentCardType(CreditCardType creditCardType, boolean is3DSPayment,
			boolean isTransactionPayment) {
		String paymentCardType;
		// A transaction payment or a missing card type is sent as "OPTION", whatever the 3DS flag
		// says. Otherwise the enum constant's name is sent, with "_3DS" appended for 3DS payments;
		// a type named X gives "X_3DS".
		if (isTransactionPayment || creditCardType == null) {
			paymentCardType = "OPTION";
		} else {
			if (is3DSPayment) {
				paymentCardType = new StringBuilder(creditCardType.name()).append("_3DS").toString();
			} else {
				paymentCardType = creditCardType.name();
			}
		}

		add("payment", paymentCardType);
		return this;
	}

	EulerianDataBuilder withOrderCustomerProfile() {
		add("profile", "buyer");
		return this;
	}

	EulerianDataBuilder withCriteoID(String originTownRRCode, String destinationTownRRCode, Date outwardDate,
			Date inwardDate) {
		// Example: codes AAA and BBB with no inward date give "AAA_BBB_AS_" followed by the
		// formatted outward date. A round trip gives "AAA_BBB_AR_", the outward date, then "_" and
		// the inward date.
		StringBuilder criteoValue = new StringBuilder();
		criteoValue.append(originTownRRCode);
		criteoValue.append('_');
		criteoValue.append(destinationTownRRCode);
		criteoValue.append('_');
		if (inwardDate == null) {
			criteoValue.append("AS");
		} else {
			criteoValue.append("AR");
		}
		criteoValue.append('_');
		criteoValue.append(DateFormatUtils.formatEulerianCriteoTravelDate(outwardDate));
		if (inwardDate != null) {
			criteoValue.append('_');
			criteoValue.append(DateFormatUtils.formatEulerianCriteoTravelDate(inwardDate));
		}

		add("criteoID", criteoValue.toString());
		return this;
	}

	EulerianDataBuilder withOrderProduct(int productIndex, String originTown, String originTownRRCode,
			String destinationTown, String destinationTownRRCode, String transports, boolean roundTrip, double amount) {
		// An order product adds exactly the same keys as a basket product.
		withBasketProduct(productIndex, originTown, originTownRRCode, destinationTown, destinationTownRRCode,
				transports, roundTrip, amount);
		return this;
	}

	EulerianDataBuilder withOrderProductGroup(int productIndex, ClassificationType classificationType) {
		// The switch always assigns, so the fallback below only runs for a null type. It yields
		// "TrainDomestique", the same value as the domestic case.
		String productGroup = null;
		if (classificationType != null) {
			switch (classificationType) {
			case DOMESTIC:
				productGroup = "TrainDomestique";
				break;
			case FOREIGN:
				productGroup = "TrainEtranger";
				break;
			case INTERNATIONAL:
				productGroup = "TrainInternational";
				break;
			default:
				productGroup = "TrainDomestique";
				break;
			}
		}
		if (StringUtils.isEmpty(productGroup)) {
			productGroup = "TrainDomestique";
		}
		// For example, index 1 with FOREIGN adds prdg1 = "TrainEtranger".
		add("prdg".concat(Integer.toString(productIndex)), productGroup);
		return this;
	}
	EulerianDataBuilder withOrderSellType(List<ClassificationType> classificationType) {
		// One word is appended per list element, in list order. For example, [DOMESTIC,
		// INTERNATIONAL] gives "app/Trajet Domestique International", and an empty list gives just
		// "app/Trajet".
		StringBuilder orderSellTypeSB = new StringBuilder();
		orderSellTypeSB.append("app/Trajet");
		if(CollectionUtils.isNotEmpty(classificationType)){
			for(ClassificationType classificationTypeloop : classificationType){
				switch (classificationTypeloop) {
					case DOMESTIC:
						orderSellTypeSB.append(" Domestique");
						break;
					case FOREIGN:
						orderSellTypeSB.append(" Etranger");
						break;
					case INTERNATIONAL:
						orderSellTypeSB.append(" International");
						break;
					default:
						orderSellTypeSB.append(" Domestique");
						break;
				}
			}
		}
		add("type", orderSellTypeSB.toString());
		return this;
	}

	/**
	 * The product property slots are numbered per index: k0/d0 come from withProduct, k1 is train
	 * type, k2 is BU, k3 is category, k4 is transporteur and k5 is the station codes. Each label
	 * key kN is paired with the value key dN.
	 */
	EulerianDataBuilder withOrderProductTrainType(int productIndex, String trainType) {
		add("prdp".concat(Integer.toString(productIndex)).concat("k1"), "traintype");
		add("prdp".concat(Integer.toString(productIndex)).concat("d1"), trainType);
		return this;
	}

	EulerianDataBuilder withOrderProductBU(int productIndex) {
		add("prdp".concat(Integer.toString(productIndex)).concat("k2"), "BU");
		add("prdp".concat(Integer.toString(productIndex)).concat("d2"), "Train");
		return this;
	}

	EulerianDataBuilder withOrderProductCategory(int productIndex, ClassificationType classificationType) {
		String category = null;
		// This uses the same mapping as withOrderProductGroup but with a space in each value. A
		// null type ends up as "Train Domestique" through the check below.
		if (classificationType != null) {
			switch (classificationType) {
			case DOMESTIC:
				category = "Train Domestique";
				break;
			case FOREIGN:
				category = "Train Etranger";
				break;
			case INTERNATIONAL:
				category = "Train International";
				break;
			default:
				category = "Train Domestique";
				break;
			}
		}
		if (StringUtils.isEmpty(category)) {
			category = "Train Domestique";
		}
		add("prdp".concat(Integer.toString(productIndex)).concat("k3"), "categorie");
		add("prdp".concat(Integer.toString(productIndex)).concat("d3"), category);
		return this;
	}

	EulerianDataBuilder withOrderProductTransporteur(int productIndex, String transporteur) {
		add("prdp".concat(Integer.toString(productIndex)).concat("k4"), "transporteur");
		add("prdp".concat(Integer.toString(productIndex)).concat("d4"), transporteur);
		return this;
	}

	EulerianDataBuilder withOrderProductStationsRRCode(int productIndex, String originStationRRCode,
			String destinationStationRRCode) {
		StringBuilder productData = new StringBuilder();
		// This uses station RR codes, while withProduct's d0 slot uses town RR codes; both take
		// the "T_origin_destination" shape.
		productData.append("T_").append(originStationRRCode).append('_').append(destinationStationRRCode);

		add("prdp".concat(Integer.toString(productIndex)).concat("k5"), "prdsimplifiecodegare");
		add("prdp".concat(Integer.toString(productIndex)).concat("d5"), productData.toString());
		return this;
	}

	private void add(String key, String value) {
		BasicNameValuePair nameValuePair = getNameValuePair(key, value);
		eulerianData.add(nameValuePair);
	}

	/**
	 * Every add goes through this package-private method, so a subclass in the same package can
	 * change how each pair is built.
	 */
	BasicNameValuePair getNameValuePair(String key, String value) {
		return new BasicNameValuePair(key, value);
	}

}
