package com.bridador.flagship.database;

import org.json.JSONObject;

/**
 * Stores a flag value as text; maps and lists are written as JSON.
 */
public final class ValueConverter {
    public String valueToString(Object value) {
        return value == null ? null : String.valueOf(JSONObject.wrap(value));
    }
}
