/*
 * AuthConfiguration parses an OpenID/AppAuth setup from the query parameters of a single
 * configuration URI. It reads the client id, scope, state and identity-provider hint, requires a
 * redirect_uri, and checks through the package manager that some activity in this app handles that
 * redirect. It then derives the auth and token endpoints from the URI with its query removed.
 * Parsing errors are kept in mConfigError instead of being thrown, so callers must check
 * isValid(). The instance is cached behind a weak reference, so it is rebuilt whenever it has been
 * garbage-collected or reset() has cleared it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;

import net.openid.appauth.connectivity.ConnectionBuilder;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

/**
 * Reads and validates the authentication configuration options of the
 * application, taken from the query parameters of a configuration URI.
 */
public final class AuthConfiguration {
    private static final String PARAM_CLIENT_ID = "client_id";
    private static final String PARAM_REDIRECT_URI = "redirect_uri";
    private static final String PARAM_SCOPE = "scope";
    private static final String PARAM_STATE = "state";
    public static final String PARAM_KC_IDP_HINT = "kc_idp_hint";

    /**
     * A weak reference lets the cached configuration be collected once no caller holds it. The
     * next getInstance then parses again.
     */
    private static WeakReference<AuthConfiguration> sInstance = new WeakReference<>(null);

    private final Context mContext;

    private String mClientId;
    private String mScope;
    private String mState;
    private String mKcIdpHint;
    private Uri mRedirectUri;
    private Uri mDiscoveryUri;
    private Uri mAuthEndpointUri;
    private Uri mTokenEndpointUri;
    private Uri mRegistrationEndpointUri;

    private String mConfigError;

    /**
     * Returns the singleton instance of this class.
     */
    public static synchronized AuthConfiguration getInstance(Context context, String authConfiguration) {
        AuthConfiguration config = sInstance.get();
        if (config == null) {
            config = new AuthConfiguration(context, authConfiguration);
            sInstance = new WeakReference<>(config);
        }

        return config;
    }

    /**
     * The constructor never throws for bad input. Instead, the exception message is stored and
     * isValid() returns false. Fields read before the failure keep their values.
     */
    private AuthConfiguration(Context context, String authConfiguration) {
        mContext = context;
        try {
            readConfiguration(authConfiguration);
        } catch (InvalidConfigurationException ex) {
            mConfigError = ex.getMessage();
        }
    }

    /**
     * Builds a VIEW/BROWSABLE intent limited to this package with the redirect URI as its data.
     * The redirect counts as registered when at least one activity resolves it.
     */
    private boolean isRedirectUriRegistered() {
        // ensure that the redirect URI declared in the configuration is handled by some activity
        // in the app, by querying the package manager speculatively
        Intent redirectIntent = new Intent();
        redirectIntent.setPackage(mContext.getPackageName());
        redirectIntent.setAction(Intent.ACTION_VIEW);
        redirectIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        redirectIntent.setData(mRedirectUri);
        return !mContext.getPackageManager().queryIntentActivities(redirectIntent, 0).isEmpty();
    }

    /**
     * Client id, scope, state and hint are read before validation, so they are set even when the
     * configuration ends up invalid. The endpoints are only set when the redirect checks pass.
     */
    private void readConfiguration(String mClaimAuthConfiguration)
            throws InvalidConfigurationException {

        Uri configUri = Uri.parse(mClaimAuthConfiguration);

        mClientId = configUri.getQueryParameter(PARAM_CLIENT_ID);
        mScope = configUri.getQueryParameter(PARAM_SCOPE);
        mState = configUri.getQueryParameter(PARAM_STATE);
        mKcIdpHint = configUri.getQueryParameter(PARAM_KC_IDP_HINT);

        String redirectUriStr = configUri.getQueryParameter(PARAM_REDIRECT_URI);
        if (redirectUriStr == null) {
            throw new InvalidConfigurationException("redirect_uri is missing from the configuration");
        }
        mRedirectUri = Uri.parse(redirectUriStr);

        if (!isRedirectUriRegistered()) {
            throw new InvalidConfigurationException("redirect_uri is not handled by any"
                    + " activity in this app! Ensure that the appAuthRedirectScheme in your"
                    + " build.gradle file is correctly configured, or that an appropriate intent"
                    + " filter exists in your app manifest.");
        }

        // Auth and token endpoints are the same Uri: scheme, encoded authority and path of the
        // configuration URI, with the query and fragment dropped.
        mTokenEndpointUri = mAuthEndpointUri = new Uri.Builder()
                .scheme(configUri.getScheme())
                .encodedAuthority(configUri.getEncodedAuthority())
                .path(configUri.getPath()).build();
    }

    public String getClientId() {
        return mClientId;
    }

    public String getScope() {
        return mScope;
    }

    public String getState() {
        return mState;
    }

    public String getKcIdpHint() {
        return mKcIdpHint;
    }

    public Uri getRedirectUri() {
        return mRedirectUri;
    }

    /**
     * Nothing in this class assigns mDiscoveryUri, so this returns null.
     */
    public Uri getDiscoveryUri() {
        return mDiscoveryUri;
    }

    public Uri getAuthEndpointUri() {
        return mAuthEndpointUri;
    }

    public Uri getTokenEndpointUri() {
        return mTokenEndpointUri;
    }

    /**
     * Nothing in this class assigns mRegistrationEndpointUri, so this returns null.
     */
    public Uri getRegistrationEndpointUri() { return mRegistrationEndpointUri; }

    /**
     * Always returns the shared AppAuth default connection builder.
     */
    public ConnectionBuilder getConnectionBuilder() {
        return DefaultConnectionBuilder.INSTANCE;
    }

    /**
     * True only when the constructor's parsing recorded no error message.
     */
    public boolean isValid() {
        return mConfigError == null;
    }

    /**
     * Only clears the static cache, so the next getInstance builds a fresh instance. This object
     * keeps its values.
     */
    public void reset() {
        sInstance = new WeakReference<>(null);
    }

    /**
     * Thrown only inside readConfiguration and caught by the constructor.
     */
    public static final class InvalidConfigurationException extends Exception {
        InvalidConfigurationException(String message) {
            super(message);
        }

        InvalidConfigurationException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
