/*
 * Builds the help page URL from a base URL string resource plus four query parameters: langue,
 * pays, contexte and device. Language and country come from the localization stored in shared
 * preferences. The contexte value comes from the caller's HelpType only for the French country
 * code. The device value comes from DeviceType, chosen by whether the device is a tablet.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper;

import android.content.Context;
import android.net.Uri;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Localization;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class HelpURLHelper {

    /**
     * Get the Help URL.
     *
     * @param ctx the context
     * @param helpType the help type
     * @return the help url
     */
    public static String getURL(Context ctx, HelpType helpType) {
        String helpURL;
        // A HashMap keeps no order, so the order of the parameters in the final URL is not fixed.
        Map<String, String> queryParameters = new HashMap<>();

        String mobilHelpBaseUrl = ctx.getString(R.string.hra_url_mobile_help);
        // Fetch user language and country
        Localization userLocalization = SharedPreferencesBusinessService.getLocalization(ctx);
        // handle language part of the url
        queryParameters.put("langue", userLocalization.getLanguageCode().toLowerCase(Locale.ROOT));
        // handle country part of the url
        queryParameters.put("pays", userLocalization.getCountryCode().toLowerCase(Locale.ROOT));

        // Only a country code equal to fr_FR's gets the page-specific context; for any other
        // country, PAYMENT gives contexte=dydu_ctxt_defaut, just like DEFAULT.
        if (userLocalization.getCountryCode().equals(Localization.fr_FR.getCountryCode())) {
            queryParameters.put("contexte", helpType.context);
        } else {
            queryParameters.put("contexte", HelpType.DEFAULT.context);
        }
        // handle if webview is launched tablet side or mobile side
        if (DeviceUtils.isTablet(ctx)) {
            queryParameters.put("device", DeviceType.TABLET.type);
        } else {
            queryParameters.put("device", DeviceType.PHONE.type);
        }
        // create builder with base help url
        Uri.Builder uriBuilder = Uri.parse(mobilHelpBaseUrl).buildUpon();
        // append the query params
        for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
            uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        helpURL = uriBuilder.build().toString();

        Log.d("Final help URL:" + helpURL);
        return helpURL;
    }

    /**
     * Values sent as the device query parameter.
     */
    public enum DeviceType {
        PHONE("android"),
        TABLET("tabandroid");

        String type;

        DeviceType(String type) {
            this.type = type;
        }
    }

    /**
     * Each constant carries the value sent as the contexte parameter, but only for French users;
     * other users always get DEFAULT's value.
     */
    public enum HelpType {
        // default
        DEFAULT("dydu_ctxt_defaut"),
        // other specific cases
        PROPOSALS("dydu_ctxt_propositions"),
        COMFORT("dydu_ctxt_choice_place"),
        DELIVERY_MODE("dydu_ctxt_delivery_mode"),
        PAYMENT("dydu_ctxt_payment"),
        MY_ACCOUNT("dydu_ctxt_my_account"),
        MY_TICKETS("dydu_ctxt_my_tickets"),
        INSURANCE_GLOBAL("dydu_ctxt_basket_select_insurance"),
        CUI_INFORMATION("dydu_ctxt_advantage_code"),
        EB_TUTORIAL("dydu_ctxt_booking_express"),
        CONFIRM_PERTURB("dydu_ctxt_confirm_warning_perturbation"),
        // Ouigo specific cases
        OUIGO_ANIM("dydu_ctxt_ouigo_anim"),
        OUIGO_UFR("dydu_ctxt_ouigo_ufr"),
        OUIGO_SMS("dydu_ctxt_ouigo_sms"),
        OUIGO_POUS("dydu_ctxt_ouigo_pous"),
        OUIGO_PRIS("dydu_ctxt_ouigo_pris"),
        OUIGO_BAG("dydu_ctxt_ouigo_bags"),
        PAYMENT_3DS("dydu_ctxt_ouigo_3ds"),
        CONFIRM_TKD_BILL("dydu_ctxt_confirm_bill_ebillet"),
        PAYMENT_MODES("dydu_ctxt_propositions_hamon"),
        SCHEDULE_MODIFICATION("dydu_ctxt_schedule_modification");

        String context;

        HelpType(String context) {
            this.context = context;
        }
    }
}
