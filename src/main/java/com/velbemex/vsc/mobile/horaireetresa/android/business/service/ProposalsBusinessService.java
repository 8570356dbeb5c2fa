/*
 * Builds a reservation proposals query from the user's wishes, runs it through the REST client's
 * proposals service, and maps the result into the app's Proposals bean. Outward and inward
 * searches share buildQuery, which turns each traveler into a passenger entry and assigns the
 * promo code; the inward search also sends the chosen outward journey and proposal ids. Each
 * search registers an alert listener whose alerts go into the returned ReturnType alongside the
 * proposals. REST errors carrying a ResaRestError become ServiceExceptions, and the three static
 * predicates let callers sort such exceptions by their code.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.AlertListeners;
import com.velbemex.resaclient.common.ImmutableMobilePassenger;
import com.velbemex.resaclient.common.MobilePassenger;
import com.velbemex.resaclient.proposals.ExchangeInput;
import com.velbemex.resaclient.proposals.ImmutableExchangeInput;
import com.velbemex.resaclient.proposals.ProposalsQuery;
import com.velbemex.resaclient.proposals.ProposalsResult;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.rules.CUIRules;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AlternativeOfferPush;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Proposals;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class ProposalsBusinessService {

	/**
	 * Runs the outward search. When the search returns null, the returned Proposals stays empty
	 * and carries only the collected alerts.
	 */
	public static ReturnType<Proposals> getOutwardProposals(final UserWishes userWishes) throws ServiceException {
		Log.d("Service getOutwardProposals");
		final Proposals proposals = new Proposals();
		final ProposalsQuery query = buildQuery(userWishes).build();

		final ArrayList<Alert> alerts = new ArrayList<Alert>();
		// Each alert batch the client reports is converted into app Alerts and appended to this
		// local list, which is handed back in the ReturnType.
		RestClient.addAlertsListener(new AlertListeners.AlertListener() {
			@Override
			public void onAlerts(Iterable<com.velbemex.resaclient.Alert> alertsFromResponse) {
				alerts.addAll(Adapters.fromIterable(alertsFromResponse, new Alert.ConvertFromResaAlert()));
			}
		});

		ProposalsResult result = null;
		// A RuntimeException without a ResaRestError is rethrown as is.
		try {
			result = RestClient.instance().getProposalsService().search(query);
		} catch (RuntimeException e) {
			// An error the REST client can read as a ResaRestError is converted to a
			// ServiceException and tagged with the service name before it is thrown.
			final ResaRestError resaRestError = RestClient.getResaRestError(e);
			if (resaRestError != null) {
				final ServiceException serviceException = new RestClient.ServiceExceptionConvert().from(resaRestError);
				serviceException.service = "MAQ";
				throw serviceException;
			}
			throw e;
		}

		if (result != null) {
			proposals.journeys = Adapters.fromIterable(result.getJourneys(), new MobileJourney.CreateFromProposalJourney());
			proposals.attachFares(result.getFares());
			// Bus eligibility takes the bus value (the result's former ouibus push). When it is
			// null the field is not set.
			if (result.getBusPushEligibility() != null)
			{
				proposals.busPushEligibility = Adapters.from(result.getBusPushEligibility(), new AlternativeOfferPush.CreateFromAlternativeOfferPush());			
			}
			proposals.izyThalysPushEligibility = Adapters.from(result.getIzyThalysPushEligibility(), new AlternativeOfferPush.CreateFromAlternativeOfferPush());
		}
		return new ReturnType<Proposals>(proposals, alerts);
	}

	/**
	 * Runs the return-leg search for the outward journey and proposal chosen earlier. Unlike the
	 * outward search it never sets busPushEligibility, so that field keeps the value a new
	 * Proposals has.
	 */
	public static ReturnType<Proposals> getInwardProposals(final UserWishes userWishes, final int selectedOutwardJourneyId,
			final int selectedOutwardProposalId) throws ServiceException {

		Log.d("Service getInwardProposals");

		// The inward query reuses the outward criteria and adds the chosen outward journey and
		// proposal ids.
		final ProposalsQuery.Builder builder = buildQuery(userWishes).outwardJourneyId(selectedOutwardJourneyId).outwardProposalId(selectedOutwardProposalId);

		final Proposals proposals = new Proposals();

		final ProposalsQuery query = builder.build();

		final ArrayList<Alert> alerts = new ArrayList<Alert>();
		RestClient.addAlertsListener(new AlertListeners.AlertListener() {
			@Override
			public void onAlerts(Iterable<com.velbemex.resaclient.Alert> alertsFromResponse) {
				alerts.addAll(Adapters.fromIterable(alertsFromResponse, new Alert.ConvertFromResaAlert()));
			}
		});

		ProposalsResult result = null;
		try {
			result = RestClient.instance().getProposalsService().search(query);
		} catch (RuntimeException e) {
			final ResaRestError resaRestError = RestClient.getResaRestError(e);
			if (resaRestError != null) {
				final ServiceException serviceException = new RestClient.ServiceExceptionConvert().from(resaRestError);
				serviceException.service = "MAQ";
				throw serviceException;
			}
			throw e;
		}

		if (result != null) {
			proposals.journeys = Adapters.fromIterable(result.getJourneys(), new MobileJourney.CreateFromProposalJourney());
			proposals.attachFares(result.getFares());
			proposals.izyThalysPushEligibility = Adapters.from(result.getIzyThalysPushEligibility(), new AlternativeOfferPush.CreateFromAlternativeOfferPush());
		}
		return new ReturnType<Proposals>(proposals, alerts);
	}

	/**
	 * Maps UserWishes to a query builder that callers may extend before build(). Passengers keep
	 * the order of userWishes.passengers; town codes, dates, class, features, business code and
	 * exchange input are taken straight from the wishes.
	 */
	private static ProposalsQuery.Builder buildQuery(final UserWishes userWishes) {

		ExchangeInput exchangeInput = null;

		// Without an exchange in the wishes, exchangeInput stays null and is passed as null to the
		// query builder.
		if (userWishes.exchangeInput != null) {
			exchangeInput = ImmutableExchangeInput.builder().journeyDate(userWishes.exchangeInput.journeyDate).isInward(userWishes.exchangeInput.inward)
					.name(userWishes.exchangeInput.name).pnrReference(userWishes.exchangeInput.pnrReference).trainNumber(userWishes.exchangeInput.trainNumber)
					.build();
		}

		// Makes sure the promo code goes to at most one passenger: the first traveler CUIRules
		// accepts.
		boolean promoCodeWasAffected = false;
		final List<MobilePassenger> mobilePassengers = new ArrayList<MobilePassenger>();
		// Each traveler becomes one MobilePassenger; only HumanTraveler instances carry age,
		// names, birthday, ageRank and bradeLia.
		for (Traveler traveler : userWishes.passengers) {

			final Profile profile = traveler.profile;
			final ImmutableMobilePassenger.Builder mobilePassengerBuilder = ImmutableMobilePassenger.builder();

			// Every traveler needs a profile with a passengerType. A HumanTraveler also needs an
			// ageRank and a bradeLia with a type, or this mapping throws.
			mobilePassengerBuilder.passengerType(profile.passengerType.name());

			if (traveler instanceof HumanTraveler) {
				mobilePassengerBuilder.age(((HumanTraveler) traveler).age).firstName(((HumanTraveler) traveler).firstName).lastName(((HumanTraveler) traveler).lastName)
						.birthday(((HumanTraveler) traveler).birthday).ageRank(profile.ageRank.name()).bradeLia(profile.bradeLia.type.name());
			}

			// The flag is set even when no promo code was entered, so later eligible travelers are
			// skipped either way. Example: travelers A (not eligible), then B and C (both
			// eligible), with promo code "abc", give B the advantage code "ABC" and nothing to A
			// or C.
			if (!promoCodeWasAffected && CUIRules.isEligible(traveler)) {
				if (StringUtils.isNotEmpty(userWishes.promoCode)) {
					mobilePassengerBuilder.advantageCode(userWishes.promoCode.toUpperCase());
				}
				promoCodeWasAffected = true;
			}

			mobilePassengers.add(mobilePassengerBuilder.build());
		}

		// The bus push and reclining seats wishes go as query features.
		final ProposalsQuery.Builder builder = ProposalsQuery.builder().departureTownCode(userWishes.origin.codeRR).destinationTownCode(userWishes.destination.codeRR)
				.outwardDate(userWishes.outwardDate).inwardDate(userWishes.inwardDate).travelClass(userWishes.travelClass.name())
				.features(ProposalService.buildFeatures(userWishes)).businessCode(userWishes.businessCode)
				.exchangeInput(exchangeInput).addAllPassengers(mobilePassengers);

		return builder;
	}

	/**
	 * Each of these predicates returns false for a null exception and otherwise returns true only
	 * when the exception's code exactly equals its fixed error code.
	 */
	public static boolean isPassengersAgeRequired(ServiceException serviceException) {
		return ((serviceException != null) && ("BRP_0001".equals(serviceException.code)));
	}

	public static boolean isOutwardMandatory(ServiceException serviceException) {
		return ((serviceException != null) && ("BRP_0100".equals(serviceException.code)));
	}

	public static boolean isOutwardNonMandatory(ServiceException serviceException) {
		return ((serviceException != null) && ("BRP_0102".equals(serviceException.code)));
	}
}
