// Stand-in for the app's wrapper around the IxbeNia anti-bot SDK, whose entry class no registry serves: no device signals are sent and no captcha is ever asked for.
package com.velbemex.vsc.mobile.horaireetresa.android.init;

import android.content.Context;
import android.view.MotionEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Interceptor;

/**
 * Holds the captcha listeners that screens register while shown. Requests pass through the
 * interceptor unchanged, and touch events are not collected.
 */
public class IxbeNiaSdkWrapper {

    private final List<CaptchaListener> captchaListeners = new CopyOnWriteArrayList<>();

    public IxbeNiaSdkWrapper(Context context) {

    }

    public Interceptor getInterceptor() {
        return chain -> chain.proceed(chain.request());
    }

    public void registerTouchEvent(MotionEvent event) {
    }

    public void recordTouchEvent(MotionEvent event) {
    }

    public void registerCaptchaListener(CaptchaListener listener) {
        if (!captchaListeners.contains(listener)) {
            captchaListeners.add(listener);
        }
    }

    public void unregisterCaptchaListener(CaptchaListener listener) {
        captchaListeners.remove(listener);
    }
}
