/*
 * Shows or hides an activity's crisis banner based on the crisis message in the global
 * Environment's application status. When a message exists, its label fills the banner and a tap on
 * the text opens the message's detail link in a web view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.core.model.proposal.CrisisMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;

public class CrisisUtils {
    /**
     * display the crisis message in red banner
     */
    public static void displayCrisisMessage(final Activity activity) {
        final CrisisMessage crisisMessage = Environment.get().applicationStatus.crisisMessage;
        LinearLayout crisisLayout = (LinearLayout) activity.findViewById(R.id.crisis_layout_id);
        final TextView crisisTextView = (TextView) activity.findViewById(R.id.crisis_id);
        // Layouts that lack either banner view are left untouched.
        if (crisisLayout != null && crisisTextView != null) {
            if (crisisMessage == null) {
                crisisLayout.setVisibility(View.GONE);
            } else {
                crisisTextView.setText(crisisMessage.getLabel());
                crisisLayout.setVisibility(View.VISIBLE);
                final String url = crisisMessage.getDetailLink();
                // The listener is replaced on each call, so a tap opens the link of the most
                // recently displayed message.
                crisisTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(Intents.webView(activity, url));
                    }
                });
            }
        }
    }
}
