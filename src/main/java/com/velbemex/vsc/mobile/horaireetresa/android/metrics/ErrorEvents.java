package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class ErrorEvents {
    public void beforeDisplayError(Context activity, com.velbemex.vsc.mobile.horaireetresa.android.bean.Error error) {
        // Any exception, including a null error, is logged and swallowed, so tracking never stops
        // the error display.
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
