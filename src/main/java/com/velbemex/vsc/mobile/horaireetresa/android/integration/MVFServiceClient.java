/*
 * Configures HRARestClient for the MVF endpoint. Replies become JSONMVFResponse, and errors carry
 * the short name "MVF".
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONMVFRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONMVFResponse;

/**
 * Client to comunicate with MVF service.
 * 
 */
public final class MVFServiceClient extends HRARestClient<JSONMVFRequest, JSONMVFResponse> {

	@Override
	protected Class<JSONMVFResponse> getResponseClass() {
		return JSONMVFResponse.class;
	}

	@Override
	protected String getServicePath() {
		// whrUrl is read at call time, so the endpoint follows setServerUrl.
		return whrUrl + "/json/mvfService/";
	}

	@Override
	protected String getServiceShortName() {
		return "MVF";
	}

}
