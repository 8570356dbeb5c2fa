/*
 * Turns screen views and booking steps into analytics hits. Each public push method creates a
 * fresh data builder, sets a page name and, for some screens, adds deep-link, product, basket,
 * order or proposal details, then builds a name/value list and hands it to the shared tracker
 * through trackEulerianData. That tracker is a static field set only by init, so init has to run
 * before any push method; otherwise the track call dereferences null. Most methods send one fixed
 * page name. pushOutwardProposals, pushBasket and pushConfirm walk journeys, travels and order
 * items to add indexed per-product entries. Two string helpers join segment train types or
 * categories with hyphens for those entries.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils;

import android.app.Application;

import com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers.DeepLinkSource;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PaymentTransaction;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.SupplementaryServiceType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.TownInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.TransactionType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ClassificationType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * All members are static, and the only state is the tracker field that init sets, so every push
 * method depends on that one call.
 */
public class EulerianHelper {

	/**
	 * Shared by every push method. It stays null until init runs, and each later init call
	 * replaces it with whatever getInstance returns for the given Application.
	 */
	private static EulerianUtils eulerianUtils;

	/**
	 * Has to be called before any push method, because trackEulerianData uses the field it sets
	 * without a null check. Calling it again simply fetches the instance again.
	 */
	public static void init(Application currentApplication) {
		eulerianUtils = EulerianUtils.getInstance(currentApplication);
	}

	/**
	 * The single path to the tracker: every push method ends here. It throws NullPointerException
	 * if init has not been called yet.
	 */
	private static void trackEulerianData(List<NameValuePair> eulerianData) {
		eulerianUtils.track(eulerianData);
	}


