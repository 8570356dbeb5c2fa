/*
 * Before an error is displayed, beforeDisplayError sends the error's code and service to Dorrivan
 * if the error is flagged always. The static block builds a single instance and aspectOf hands it
 * out, throwing NoAspectBoundException with any creation failure as the cause.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import org.aspectj.lang.NoAspectBoundException;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class ErrorEvents {

    // AspectJ singleton aspect instance
    public static ErrorEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new ErrorEvents();
    }

    public static ErrorEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.ErrorEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }
    public void beforeDisplayError(Context activity, com.velbemex.vsc.mobile.horaireetresa.android.bean.Error error) {
        // Any exception is caught and logged, including the one a null error raises, so tracking
        // never stops the error from being displayed.
        try {
            // Only errors flagged always are sent to Dorrivan.
            if (error.always) {
                DorrivanHelper.pushError(error.code, error.service);
            }
        } catch (Exception e) {
            Log.e("Error while finalizing dorrivan error events", e);
        }
    }
}
