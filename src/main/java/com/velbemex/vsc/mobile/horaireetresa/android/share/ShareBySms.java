/*
 * Shares a travel item by SMS. The tracking name is derived from the request's screen type, and
 * the dialog content is built with it. The SMS intent is then made from the activity and the text
 * plus link, then started.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.share;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ShareMessageHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.ScreenType;
import com.velbemex.vsc.mobile.horaireetresa.android.share.content.ShareContent;
import com.velbemex.vsc.mobile.horaireetresa.android.share.content.ShareRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;

public class ShareBySms implements ShareHandler {

    @Override
    public void share(FragmentActivity activity, ShareRequest request) {
        // The channel must be non-null, or the switch in getTrackingName throws
        // NullPointerException.
        String trackingName = getTrackingName(request.getChannel());

        ShareContent shareContent = ShareMessageHelper.buildShareDialogContent(activity, request, trackingName);

        // Create Intent
        Intent intent = NavigationIntents.buildSmsIntent(activity, shareContent.getText() + "\n" + shareContent.getUri());
        // Unlike the other handlers, the intent is built before the try block, so only the start
        // call's ActivityNotFoundException is caught. That exception is logged and not shown to
        // the user.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.log(ShareBySms.class.getName() + " " + e.toString());
        }
    }

    /**
     * Maps screen types to fixed names. The two proposal types share one, and any other type
     * returns an empty string.
     */
    public String getTrackingName(ScreenType screenType) {
        switch(screenType) {
            case CONFIRMATION:
                return "T_SMS_ANDROIDCONF";
            case TRAVEL:
                return "T_SMS_ANDROIDMV";
            case PROPOSALS:
            case PROPOSAL_DETAIL:
                return "T_SMS_ANDROIDDEVIS";
            case ONGOING_TRAVEL:
                return "T_SMS_ANDROIDHOMECHRO";
            default:
                return "";
        }
    }
}
