/*
 * Shares a travel item by email. It picks a tracking name from the request's screen type, builds
 * the share content with it, then opens an email intent whose body is the text, a newline and the
 * link.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.share;

import android.content.ActivityNotFoundException;

import androidx.fragment.app.FragmentActivity;

import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ShareMessageHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.ScreenType;
import com.velbemex.vsc.mobile.horaireetresa.android.share.content.ShareContent;
import com.velbemex.vsc.mobile.horaireetresa.android.share.content.ShareRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;

public class ShareByEmail implements ShareHandler {

    @Override
    public void share(FragmentActivity activity, ShareRequest request) {
        // The request's channel must not be null, because a switch on a null enum in
        // getTrackingName throws NullPointerException.
        ShareContent shareContent = ShareMessageHelper.buildShareDialogContent(activity, request, getTrackingName(request.getChannel()));

        try {
            // Passes null as the recipient argument. A null link from getUri() would be written
            // into the body as the word null. If no app handles the intent, the exception is only
            // logged and the user sees nothing.
            activity.startActivity(Intents.email(activity, null, shareContent.getSubject(), shareContent.getText() + "\n" + shareContent.getUri()));
        } catch (ActivityNotFoundException exception) {
            Logger.log(ShareByEmail.class.getName() + " " + exception.toString());
        }
    }

    /**
     * Maps each screen type to a fixed tracking name. PROPOSALS and PROPOSAL_DETAIL share one
     * name, and any unlisted type gives an empty string.
     */
    public String getTrackingName(ScreenType screenType) {
        switch(screenType) {
            case CONFIRMATION:
                return "T_mail_ANDROIDCONF";
            case TRAVEL:
                return "T_mail_ANDROIDMV";
            case PROPOSALS:
            case PROPOSAL_DETAIL:
                return "T_mail_ANDROIDDEVIS";
            case ONGOING_TRAVEL:
                return "T_mail_ANDROIDHOMECHRO";
            default:
                return "";
        }
    }
}
