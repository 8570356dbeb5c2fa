package com.velbemex.resaclient.retrofit;

/**
 * Base of the response bodies read through {@link ResaRestClient}: their error fields and alerts
 * are checked by ConversionInterceptor.
 */
public class ResaJSONRestResult extends JSONRestResult {
}
