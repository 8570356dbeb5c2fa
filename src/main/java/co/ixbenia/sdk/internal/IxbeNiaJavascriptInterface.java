/*
 * Bridges a WebView page to native code: a script calls onCaptchaSuccess with a cookie string, and
 * the call is forwarded to the listener given at construction.
 */
package co.ixbenia.sdk.internal;

import android.webkit.JavascriptInterface;

class IxbeNiaJavascriptInterface {

    private IxbeNiaJavascriptInterfaceListener mListener;

    IxbeNiaJavascriptInterface(IxbeNiaJavascriptInterfaceListener listener) {
        mListener = listener;
    }

    @JavascriptInterface
    public void onCaptchaSuccess(String cookie) {
        if (mListener != null) {
            mListener.onCaptchaSuccess(cookie);
        }
    }

    public interface IxbeNiaJavascriptInterfaceListener {
        void onCaptchaSuccess(String cookie);
    }
}
