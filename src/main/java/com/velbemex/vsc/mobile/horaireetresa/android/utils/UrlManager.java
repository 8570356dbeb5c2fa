package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.net.Uri;

import com.velbemex.resaclient.login.ConnectInformation;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The creation URL lives only in memory on this instance. The authentication and update URLs are
 * handed to AppPreferences2.
 */
public class UrlManager {

    private static UrlManager INSTANCE;

    /**
     * Created on the first call.
     */
    public static UrlManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UrlManager();
        }
        return INSTANCE;
    }

    /**
     * Default URL for creation flow
     */
    private String creationUrl = null;

    public String getDefaultCreationUrl() {
        return AppPreferences2.getWebToken();
    }

    /**
     * Get base URL formed by scheme, host for current creation Url
     *
     * @return base url of null if no url is set
     */
    public String getBaseUrl() {
        String baseUrl = null;
        String url = creationUrl;
        if (StringUtils.isNotEmpty(url)) {
            Uri uri = Uri.parse(url);
            // Keeps only the scheme and the authority (host and port); the path and query are dropped.
            baseUrl = new Uri.Builder().scheme(uri.getScheme()).encodedAuthority(uri.getEncodedAuthority()).build().toString();
        }
        return baseUrl;
    }

    /**
     * The map always holds "is_migrated" = "false". When a creation URL is set, "send_notif_email"
     * and optionally "callback" are added, with a null value if the URL lacks that parameter.
     */
    private Map<String, String> buildQueryParams(boolean includeCallbackUrl) {
        Map<String, String> queryParams = new HashMap<>();
        if (StringUtils.isNotEmpty(creationUrl)) {
            Uri uri = Uri.parse(creationUrl);
            queryParams.put("send_notif_email", uri.getQueryParameter("send_notif_email"));
            if (includeCallbackUrl) {
                queryParams.put("callback", uri.getQueryParameter("callback"));
            }
        }
        queryParams.put("is_migrated", "false");
        return queryParams;
    }

    /**
     * Gets the query parameters used to forward to web interface automatically.
     */
    public Map<String, String> getQueryParams() {
        return buildQueryParams(true);
    }

    /**
     * Default URL for creation flow
     */
    public String getCreationUrl() {
        return creationUrl;
    }

    /**
     * Get base creation URL formed by scheme, host for current creation Url
     *
     * @return base url of null if no url is set
     */
    public String getCreationBaseUrl() {
        String baseUrl = null;
        String url = creationUrl;
        if (StringUtils.isNotEmpty(url)) {
            // The URL is cut before the first "callback" before parsing; if it has none, the
            // whole URL is parsed.
            int callbackIndex = url.indexOf("callback");
            Uri uri = Uri.parse(callbackIndex >= 0 ? url.substring(0, callbackIndex) : url);
            baseUrl = new Uri.Builder().scheme(uri.getScheme()).authority(uri.getHost()).build().toString();
        }
        return baseUrl;
    }


    /**
     * @return Same than {@link #getQueryParams()} but the map contains only "send_notif_email" parameter and the
     * "is_migrated"
     */
    public Map<String, String> getQueryParamsWithoutCallback() {
        return buildQueryParams(false);
    }

    /**
     * URL for authentication flow
     */
    public String getDefaultAuthenticationUrl() {
        return AppPreferences2.getWebId();
    }

    /**
     * A null argument does nothing, and blank fields leave the previously stored values in place.
     */
    public void applyConnectInformation(ConnectInformation connectInformation) {
        if (connectInformation == null)
            return;
        if (StringUtils.isNotEmpty(connectInformation.getCreationUrl()))
            setCreationUrl(connectInformation.getCreationUrl());
        if (StringUtils.isNotEmpty(connectInformation.getAuthenticationUrl()))
            setAuthenticationUrl(connectInformation.getAuthenticationUrl());
        if (StringUtils.isNotEmpty(connectInformation.getUpdateAccountUrl()))
            setUpdateAccountUrl(connectInformation.getUpdateAccountUrl());
    }

    public void setCreationUrl(String url) {
        this.creationUrl = url;
    }

    public void setAuthenticationUrl(String url) {
        AppPreferences2.storeWebLogin(url);
    }

    public void setUpdateAccountUrl(String url) {
        AppPreferences2.storeWebToken(url);
    }

    public void setMigrated(boolean migrated) {
        // No-op
    }
}
