/*
 * Downloads the picture mapping for interstitial screens, turns it into a String-to-String map
 * with InterstitielMappingBuilder and the Context, and stores that map through
 * SharedPreferencesBusinessService.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.business.builder.InterstitielMappingBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.InterstitielMappingUpdateService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONInterstitielPictureMapping;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.Map;

public class InterstitielMappingUpdateBusinessService {

    public static void downloadMapping(Context context) throws ServiceException {
        try {
            JSONInterstitielPictureMapping jsonInterstitielPictureMapping = new InterstitielMappingUpdateService().executeGet(null);
            Map<String, String> mapping = InterstitielMappingBuilder.build(jsonInterstitielPictureMapping, context);
            SharedPreferencesBusinessService.saveInterstitielMapping(context, mapping);
        } catch (ServiceException e) {
            Log.d("Error while reading interstitiel mapping", e);
        }
    }
}
