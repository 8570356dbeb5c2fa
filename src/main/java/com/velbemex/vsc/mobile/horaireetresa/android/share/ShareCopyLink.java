/*
 * Copies the share text and link, separated by a newline, to the clipboard rather than launching
 * another app. The tracking name is chosen from the request's screen type before the dialog
 * content is built.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.share;

import androidx.fragment.app.FragmentActivity;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ShareMessageHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.ScreenType;
import com.velbemex.vsc.mobile.horaireetresa.android.share.content.ShareContent;
import com.velbemex.vsc.mobile.horaireetresa.android.share.content.ShareRequest;

import app.ui.text.ViewUtilsKt;

public class ShareCopyLink implements ShareHandler {

    @Override
    public void share(FragmentActivity activity, ShareRequest request) {
        String trackingName = getTrackingName(request.getChannel());

        ShareContent shareContent = ShareMessageHelper.buildShareDialogContent(activity, request, trackingName);
        // Passes the success string resource, the text and the activity to the clipboard helper.
        // Nothing here catches errors, unlike the intent-based handlers, since no activity is
        // started.
        ViewUtilsKt.copyToClipboard(R.string.share_bottom_sheet_copy_link_success,
                shareContent.getText() + "\n" + shareContent.getUri(),
                activity);
    }

    /**
     * Maps screen types to fixed names. Proposal list and detail share one, and others return an
     * empty string.
     */
    public String getTrackingName(ScreenType screenType) {
        switch (screenType) {
            case CONFIRMATION:
                return "T_partageautre_ANDROIDCONF";
            case TRAVEL:
                return "T_partageautre_ANDROIDMV";
            case PROPOSALS:
            case PROPOSAL_DETAIL:
                return "T_partageautre_ANDROIDDEVIS";
            case ONGOING_TRAVEL:
                return "T_partageautre_ANDROIDHOMECHRO";
            default:
                return "";
        }
    }
}
