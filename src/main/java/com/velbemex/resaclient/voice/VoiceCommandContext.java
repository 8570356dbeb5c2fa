/*
 * Describes the context of a voice command as an abstract value type, which
 * ImmutableVoiceCommandContext implements and for which Gson type adapters are requested. Every
 * attribute may be null except the application.
 */
package com.velbemex.resaclient.voice;

import android.annotation.Nullable;

import java.util.Map;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public abstract class VoiceCommandContext {

    @Nullable
    abstract public String getClientId();

    @Nullable
    abstract public String getDialogId();

    /**
     * State of the voice command.
     */
    @Nullable
    abstract public SpeechContext getState();

    /*
    Activity names describing where the voice/speech request was made.
     */
    public enum SpeechContext {
        mobile_google_now,
        mobile_booking,
        mobile_outward_proposals,
        mobile_inward_proposals
    }

    private final static String VSC = "vsc";

    /**
     * When the builder gets no application, the immutable constructor falls back to this method,
     * so an unset application reads "vsc".
     */
    @Value.Default
    public String getApplication() {
        return VSC;
    }

    @Nullable
    abstract public String getLanguage();

    @Nullable
    abstract public String getTimezone();

    @Nullable
    abstract public Map<String, String> getParameters();
}
