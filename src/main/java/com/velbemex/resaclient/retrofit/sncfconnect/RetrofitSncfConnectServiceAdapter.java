/*
 * Implements SncfConnectService over the Retrofit interface. The constructor asks the rest client
 * for a service proxy once, and each method forwards its arguments unchanged. The blocking pair
 * ignores the Empty reply, so a failed request shows up only as an exception thrown by the call.
 * The callback pair wraps the caller's Callback<Void> in a CallbackAdapter so that Retrofit's
 * outcome reaches it.
 */
package com.velbemex.resaclient.retrofit.sncfconnect;

import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.retrofit.CallbackAdapter;
import com.velbemex.resaclient.retrofit.SncfConnectRestClient;
import com.velbemex.resaclient.sncfconnect.SncfConnectService;
import com.velbemex.resaclient.sncfconnect.SncfConnectUser;

import java.util.Map;

public class RetrofitSncfConnectServiceAdapter implements SncfConnectService {

    /**
     * Set once in the constructor and shared by all four calls.
     */
    private RetrofitSncfConnectService mRetrofitSncfAccountService;

    public RetrofitSncfConnectServiceAdapter(SncfConnectRestClient restClient) {
        mRetrofitSncfAccountService = restClient.createService(RetrofitSncfConnectService.class);
    }

    @Override
    public void createAccount(SncfConnectUser sncfConnectUser, Map<String, String> extraInfo) {
        mRetrofitSncfAccountService.createAccount(sncfConnectUser, extraInfo);
    }

    @Override
    public void migrateAccount(SncfConnectUser sncfConnectUser, Map<String, String> extraInfo) {
        mRetrofitSncfAccountService.migrateAccount(sncfConnectUser, extraInfo);
    }

    @Override
    public void createAccount(SncfConnectUser sncfConnectUser, Map<String, String> extraInfo, Callback<Void> cb) {
        mRetrofitSncfAccountService.createAccountAsync(sncfConnectUser, extraInfo, new CallbackAdapter<>(cb));
    }

    @Override
    public void migrateAccount(SncfConnectUser sncfConnectUser, Map<String, String> extraInfo, Callback<Void> cb) {
        mRetrofitSncfAccountService.migrateAccountAsync(sncfConnectUser, extraInfo, new CallbackAdapter<>(cb));
    }
}
