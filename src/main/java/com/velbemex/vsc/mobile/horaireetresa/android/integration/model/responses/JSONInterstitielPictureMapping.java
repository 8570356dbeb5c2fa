/*
 * Response holding an Android URL pattern and a map from keys to string lists.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses;

import java.util.List;
import java.util.Map;

public class JSONInterstitielPictureMapping {
    public String androidUrlPattern;
    public Map<String,List<String>> mapping;

}