	/**
	 * The deep-link source is set before the page name here, whereas the other deep-link pushers
	 * set it after. Exchange mode picks its own homepage page name, so exchange and normal
	 * sessions are reported under different pages.
	 */
	public static void pushHomepage(boolean isExchangeMode,DeepLinkSource deepLinkSource) {
		EulerianDataBuilder edb = new EulerianDataBuilder();
        edb.withDeepLinkSource(deepLinkSource);
		if(isExchangeMode){
			edb.withPageName("EchangeHomepage");
		}else{
			edb.withPageName("Homepage");
		}
		
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * Reports the outward journey list. For a non-null list it adds one product per journey,
	 * indexed from 0, and one ID entry built from the first journey. It also adds a single
	 * proposal entry carrying the total number of fare proposals across all journeys. With a null
	 * list only the page name and deep-link source are sent. userWishes must be non-null whenever
	 * journeys is, because its dates and origin/destination are read without checks.
	 */
	public static void pushOutwardProposals(List<MobileJourney> journeys, UserWishes userWishes,
			DeepLinkSource deepLinkSource, boolean isExchange) {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		String pagename;
		// Exchange flows report a separate page name instead of the normal outward-proposal one;
		// the rest of the data is built the same way.
		if (isExchange) {
			pagename = "EchangeDevis";
		} else {
			pagename = "PropositionAller";
		}

		edb.withPageName(pagename);
		edb.withDeepLinkSource(deepLinkSource);

		if (journeys != null) {
			StringBuilder sb = new StringBuilder();

			boolean hasInward;
			// Round trip is inferred from the user's search having an inward date, not from the
			// journeys themselves, and the same flag goes on every product.
			hasInward = userWishes.inwardDate != null;
			// Running total over all journeys; a journey whose proposals list is null adds
			// nothing. Example: journeys with 3, null and 2 proposals give a total of 5.
			int nbProposals = 0;
			int journeyIndex = 0;
			String originTownRRCode;
			String originTown;
			String destinationTownRRCode;
			String destinationTown;
			// the criteo id is added only once, from the first journey; a product is added per journey
			boolean appendedCriteoId = false;
			for (MobileJourney journey : journeys) {
				// The same builder is reused for every journey, so it is emptied first. Without
				// this, each journey's train types would be appended to the previous journey's
				// string.
				sb.delete(0, sb.length());
				// Joins the segment train types with hyphens. Example: segments of type A then B
				// produce "A-B-", and the trailing hyphen is removed just below, giving "A-B".
				for (MobileSegment segment : journey.segments) {
					sb.append(segment.trainType);
					sb.append('-');
				}
				// Removes only the last hyphen. The guard stops a journey with no segments from
				// calling deleteCharAt(-1), which would throw; such a journey sends an empty
				// train-type string.
				if (sb.length() > 0) {
					sb.deleteCharAt(sb.length() - 1);
				}

				// Origin comes from the departure segment's departure station and destination from
				// the arrival segment's destination station, using town names and town RR codes
				// rather than station fields.
				originTownRRCode = journey.getDepartureSegment().departureStation.townRRCode;
				originTown = journey.getDepartureSegment().departureStation.townName;
				destinationTownRRCode = journey.getArrivalSegment().destinationStation.townRRCode;
				destinationTown = journey.getArrivalSegment().destinationStation.townName;

				if (journey.proposals != null) {
					nbProposals = nbProposals + journey.proposals.size();
				}
				// journeyIndex gives each journey its own product slot: with three journeys the
				// products are indexed 0, 1 and 2 in list order.
				edb.withProduct(journeyIndex, originTown, originTownRRCode, destinationTown, destinationTownRRCode, sb.toString(), hasInward);
				journeyIndex++;

				if (!appendedCriteoId) {
					// The town codes come from the first journey, but both dates come from the
					// user's search. The inward date may be null for a one-way search.
					edb.withCriteoID(originTownRRCode,
							destinationTownRRCode,
							userWishes.outwardDate, userWishes.inwardDate);
					appendedCriteoId = true;
				}
			}

			// Sent once, after the loop. Unlike the products, its origin and destination are the
			// RR codes of the searched places in userWishes, not the journeys' towns. The proposal
			// total is passed as a decimal string, for example "5".
			edb.withProposal(Integer.toString(nbProposals),
					userWishes.origin.codeRR, userWishes.destination.codeRR,
					userWishes.outwardDate, userWishes.inwardDate);
		}

		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * The caller supplies the page name and nothing else is added, so one method serves any
	 * inward-proposal page variant.
	 */
	public static void pushInwardProposals(String pageName) {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName(pageName);
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * Same shape as pushInwardProposals: only the caller's page name is sent.
	 */
	public static void pushComfortChoice(String pageName) {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName(pageName);
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * Same shape as pushInwardProposals: only the caller's page name is sent.
	 */
	public static void pushFareChoice(String pagename) {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName(pagename);
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * Fixed page name with no extra data. Most push methods below follow this same pattern: new
	 * builder, page name, build, track.
	 */
	public static void pushDeliveryMode() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("ModeRetrait");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * Reports the basket. It sends the order total, then one basket product per travel with its
	 * own total price and round-trip flag, then an ID entry built from the first order item.
	 * Basket products use station names and station RR codes, whereas pushConfirm uses town names
	 * and town RR codes. mobileOrder.orderItems must hold at least one item, because get(0) throws
	 * on an empty list.
	 */
	public static void pushBasket(MobileOrder mobileOrder, String pagename) {
		String originTown, destinationTown, routesInfo, originTownRRCode, destinationTownRRCode;
		boolean isRoundTrip;
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName(pagename);
		edb.withBasket(mobileOrder.totalPrice);

		int journeyIndex = 0;
		// The post-increment below gives each product the current index and then advances it, so
		// travels are numbered 0, 1, 2 in list order.
		for (MobileTravel mobileTravel : mobileOrder.travels) {
			isRoundTrip = mobileTravel.isRoundTrip();
			originTown = mobileTravel.getDepartureStation().stationName;
			originTownRRCode = mobileTravel.getDepartureStation().stationRRCode;
			destinationTown = mobileTravel.getDestinationStation().stationName;
			destinationTownRRCode = mobileTravel.getDestinationStation().stationRRCode;
			// A single hyphenated string covers both the outward and the inward legs of the
			// travel.
			routesInfo = getTrainTypes(mobileTravel);
			edb.withBasketProduct(journeyIndex++, originTown, originTownRRCode, destinationTown, destinationTownRRCode,
					routesInfo, isRoundTrip, mobileTravel.totalPrice);
		}
		// Only the first order item feeds the ID entry, even when the order holds several items.
		// Its town RR codes are used, not station codes.
		MobileOrderItem mobileOrderItem = mobileOrder.orderItems.get(0);
		String outwardDepartureTown = mobileOrderItem.getDepartureStation().townRRCode;
		Date outwardDepartureDate = mobileOrderItem.getOutwardDepartureSegment().departureDate;
		String destinationTown2 = mobileOrderItem.getDestinationStation().townRRCode;
		Date inwardArrivalDate = null;
		// The inward date is set only for a round trip whose inward departure segment exists;
		// otherwise null is passed, the same as for a one-way trip. The value taken is that
		// segment's departure date.
		if (mobileOrderItem.isRoundTrip() && mobileOrderItem.getInwardDepartureSegment() != null) {
			inwardArrivalDate = mobileOrderItem.getInwardDepartureSegment().departureDate;
		}
		edb.withCriteoID(outwardDepartureTown, destinationTown2, outwardDepartureDate, inwardArrivalDate);

		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * Joins the train type of every outward segment, then every inward segment, with hyphens.
	 * Example: outward segments A and B plus inward segment C give "A-B-C". A null journey is
	 * skipped, and with both journeys null or without segments the result is an empty string.
	 */
	public static String getTrainTypes(MobileTravel mobileTravel) {
		StringBuilder sb = new StringBuilder();
		MobileJourney outwardJourney = mobileTravel.getOutwardJourney();
		MobileJourney inwardJourney = mobileTravel.getInwardJourney();
		if (outwardJourney != null) {
			for (MobileSegment segment : outwardJourney.segments) {
				sb.append(segment.trainType);
				sb.append('-');
			}
		}
		if (inwardJourney != null) {
			for (MobileSegment segment : inwardJourney.segments) {
				sb.append(segment.trainType);
				sb.append('-');
			}
		}
		// Removes only the final hyphen. The length check avoids calling deleteCharAt(-1) on an
		// empty builder.
		if (sb.length() > 0) {
			sb.deleteCharAt(sb.length() - 1);
		}
		return sb.toString();
	}

	/**
	 * Uses the same joining rule as getTrainTypes but with each segment's trainCategory. It takes
	 * the two journeys directly rather than a travel, and either one may be null. Example: outward
	 * categories X and Y with a null inward journey give "X-Y".
	 */
	public static String getTrainTransporteurs(MobileJourney outwardJourney, MobileJourney inwardJourney) {
		StringBuilder sb = new StringBuilder();
		if (outwardJourney != null) {
			for (MobileSegment segment : outwardJourney.segments) {
				sb.append(segment.trainCategory);
				sb.append('-');
			}
		}
		if (inwardJourney != null) {
			for (MobileSegment segment : inwardJourney.segments) {
				sb.append(segment.trainCategory);
				sb.append('-');
			}
		}
		if (sb.length() > 0) {
			sb.deleteCharAt(sb.length() - 1);
		}
		return sb.toString();
	}

	/**
	 * The plural pushPassengersInformation and the singular pushPassengerInformation below send
	 * two different page names, so callers must pick the one that matches their screen.
	 */
	public static void pushPassengersInformation() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("Coordonnees");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushPassengerInformation() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("SaisieCoordonnees");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * The caller chooses the payment page name; no amount or card data is attached at this step.
	 */
	public static void pushPayment(String paymentPageName) {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName(paymentPageName);
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * Reports a completed order. It sends the id, the amount to pay, the stored visitor email, the
	 * card type with a 3-D Secure flag and the option flag, and the customer profile. Then come
	 * seven indexed entries per travel and an ID entry from the first order item. Last is a sell
	 * type built from every travel's classification. travels is iterated without a null check, and
	 * orderItems must not be empty.
	 */
	public static void pushConfirm(MobileOrder mobileOrder, String orderId, CreditCardType creditCardType,
			boolean option, String pageName) {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName(pageName);
		edb.withOrderId(orderId);
		// The amount comes from getTotalPriceToPay, not from the totalPrice field that pushBasket
		// sends.
		edb.withOrderAmount(mobileOrder.getTotalPriceToPay());
		edb.withOrderEmail(VscUniqueVisitorId.getEmail());

		// Becomes true as soon as any transaction is a 3-D Secure payment, and the loop stops
		// there. It stays false when paymentTransactions is null or empty.
		boolean was3DSPayment = false;
		if (mobileOrder.paymentTransactions != null) {
			for (PaymentTransaction paymentTransaction : mobileOrder.paymentTransactions) {
				// Calling equals on the constant keeps a transaction with a null type from
				// throwing; such a transaction is simply not counted.
				if (TransactionType.PAYMENT_3DS.equals(paymentTransaction.transactionType)) {
					was3DSPayment = true;
					break;
				}
			}
		}
		// The 3-D Secure flag has to be worked out before this point, because the builder receives
		// it together with the card type and the option flag.
		edb.withOrderPaymentCardType(creditCardType, was3DSPayment, option);
		edb.withOrderCustomerProfile();

		int journeyIndex = 0;
		TownInfo departureStation;
		TownInfo destinationStation;
		String originTown, originTownRRCode, destinationTown, destinationTownRRCode;
		// Collects each travel's classification in travel order, so the sell type can be sent once
		// for the whole order after the loop.
		List<ClassificationType> classificationTypes = new ArrayList<>();
		for (MobileTravel mobileTravel : mobileOrder.travels) {
			departureStation = mobileTravel.getDepartureStation();
			destinationStation = mobileTravel.getDestinationStation();
			// Product entries use town names and town RR codes, while
			// withOrderProductStationsRRCode below sends the station RR codes of the same two
			// stations.
			originTown = departureStation.townName;
			originTownRRCode = departureStation.townRRCode;
			destinationTown = destinationStation.townName;
			destinationTownRRCode = destinationStation.townRRCode;
			// Every withOrderProduct call for one travel shares journeyIndex, so all entries for
			// travel n are keyed by n.
			edb.withOrderProduct(journeyIndex, originTown, originTownRRCode, destinationTown, destinationTownRRCode,
					getTrainTypes(mobileTravel), mobileTravel.isRoundTrip(), mobileTravel.totalPrice);
			edb.withOrderProductGroup(journeyIndex, mobileTravel.classification);
			edb.withOrderProductTrainType(journeyIndex, getTrainTypes(mobileTravel));
			edb.withOrderProductBU(journeyIndex);
			edb.withOrderProductCategory(journeyIndex, mobileTravel.classification);
			// The carrier string joins each segment's trainCategory over the travel's outward
			// journey, then its inward journey.
			edb.withOrderProductTransporteur(
					journeyIndex,
					getTrainTransporteurs(mobileTravel.getOutwardJourney(), mobileTravel.getInwardJourney()));
			edb.withOrderProductStationsRRCode(journeyIndex, departureStation.stationRRCode,
					destinationStation.stationRRCode);
			classificationTypes.add(mobileTravel.classification);
			// Advanced only at the end of the loop body, so every entry above uses the same index
			// for this travel.
			journeyIndex++;
		}
		// Same first-item ID computation as in pushBasket, including the round-trip check on the
		// inward segment.
		MobileOrderItem mobileOrderItem = mobileOrder.orderItems.get(0);
		String outwardDepartureTown = mobileOrderItem.getDepartureStation().townRRCode;
		Date outwardDepartureDate = mobileOrderItem.getOutwardDepartureSegment().departureDate;
		String destinationTown2 = mobileOrderItem.getDestinationStation().townRRCode;
		Date inwardArrivalDate = null;
		if (mobileOrderItem.isRoundTrip() && mobileOrderItem.getInwardDepartureSegment() != null) {
			inwardArrivalDate = mobileOrderItem.getInwardDepartureSegment().departureDate;
		}
		edb.withCriteoID(outwardDepartureTown, destinationTown2, outwardDepartureDate, inwardArrivalDate);
		// Added last, after every travel has contributed its classification. With two travels the
		// list holds two values, in order.
		edb.withOrderSellType(classificationTypes);

		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushPassengerProfile() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("SaisiePassager");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * Sends only a fixed page name; no travel or order data is attached here.
	 */
	public static void pushTravelDetailsOnSaleDialog() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("DetailVoyage");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushCrisisMessage() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("InfoCrise");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushCGVTrain() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("CGVTrain");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushFareConditions() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("ConditionsTarifaires");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * The cancellation quote and the cancellation confirmation below are sent under two separate
	 * page names, so the two steps can be counted apart.
	 */
	public static void pushQuoteCancellation() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("DevisAnnulation");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushCancellationConfirmation() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("ConfirmationAnnulation");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * Quote and confirmation of the quick exchange are likewise reported under two distinct fixed
	 * page names.
	 */
	public static void pushQuoteExchange() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("DevisEchangeRapide");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushExchangeConfirmation() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("ConfirmationEchangeRapide");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * The caller supplies the page name, unlike the fixed-name exchange quote and confirmation
	 * pushers above.
	 */
	public static void pushExchangeForm(String pagename) {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName(pagename);
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushMyTicket() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("DetailMesBillets");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * One of the few pushers that also passes a DeepLinkSource. Here it is set after the page
	 * name, while pushHomepage sets it first.
	 */
	public static void pushMyTickets(DeepLinkSource deepLinkSource) {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("MesBillets");
        edb.withDeepLinkSource(deepLinkSource);
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushCB2DView() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("MbilletCodeBarres");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * Also forwards the deep-link source along with its fixed page name.
	 */
	public static void pushAddTicket(DeepLinkSource deepLinkSource) {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("AjoutDV");
        edb.withDeepLinkSource(deepLinkSource);
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushMyAccountWelcome() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("PushCreationCCL");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * Also forwards the deep-link source; the parameter name differs only in case from the other
	 * pushers.
	 */
	public static void pushMyAccount(DeepLinkSource deepLinksource) {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("MonCompte");
        edb.withDeepLinkSource(deepLinksource);
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushApplicationParameters() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("ParametresApplication");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushMyAccountCreateCreditCard() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("CreationCarteCCL");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushMyAccountConsultFidelityCard() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("ProgrammeFideliteCodeBarres");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushMyAccountCreateFidelityCard() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("ProgrammeFidelite");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushElixirForgottenPassword() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("ReinitMdpFidSNCF");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushMyAccountBradeLia() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("MaCarteReduction");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushMyAccountBradeLiaPushSell() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("LandingCarteReduction");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}	

	public static void pushMyAccountConsultCreditCard() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("ConsultationCarteCCL");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushMyAccountCompanions() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("ListeCompagnonCCL");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushMyAccountModifyProfile() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("SaisieProfil");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushMyAccountModifyCompanion() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("SaisieCompagnonCCL");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushMyAccountModifyPet() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("SaisieAnimauxCCL");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

    /**
     * Fixed page name with no profile or address data attached.
     */
    public static void pushMyAccountUpdateAddress() {
        EulerianDataBuilder edb = new EulerianDataBuilder();
        edb.withPageName("FormulaireModifAdressePostale");
        List<NameValuePair> partialWrap = edb.build();
        trackEulerianData(partialWrap);
    }

	/**
	 * The two account-creation steps send separate page names, so each step is counted on its own.
	 */
	public static void pushMyAccountCreateStep1() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("FormulaireCreationCCL_etape1");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);		
	}	

	public static void pushMyAccountCreateStep2() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("FormulaireCreationCCL_etape2");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}	

	public static void pushMyAccountCreateActivation() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("ConfActivationCreationCCL");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * Also forwards the deep-link source along with the sign-in page name.
	 */
	public static void pushMyAccountConnection(DeepLinkSource deepLinkSource) {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("EcranAuthentificationCCL");
        edb.withDeepLinkSource(deepLinkSource);
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}	

	public static void pushMyAccountResetPassword() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("FormulaireReinitMdp");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}		

	public static void pushMyAccountResetPasswordConfirmEmail() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("ConfActivationReinitMdp");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);		
	}		

	public static void pushMyAccountUpdatePasswordConfirmation() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("ConfirmationUpdatePassword");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * Sends the same page name as pushMyAccountModifyPassword below, so calls to either method are
	 * recorded as one page.
	 */
	public static void pushMyAccountUpdatePassword() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("FormulaireModifMotDePasse");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushAgeSetting() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("SaisieAge1225");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushMyAccountModifyPassword() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("FormulaireModifMotDePasse");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushMyAccountModifyEmail() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("FormulaireModifEmail");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * Also forwards the deep-link source along with its fixed page name.
	 */
	public static void pushBestOffers(DeepLinkSource deepLinkSource) {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("PetitsPrix");
        edb.withDeepLinkSource(deepLinkSource);
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushContactUs() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("NousContacter");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushSatisfactionPoll() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("Questionnaire");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushHelpDyduChatBox() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("ChatDydu");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushHelp() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("Aide");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushHelpLeaChatBox() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("ChatLea");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushHelpEurope() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("AideEurope");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushTermsOfUse() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("CGU");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * Sends a different page name from pushVoucher at the end of this class, even though both
	 * relate to code entry.
	 */
	public static void pushPromoCode() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("SaisieCodeAvantage");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushBusinessCode() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("CodeEntreprise");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushPassengerList() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("ListePassager");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * The general insurance page; the two insurance terms pages that follow each send their own
	 * fixed name.
	 */
	public static void pushInsurance() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("Assurance");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushCancellationInsuranceCGV() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("CGVAssuranceAnnulation");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushTravelInsuranceCGV() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("CGVAssuranceVoyage");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushMyAccountDeliveryModesPreferences() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("PreferenceModeRetrait");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushMyAccountTravelPreferences() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("PreferenceVoyage");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushMyAccountExpressBookingTutorial() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("TutorielCCL");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushServicesPlus() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("MesServicePlus");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushCountryLanguageChoice() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("ChoixLangue");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void pushTrainAvis() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("TrainAvis");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	public static void push3DSWebView() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("WebView3DS");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

	/**
	 * Picks the page name from the supplementary service type, and BAG and BENF share one name. A
	 * null serviceType throws NullPointerException at the switch. A type with no case here reaches
	 * build without a page name.
	 */
	public static void pushOuigo(SupplementaryServiceType serviceType){
		EulerianDataBuilder edb = new EulerianDataBuilder();
		switch (serviceType) {
			case ANIM:
				edb.withPageName("OuigoAnimaux");
				break;
			case BAG:
			case BENF:
				edb.withPageName("OuigoBagages");
				break;
			case SMS:
				edb.withPageName("OuigoSms");
				break;
			case PRIS:
				edb.withPageName("OuigoPriseelectrique");
				break;
			case POUS:
				edb.withPageName("OuigoPoussette");
				break;
			case UFR:
				edb.withPageName("OuigoFauteuilroulant");
				break;
		}
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}
	
	/**
	 * Fixed page name; no location or date is attached.
	 */
	public static void pushWeatherForecast(){
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("Meteo");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}
	
	public static void pushAvisWebSite(){
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("WebViewTrainAvis");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}
	
	public static void pushILikeSncf(){
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("ILikeSNCF");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}
	
	public static void pushAboutUs(){
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("QuiSommesNous");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}
	
	public static void pushExchangeChooserTickets(){
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("EchangeChoixTrajet");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}
	
	public static void pushDatePicker(){
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("DatePicker");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}
	
	public static void pushBestOffersCalendarWebSite(){
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("CalendrierDesPrix");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}
	
	/**
	 * The three itinerary pushers here send page names that share one prefix and differ only by
	 * suffix.
	 */
	public static void pushDetailedItinerary() {
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("D2Ditineraire");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}
	
	public static void pushDirectionsAutocomplete(){
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("D2Drecherche");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}
	
	public static void pushLocalItineraryDetails(){
		EulerianDataBuilder edb = new EulerianDataBuilder();
		edb.withPageName("D2DitineraireDetail");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}
	
	/**
	 * The three alert pushers send separate page names: one base name and two suffixed variants
	 * for the subscription and basket outcomes.
	 */
	public static void pushAlerteResaOutwardMandatory() {
		EulerianDataBuilder edb = new EulerianDataBuilder();	
		edb.withPageName("AlerteResa");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}
	
	public static void pushAlerteResaSubscriptionOk() {
		EulerianDataBuilder edb = new EulerianDataBuilder();	
		edb.withPageName("AlerteResa_InscriptionOK");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}
	
	public static void pushAlerteResaOutwardNonMandatory() {
		EulerianDataBuilder edb = new EulerianDataBuilder();	
		edb.withPageName("AlerteResa_PoursuitePanier");
		List<NameValuePair> partialWrap = edb.build();
		trackEulerianData(partialWrap);
	}

    /**
     * Fixed page name, separate from the one pushPromoCode sends.
     */
    public static void pushVoucher() {
        EulerianDataBuilder edb = new EulerianDataBuilder();
        edb.withPageName("SaisieCodePromo");
        List<NameValuePair> partialWrap = edb.build();
        trackEulerianData(partialWrap);
    }

}
