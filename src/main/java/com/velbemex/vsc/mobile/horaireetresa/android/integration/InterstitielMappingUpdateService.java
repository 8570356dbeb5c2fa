/*
 * Connects the shared HRARestClient POST and GET pipeline to the interstitial picture mapping
 * service. Replies are parsed into JSONInterstitielPictureMapping, and any ServiceException is
 * tagged "Interstitiel".
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.BaseHRARequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONInterstitielPictureMapping;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;

/**
 * Client for retrieving the interstitial picture mapping
 */
public class InterstitielMappingUpdateService extends HRARestClient<BaseHRARequest, JSONInterstitielPictureMapping> {

	/**
	 * Default constructor.
	 */
	public InterstitielMappingUpdateService() {
		super();
	}

	@Override
	protected String getServicePath() {
		// The endpoint comes from EnvConfig, not from whrUrl, so setServerUrl does not change
		// where this client sends its requests.
		return EnvConfig.getString(2131298558);
	}

	@Override
	protected Class<JSONInterstitielPictureMapping> getResponseClass() {
		return JSONInterstitielPictureMapping.class;
	}
	
	@Override
	protected String getServiceShortName() {
		return "Interstitiel";
	}

}
