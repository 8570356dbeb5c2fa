/*
 * Shares a travel item through a WhatsApp intent. The tracking name is chosen from the request's
 * screen type and used to build dialog content. Its text and link, joined by a newline, become the
 * intent's message.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.share;

import android.content.ActivityNotFoundException;

import androidx.fragment.app.FragmentActivity;

import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ShareMessageHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.ScreenType;
import com.velbemex.vsc.mobile.horaireetresa.android.share.content.ShareContent;
import com.velbemex.vsc.mobile.horaireetresa.android.share.content.ShareRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;

public class ShareByWhatsApp implements ShareHandler {

    @Override
    public void share(FragmentActivity activity, ShareRequest request) {
        // A null channel would make the switch throw NullPointerException before any content is
        // built.
        String trackingName = getTrackingName(request.getChannel());

        ShareContent shareContent = ShareMessageHelper.buildShareDialogContent(activity, request, trackingName);

        // Create Intent
        try {
            // If the app is not installed, starting the intent throws ActivityNotFoundException.
            // Here it is logged and swallowed.
            activity.startActivity(NavigationIntents.buildWhatsAppIntent(shareContent.getText() + "\n" + shareContent.getUri()));
        } catch (ActivityNotFoundException e) {
            Logger.log(ShareByWhatsApp.class.getName() + " " + e.toString());
        }
    }

    /**
     * Fixed names per screen type. PROPOSALS and PROPOSAL_DETAIL map to the same one, and unlisted
     * types yield an empty string.
     */
    public String getTrackingName(ScreenType screenType) {
        switch(screenType) {
            case CONFIRMATION:
                return "T_WH_ANDROIDCONF";
            case TRAVEL:
                return "T_WH_ANDROIDMV";
            case PROPOSALS:
            case PROPOSAL_DETAIL:
                return "T_WH_ANDROIDDEVIS";
            case ONGOING_TRAVEL:
                return "T_WH_ANDROIDHOMECHRO";
            default:
                return "";
        }
    }
}
