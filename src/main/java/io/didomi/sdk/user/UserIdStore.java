/*
 * Keeps one user identifier per SharedPreferences store. The constructor reads the
 * "Didomi_User_Id" entry; when it is absent, a random UUID string is generated and written back,
 * so later instances over the same preferences reuse it. The ID is cached in memory after
 * construction, and getType always reports "uuid".
 */
package io.didomi.sdk.user;

import android.content.SharedPreferences;

import java.util.UUID;

public class UserIdStore {

    private final SharedPreferences preferences;
    private String userId;
    private final String type = "uuid";

    public UserIdStore(SharedPreferences sharedPreferences) {
        preferences = sharedPreferences;
        userId = loadUserId();
    }

    // Returns the stored user ID, or creates and stores a new one if there is none
    private String loadUserId() {
        String persistedUserId = getPreferences().getString("Didomi_User_Id", null);

        return persistedUserId != null ? persistedUserId : createUserId();
    }

    private String createUserId() {
        String newUserId = UUID.randomUUID().toString();
        getPreferences().edit().putString("Didomi_User_Id", newUserId).apply();
        return newUserId;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public String getUserId() {
        return userId;
    }

    public String getType() {
        return type;
    }
}
