package com.velbemex.vsc.mobile.horaireetresa.android.business.builder;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.business.utils.Density;
import com.velbemex.vsc.mobile.horaireetresa.android.business.utils.InterstitielDeviceType;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONInterstitielPictureMapping;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cette classe a pour but de construire le mapping entre
 * un code RR et l'URL d'un interstitiel s'y
 * rapportant, à partir d'un {@link JSONInterstitielPictureMapping}
 *
 */
public class InterstitielMappingBuilder {

	/**
	 * Construit le mapping utilisant les infos
	 * de l'objet {@link JSONInterstitielPictureMapping}, ainsi que les infos de densité
	 * et de type de l'appareil
	 *
	 * @param jsonMapping
	 * @param context
	 * @return le mapping code RR vers URL, ou null si jsonMapping est null
	 */
	public static Map<String, String> build(JSONInterstitielPictureMapping jsonMapping, Context context) {
		// The tablet check picks which device name goes into the URL pattern.
		Density density = DeviceUtils.getDensity(context);
		return build(jsonMapping, density, DeviceUtils.isTablet(context) ? InterstitielDeviceType.tablette : InterstitielDeviceType.smartphone);
	}

    /**
     * Construit le mapping utilisant la densité et le type d'appareil fournis.
     * @param density
     */
    protected static Map<String, String> build (JSONInterstitielPictureMapping jsonMapping, Density density, InterstitielDeviceType devicetype) {
        Map<String, String> mapping;

        // Null in gives null out, so callers must check the result. Otherwise androidUrlPattern
        // and mapping must be non-null.
        if (jsonMapping == null) {
            mapping = null;
        } else {
            /*
             * Détermine l'URL de base pour les images à partir du mapping.
             */
            String urlBase = jsonMapping.androidUrlPattern;
            // Placeholders are replaced by enum constant names exactly as declared. For example,
            // "${device}/" becomes "tablette/" on a tablet.
            urlBase = urlBase.replace("${density}", density.name());
            urlBase = urlBase.replace("${device}",devicetype.name());
            Log.d("Interstitiel mapping URL Base : " + urlBase);

            /*
             * Construction de l'objet mapping
             */
            mapping = new HashMap<String, String>();
            // Each key is an image name appended to the base URL, and its value lists the RR codes
            // that use that image.
            for (Map.Entry<String, List<String>> entry : jsonMapping.mapping.entrySet()) {
                for (String rrCode : entry.getValue()) {
                    // Null codes are skipped. A code listed under two keys keeps the URL of the
                    // last one iterated.
                    if (rrCode != null) {
                        String url = urlBase + entry.getKey();
                        mapping.put(rrCode, url);
						Log.d("Interstitiel mapping : Associating " + rrCode + " with " + url);
                    }
                }
            }
        }
        return mapping;
	}
}
