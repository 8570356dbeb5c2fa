package com.velbemex.resaclient.voice;

import com.velbemex.resaclient.Callback;

/**
 * Voice command API request.
 */
public interface VoiceCommandService {

    /**
     * Understand the voice command.
     *
     * @param voiceCommandQuery the voice command query.
     * @return the voice result
     */
    VoiceCommandResult search(VoiceCommandQuery voiceCommandQuery);

    /**
     * Understand the voice command.
     *
     * @param voiceCommandQuery the voice command query.
     * @param callback      the callback to run on finish
     */
    void search(VoiceCommandQuery voiceCommandQuery, Callback<VoiceCommandResult> callback);
}
