/*
 * Sends name-value pairs as one GET request to the server prefix read from EnvConfig, logging
 * rather than rethrowing a ServiceException so that a failed send never reaches the caller.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.AbstractHTTPClient;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;

public class EulerianHTTPClient extends AbstractHTTPClient {

    public void send(List<NameValuePair> formattedList) {
        try {
            HttpRequestBase httpRequest = prepareRequest(formattedList);
            super.send(httpRequest);
        } catch (ServiceException se) {
            Log.e("Eulerian: Exception while sending data", se);
        }
    }

    protected static final String EULERIAN_SERVER =  EnvConfig.getString(2131298549);

    private static HttpRequestBase prepareRequest(List<NameValuePair> formattedList) {
        // Pairs are UTF-8 form encoded and appended with no separator after the prefix. The
        // encoder writes spaces as "+", which then become "%20", so ("a", "x y") gives "a=x%20y";
        // a literal plus is already "%2B" and is unaffected.
        String url = new StringBuilder(String.valueOf(EULERIAN_SERVER)).append(URLEncodedUtils.format(formattedList, "UTF-8").replace("+", "%20")).toString();
        if (Log.DEBUG) {
            Log.d("Eulerian sending: " + url);
        }
        return new HttpGet(url);
    }

}
