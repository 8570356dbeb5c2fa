/*
 * Callbacks for captcha stages (about to show, loaded, cancelled, dismissed, passed), errors with
 * a code and message, a hang-on timeout and a deprecated response report.
 */
package co.ixbenia.sdk.internal;

import proguard.annotation.KeepClassMemberNames;

@KeepClassMemberNames
public interface SDKListener {

    @Deprecated
    void onIxbeNiaResponse(int statusCode, String url);

    void willDisplayCaptcha();

    void onCaptchaLoaded();

    void onCaptchaCancelled();

    void onCaptchaDismissed();

    void onCaptchaSuccess();

    void onError(int errorCode, String errorMessage);

    void onHangOnRequest(int timeOut);
}
