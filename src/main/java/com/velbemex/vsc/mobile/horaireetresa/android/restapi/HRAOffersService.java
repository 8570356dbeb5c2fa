package com.velbemex.vsc.mobile.horaireetresa.android.restapi;

import com.velbemex.resaclient.offers.OffersQuery;
import com.velbemex.resaclient.offers.OffersResult;
import com.velbemex.resaclient.offers.OffersService;

import java.util.List;

/**
 * Thin wrapper over OffersService; both methods build the same query and differ only in the
 * endpoint called.
 */
public class HRAOffersService {

	OffersService offersService;

	/**
	 * Constructor
	 */
	public HRAOffersService(OffersService offersService) {
		this.offersService = offersService;
	}

	/**
	 * This method is used to retrieve the featured offers.
	 * See the documentation of OffersQuery, OffersResult.
	 *
	 * @param segmentIds OD list
	 * @param codeResaList reservation codes
	 * @return OffersResult
	 */
	public OffersResult retrieveFeaturedOffers(List<String> segmentIds, List<String> codeResaList)
	{
		// Both lists are appended in full; exceptions from the service reach the caller without a
		// session-lost retry.
		OffersQuery offersQuery = OffersQuery.builder()
				.addAllOdList(segmentIds)
				.addAllCodeResaList(codeResaList)
				.build();
		return offersService.retrieveFeaturedOffers(offersQuery);
	}

	/**
	 * This method is used to retrieve the offers.
	 * See the documentation of OffersQuery, OffersResult.
	 *
	 * @param segmentIds OD list
	 * @param codeResaList reservation codes
	 * @return OffersResult
	 */
	public OffersResult retrieveOffers(List<String> segmentIds,List<String> codeResaList)
	{
		OffersQuery offersQuery = OffersQuery.builder()
				.addAllOdList(segmentIds)
				.addAllCodeResaList(codeResaList)
				.build();
		return offersService.retrieveOffers(offersQuery);
	}
}
