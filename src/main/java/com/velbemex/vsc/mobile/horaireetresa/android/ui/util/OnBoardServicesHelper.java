/*
 * Turns a segment's onboard service codes into OnboardService entries by finding a drawable (the
 * picto) and a string (the description) by name, "onboard_services_" plus the lowercased code. On
 * OUIGO segments the picto is looked up with an extra "ouigo_" prefix, but the description is not.
 * Codes with no matching drawable are dropped, and entries keep the segment's order.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.util;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OnboardService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OnBoardServicesHelper {


    /**
     * The raw List holds OnboardService objects.
     */
    public static List getOnBoardServicesResources(final Context context, MobileSegment mobileSegment) {
        List<OnboardService> onboardServices = new ArrayList<>();

        for (String onBoardService: mobileSegment.onboardServices) {
            // If segment is OUiGO we add the prefix "ouigo_" to the onboard service to fetch
            int onBoardServicePictoId;
            if(mobileSegment.isOuigo()){
                onBoardServicePictoId = getOnBoardServiceResource(context, "drawable", "ouigo_" + onBoardService);
            } else {
                onBoardServicePictoId = getOnBoardServiceResource(context, "drawable", onBoardService);
            }
            // The description is not checked and may be 0 when no string matches.
            int onBoardServiceDescriptionId = getOnBoardServiceResource(context, "string", onBoardService);
            // getIdentifier returns 0 when no resource has that name, so such services are
            // skipped.
            if (onBoardServicePictoId != 0){
                OnboardService onboardService = new OnboardService(onBoardServicePictoId, onBoardServiceDescriptionId);
                onboardServices.add(onboardService);
            }
        }
        return onboardServices;
    }

    private static int getOnBoardServiceResource(final Context context, final String ressourceType, final String onBoardService) {
        // Locale.ROOT keeps the lowercasing the same on every device locale: code "WIFI" on an
        // OUIGO segment gives "onboard_services_ouigo_wifi".
        String name = "onboard_services_" + onBoardService.toLowerCase(Locale.ROOT);
        return context.getResources().getIdentifier(name, ressourceType, Environment.get().getResourcesPackageName(context));
    }
}
