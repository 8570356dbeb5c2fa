/*
 * Voice command request pairing one context with a list of query strings.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

import java.util.List;

public class JSONVoiceCommandRequest {
    public JSONVoiceCommandContext context;
    public List<String> queries;
}
