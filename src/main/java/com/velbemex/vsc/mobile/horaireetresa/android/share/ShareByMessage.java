/*
 * Shares a travel item through a messaging intent. The tracking name comes from the request's
 * screen type, and the outgoing message is the content text and link joined by a newline.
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

public class ShareByMessage implements ShareHandler {

    @Override
    public void share(FragmentActivity activity, ShareRequest request) {
        // Unlike the sibling handlers, this calls buildShareContent with false as its last
        // argument, not buildShareDialogContent. Switching builders may change the text produced.
        ShareContent shareContent = ShareMessageHelper.buildShareContent(activity, request, getTrackingName(request.getChannel()), false);

        // Create Intent
        try {
            // Failure to find a handling app is caught and only logged.
            activity.startActivity(NavigationIntents.buildMessageIntent(shareContent.getText() + "\n" + shareContent.getUri()));
        } catch (ActivityNotFoundException e) {
            Logger.log(ShareByMessage.class.getName() + " " + e.toString());
        }
    }

    /**
     * Each case returns its name exactly as written, letter case included. PROPOSALS and
     * PROPOSAL_DETAIL share a name, and unlisted types return an empty string.
     */
    public String getTrackingName(ScreenType screenType) {
        switch(screenType) {
            case CONFIRMATION:
                return "T_Mes_ANDROIDCONF";
            case TRAVEL:
                return "T_MES_ANDROIDMV";
            case PROPOSALS:
            case PROPOSAL_DETAIL:
                return "T_Mes_ANDROIDDEVIS";
            case ONGOING_TRAVEL:
                return "T_Mes_ANDROIDHOMECHRO";
            default:
                return "";
        }
    }
}
