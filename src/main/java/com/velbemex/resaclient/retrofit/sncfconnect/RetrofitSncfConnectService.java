/*
 * Declares the HTTP endpoints for account creation and migration. Each method POSTs a
 * SncfConnectUser as the JSON body to the accounts path with the X-App header, and adds the
 * extraInfo entries as query parameters. The plain forms block and return Empty; the Async forms
 * return at once and report through the callback.
 */
package com.velbemex.resaclient.retrofit.sncfconnect;

import com.velbemex.resaclient.sncfconnect.SncfConnectUser;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.QueryMap;

interface RetrofitSncfConnectService {

    String HEADER_XAPP = "X-App: CCL";

    String API_ACCOUNTS = "/api/accounts";

    @Headers(HEADER_XAPP)
    @POST(API_ACCOUNTS)
    JSONSncfConnectResults.Empty createAccount(@Body SncfConnectUser user, @QueryMap Map<String, String> extraInfo);

    @Headers(HEADER_XAPP)
    @POST(API_ACCOUNTS)
    void createAccountAsync(@Body SncfConnectUser user, @QueryMap Map<String, String> extraInfo, Callback<JSONSncfConnectResults.Empty> cb);

    /**
     * Method, path and header match createAccount, so the server sees the same request shape; only
     * the body values the caller supplies differ.
     */
    @Headers(HEADER_XAPP)
    @POST(API_ACCOUNTS)
    JSONSncfConnectResults.Empty migrateAccount(@Body SncfConnectUser user, @QueryMap Map<String, String> extraInfo);

    @Headers(HEADER_XAPP)
    @POST(API_ACCOUNTS)
    void migrateAccountAsync(@Body SncfConnectUser user, @QueryMap Map<String, String> extraInfo, Callback<JSONSncfConnectResults.Empty> cb);
}
