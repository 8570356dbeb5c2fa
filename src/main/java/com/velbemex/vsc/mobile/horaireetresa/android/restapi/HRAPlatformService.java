/*
 * Builds a platform query from a station code and a train number. It calls PlatformService
 * synchronously and returns the platform information, or lets any exception reach the caller.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.restapi;

import com.velbemex.resaclient.platform.PlatformInformation;
import com.velbemex.resaclient.platform.PlatformQuery;
import com.velbemex.resaclient.platform.PlatformService;

public class HRAPlatformService {

	private PlatformService platformService;

	/**
	 * Constructor
	 */
	HRAPlatformService(PlatformService platformService) {
		this.platformService = platformService;
	}

	/**
	 * This method retrieves information platform
	 * 
	 * @param stationCode
	 * @param trainNumber
	 * @return PlatformInformation
	 */
	public PlatformInformation retrieve(String stationCode, String trainNumber) {
		PlatformQuery platformQuery = loadPlatformQuery(stationCode, trainNumber);

		if (platformQuery != null) {
			PlatformInformation platformInformation = platformService.retrieve(platformQuery);
			return platformInformation;
		}
		return null;
	}

	private static PlatformQuery loadPlatformQuery(String stationCode, String trainNumber) {

		// Both values are passed as given, with no validation here.
		PlatformQuery.Builder builder = PlatformQuery.builder().stationCode(stationCode).trainNumber(trainNumber);

		return builder.build();
	}
}
