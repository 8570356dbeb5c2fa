/*
 * Defines the JSON shapes that a voice command search response is read into. Each one turns itself
 * into a result type through Adapters.SelfConvert.
 */
package com.velbemex.resaclient.retrofit.voice;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.retrofit.DefaultJSONRestResult;
import com.velbemex.resaclient.voice.ImmutableVoiceCommandResult;
import com.velbemex.resaclient.voice.VoiceCommandContext;
import com.velbemex.resaclient.voice.VoiceCommandEntity;
import com.velbemex.resaclient.voice.VoiceCommandResult;

import java.util.Map;

public class JSONVoiceCommandResults {

    /**
     * The private constructor keeps other classes from creating instances, so only the nested
     * types are used.
     */
    private JSONVoiceCommandResults() {}

    /** Standard server response when doing voice command search. */
    static class VoiceCommandRestResult extends DefaultJSONRestResult
            implements Adapters.SelfConvert<VoiceCommandResult> {

        public String                        intent;

        public Map<String, VoiceCommandEntity> entities;

        public VoiceCommandContext           context;

        public String                        retainedQuery;

        /**
         * Copies the four parsed fields unchanged into an ImmutableVoiceCommandResult through its
         * builder.
         */
        @Override
        public VoiceCommandResult convert() {
            return ImmutableVoiceCommandResult.builder()
                .intent(intent)
                .entities(entities)
                .context(context)
                .retainedQuery(retainedQuery)
                .build();
        }
    }

    /** Represents an empty server response. */
    static class Empty extends DefaultJSONRestResult implements Adapters.SelfConvert<Void> {
        /**
         * Void has no instances, so a caller converting an empty response always gets null back.
         */
        @Override
        public Void convert() {
            return null;
        }
    }
}
