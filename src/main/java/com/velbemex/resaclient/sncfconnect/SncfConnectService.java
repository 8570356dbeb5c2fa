/*
 * Account operations: create or migrate an account from a user record and extra key-value pairs,
 * each either blocking or reporting a Void result through a Callback.
 */
package com.velbemex.resaclient.sncfconnect;

import com.velbemex.resaclient.Callback;

import java.util.Map;

public interface SncfConnectService {

    void createAccount(SncfConnectUser sncfConnectUser, Map<String, String> extraInfo);

    void migrateAccount(SncfConnectUser sncfConnectUser, Map<String, String> extraInfo);

    void createAccount(SncfConnectUser sncfConnectUser, Map<String, String> extraInfo, Callback<Void> cb);

    void migrateAccount(SncfConnectUser sncfConnectUser, Map<String, String> extraInfo, Callback<Void> cb);
}
