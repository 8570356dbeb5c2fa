/*
 * Small view helpers: one removes a global layout listener, and the other inflates the happy card
 * notice stub and turns part of its description into a white, underlined link.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;

public class ViewUtils {

    public static void removeOnGlobalLayoutListener(
            ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener victim) {

        observer.removeOnGlobalLayoutListener(victim);
    }

    public static void inflateHappyCardNotice(Context context, View view, int happyCardStubId) {

        // Does nothing when the view holds no stub with this id.
        ViewStub mHappyCardContainer = ButterKnife.findById(view, happyCardStubId);

        if (mHappyCardContainer != null) {
            // The stub is inflated only when the module config flags the happy card as coming
            // soon; otherwise it stays hidden.
            if (ModuleConfig.getInstance().isHappyCardComingSoon()) {
                View happyCardView = mHappyCardContainer.inflate();

                TextView happyDesc = (TextView) happyCardView.findViewById(R.id.view_happy_card_description);
                // Makes the link text clickable from its first occurrence in the description; a
                // tap opens the happycard URI in an external browser.
                SpannableUtils.makeLinkableText(context, happyDesc, Color.WHITE,
                        context.getString(R.string.happycard_description),
                        context.getString(R.string.happycard_link),
                        context.getString(R.string.happycard_uri), true);
            }
        }
    }
}
