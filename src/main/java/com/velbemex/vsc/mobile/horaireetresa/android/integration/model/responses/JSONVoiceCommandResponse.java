/*
 * Voice command response with the retained query, an intent and named entities; isEnable always
 * returns true.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses;

import java.util.Map;

public class JSONVoiceCommandResponse {
    public String retainedQuery;
    public String intent;
    public Map<String, JSONVoiceCommandEntity> entities;

    public boolean isEnable() {
        return true;
    }
}
