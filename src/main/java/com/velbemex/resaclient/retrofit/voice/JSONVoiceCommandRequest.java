/*
 * Holds the body sent with a voice command search: the query strings and the context taken from a
 * VoiceCommandQuery.
 */
package com.velbemex.resaclient.retrofit.voice;

import com.velbemex.resaclient.voice.VoiceCommandContext;
import com.velbemex.resaclient.voice.VoiceCommandQuery;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class JSONVoiceCommandRequest {

    public List<String>         queries;

    public VoiceCommandContext  context;

    /**
     * Reads both values from the query once, so a null query throws here.
     */
    public JSONVoiceCommandRequest(VoiceCommandQuery query) {
        queries     = query.getQueries();
        context     = query.getContext();
    }
}
