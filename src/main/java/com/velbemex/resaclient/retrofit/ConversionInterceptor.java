package com.velbemex.resaclient.retrofit;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.AlertListeners;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Interceptor for Retrofit that add extra api check
 */
class ConversionInterceptor implements Converter {
    /**
     * Never null after construction: a missing AlertListeners is replaced by an empty instance, so
     * alert handling needs no null checks.
     */
    private Converter converter;
    private ResaRestConfig restConfig;
    private AlertListeners listeners;


    public ConversionInterceptor(Converter converter, AlertListeners alertListeners, ResaRestConfig config) {
        this.converter = converter;
        this.restConfig = config;

        if (alertListeners == null){
            listeners = new AlertListeners();
        } else {
            listeners = alertListeners;
        }
    }

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        // Forward the execution to the wrapped converter
        Object result = null;
        // The wrapped converter runs first. An empty body still ends in ResaRestError, and
        // whatever the converter returned is discarded.
        result = converter.fromBody(body, type);

        // handle service error
        if (body.length() == 0) {
            throw new ResaRestError("", "HttpEmptyResponse");
        }

        // The error check runs before the alerts. When the result carries an error, it throws, and
        // listeners are not notified of that response's alerts.
        if(result instanceof JSONRestResult) {
            JSONRestResult jsonRestResult = (JSONRestResult)result;
            handleResponseError(jsonRestResult);
            handleResponseAlerts(jsonRestResult);
        }

        return result;
    }

    @Override
    public TypedOutput toBody(Object object) {
        TypedOutput result = null;

        // add the country and language to all requests
        if(object instanceof JSONRestRequest.RestRequestWrapper) {
            // add default parameters to the service request
            // & loop back to serialize the request (to use Gson serialization)
            JSONRestRequest.RestRequestWrapper jsonRestRequest = (JSONRestRequest.RestRequestWrapper) object;
            // These overwrite any country or language already set on the request. Every wrapped
            // request is sent with the configured values.
            jsonRestRequest.request.country = restConfig.getCountry();
            jsonRestRequest.request.language = restConfig.getLanguage();

            // The wrapper itself goes to the converter, not the inner request.
            result = converter.toBody(jsonRestRequest);
        }
        else {
            result = converter.toBody(object);
        }

        return result;
    }

    private void handleResponseAlerts(JSONRestResult jsonRestResult) {
        List<JSONRestResult.Alert> alerts;
        if (jsonRestResult.alerts == null) {
            // Listeners are notified even when the response has no alerts. They then receive an
            // empty list.
            alerts = Collections.emptyList();
        } else {
            alerts = jsonRestResult.alerts;
        }
        listeners.notify(Adapters.fromList(alerts, new AlertsAdapter.CreateFromJsonObject()));
    }

    /**
     * Throws a ResaRestError if a error has been returned in the rest result
     * @param jsonRestResult The result of the web service request
     */
    private void handleResponseError(JSONRestResult jsonRestResult) {
        // A non-null exceptionType alone marks the response as an error. The code, message and
        // other fields may each be null.
        if (jsonRestResult.exceptionType != null) {
            String code = jsonRestResult.code;
            // Dashes become underscores, e.g. "ERR-01" becomes "ERR_01". A null code is passed
            // through unchanged.
            if (code != null) code = code.replace('-', '_');
            throw new ResaRestError(jsonRestResult.message, jsonRestResult.exceptionType, code, jsonRestResult.service,
                    jsonRestResult.alternativeUrl);
        }
    }
}
