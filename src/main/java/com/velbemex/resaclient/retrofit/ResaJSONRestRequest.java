package com.velbemex.resaclient.retrofit;

/**
 * Base of the request bodies sent through {@link ResaRestClient}; country and language are filled
 * from its {@link ResaRestConfig} when the request is sent.
 */
public abstract class ResaJSONRestRequest extends JSONRestRequest {
}
