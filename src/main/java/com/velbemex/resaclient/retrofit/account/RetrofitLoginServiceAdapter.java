/*
 * Implements LoginService by turning each query into a JSONMIDRequests payload, converting it with
 * Adapters.convert into a Request, and sending it through the RetrofitLoginService built once in
 * the constructor. Each operation has a blocking form, which converts the JSONMIDResults answer
 * into an IdentifiedUser or a String, and a callback form, which passes a CallbackAdapter wrapped
 * around the caller's Callback. The logout URL is the one call with no request payload.
 */
package com.velbemex.resaclient.retrofit.account;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.login.AuthenticateQuery;
import com.velbemex.resaclient.login.IdentifiedUser;
import com.velbemex.resaclient.login.LoginQuery;
import com.velbemex.resaclient.login.LoginService;
import com.velbemex.resaclient.login.ReAuthenticateQuery;
import com.velbemex.resaclient.retrofit.CallbackAdapter;
import com.velbemex.resaclient.retrofit.Request;
import com.velbemex.resaclient.retrofit.ResaRestClient;
import com.velbemex.resaclient.retrofit.account.JSONMIDRequests.AuthenticateRequest;
import com.velbemex.resaclient.retrofit.account.JSONMIDRequests.LoginRequest;
import com.velbemex.resaclient.retrofit.account.JSONMIDRequests.ReAuthenticateRequest;

public class RetrofitLoginServiceAdapter implements LoginService  {

	private final RetrofitLoginService mRetrofitLoginService;

	public RetrofitLoginServiceAdapter(ResaRestClient client) {
		// The final field is the adapter's only state and is shared by all calls.
		this.mRetrofitLoginService = client.createService(RetrofitLoginService.class);
	}

	@Override
	public IdentifiedUser login(LoginQuery query) {
		Request request = Adapters.convert(new LoginRequest(query));
		// The JSONMIDResults.Login response is converted into the returned IdentifiedUser; login,
		// authenticate and reAuthenticate all map to that same result type.
		return Adapters.convert(mRetrofitLoginService.login(request));
	}

	@Override
	public void login(LoginQuery query, Callback<IdentifiedUser> callback) {
		Request request = Adapters.convert(new LoginRequest(query));
		mRetrofitLoginService.loginAsync(request, new CallbackAdapter<>(callback));
	}

	@Override
	public IdentifiedUser authenticate(AuthenticateQuery authenticateQuery) {
		Request request = Adapters.convert(new AuthenticateRequest(authenticateQuery));
		return Adapters.convert(mRetrofitLoginService.authenticate(request));
	}

	@Override
	public void authenticate(AuthenticateQuery authenticateQuery, Callback<IdentifiedUser> callback) {
		Request request = Adapters.convert(new AuthenticateRequest(authenticateQuery));
		mRetrofitLoginService.authenticateAsync(request, new CallbackAdapter<>(callback));
	}

	@Override
	public IdentifiedUser reAuthenticate(ReAuthenticateQuery query) {
		Request request = Adapters.convert(new ReAuthenticateRequest(query));
		// The method name differs in case from the interface's reauthenticate, and both map to the
		// /json/midService/reauthenticate/ path.
		return Adapters.convert(mRetrofitLoginService.reauthenticate(request));
	}

	@Override
	public void reAuthenticate(ReAuthenticateQuery query, Callback<IdentifiedUser> callback) {
		Request request = Adapters.convert(new ReAuthenticateRequest(query));
		mRetrofitLoginService.reauthenticateAsync(request, new CallbackAdapter<>(callback));
	}

	@Override
	public String getLogoutUrl() {
		// No request is built; the GET result is converted straight into a String.
		return Adapters.convert(mRetrofitLoginService.getLogoutUrl());
	}

	@Override
	public void getLogoutUrl(Callback<String> callback) {
		mRetrofitLoginService.getLogoutUrlAsync(new CallbackAdapter<>(callback));
	}
}
