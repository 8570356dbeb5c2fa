/*
 * Base for request bodies: convert() wraps the request in RestRequestWrapper, which
 * ConversionInterceptor.toBody recognizes and fills with country and language from the rest config
 * before serializing.
 */
package com.velbemex.resaclient.retrofit;

import com.velbemex.resaclient.Adapters;

/**
 * Rest Request object
 */
public abstract class JSONRestRequest implements Adapters.SelfConvert<Request> {

    public String country, language;

    static class RestRequestWrapper implements Request{
        public JSONRestRequest request;

        private RestRequestWrapper(JSONRestRequest request) {
            this.request = request;
        }
    }

    protected static Request wrap(JSONRestRequest request) {
        return new RestRequestWrapper(request);
    }

    @Override
    public Request convert() {
        return wrap(this);
    }
}
