/*
 * Shares a travel item through a link-share intent. The tracking name comes from the request's
 * screen type and is passed with the request to the dialog content builder. The intent is then
 * built from the text and link joined by a newline.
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

public class ShareByLink implements ShareHandler {

    @Override
    public void share(FragmentActivity activity, ShareRequest request) {
        // A null channel makes the switch throw NullPointerException, so every request needs a
        // screen type.
        String trackingName = getTrackingName(request.getChannel());

        ShareContent shareContent = ShareMessageHelper.buildShareDialogContent(activity, request, trackingName);

        // Create Intent
        try {
            // ActivityNotFoundException is logged rather than rethrown, so when no app can take
            // the intent the share does nothing visible.
            activity.startActivity(NavigationIntents.buildLinkShareIntent(shareContent.getText() + "\n" + shareContent.getUri()));
        } catch (ActivityNotFoundException e) {
            Logger.log(ShareByLink.class.getName() + " " + e.toString());
        }

    }

    /**
     * This is the same mapping as the other handlers but with the link prefix. Proposal list and
     * detail share one name, and other types yield an empty string.
     */
    public String getTrackingName(ScreenType screenType) {
        switch(screenType) {
            case CONFIRMATION:
                return "T_link_ANDROIDCONF";
            case TRAVEL:
                return "T_link_ANDROIDMV";
            case PROPOSALS:
            case PROPOSAL_DETAIL:
                return "T_link_ANDROIDDEVIS";
            case ONGOING_TRAVEL:
                return "T_link_ANDROIDHOMECHRO";
            default:
                return "";
        }
    }
}
