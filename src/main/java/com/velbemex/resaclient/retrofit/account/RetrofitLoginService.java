/*
 * Declares the Retrofit endpoints that the login adapter calls, each as a blocking method
 * returning a JSONMIDResults type and a void twin that delivers the same type to a retrofit
 * Callback. Login, authenticate and reauthenticate POST a Request body to paths under
 * /json/midService/, while the logout URL is fetched with a GET that has no body.
 */
package com.velbemex.resaclient.retrofit.account;

import com.velbemex.resaclient.retrofit.Request;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;

interface RetrofitLoginService {

	@POST("/json/midService/")
	JSONMIDResults.Login login(@Body Request<JSONMIDRequests.LoginRequest> query);

	@POST("/json/midService/")
	void loginAsync(@Body Request<JSONMIDRequests.LoginRequest> query, Callback<JSONMIDResults.Login> callback);

	@POST("/json/midService/authenticate/")
	JSONMIDResults.Login authenticate(@Body Request<JSONMIDRequests.AuthenticateRequest> query);

	@POST("/json/midService/authenticate/")
	void authenticateAsync(@Body Request<JSONMIDRequests.AuthenticateRequest> query, Callback<JSONMIDResults.Login> callback);

	@POST("/json/midService/reauthenticate/")
	JSONMIDResults.Login reauthenticate(@Body Request<JSONMIDRequests.ReAuthenticateRequest> query);

	@POST("/json/midService/reauthenticate/")
	void reauthenticateAsync(@Body Request<JSONMIDRequests.ReAuthenticateRequest> query, Callback<JSONMIDResults.Login> callback);

	@GET("/json/midService/logout/url/")
	JSONMIDResults.LogoutUrl getLogoutUrl();

	@GET("/json/midService/logout/url/")
	void getLogoutUrlAsync(Callback<JSONMIDResults.LogoutUrl> callback);
}
