/*
 * Context attached to a voice command request, with the application field preset to "vsc" on every
 * new instance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

public class JSONVoiceCommandContext {
    public String application = "vsc";
    public String clientId;
    public String language;
    public String timezone;
    public String dialogId;
    public SpeechContext state;

    public enum SpeechContext {
        mobile_google_now, mobile_booking, mobile_outward_proposals, mobile_inward_proposals
    }
}
