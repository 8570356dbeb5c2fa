/*
 * Shows or hides an activity's crisis banner from the crisis message held in the Environment
 * application status, and makes the banner open the message's detail link in a web view when
 * tapped.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.util;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.core.model.proposal.CrisisMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class CrisisUtils {

	public static void displayCrisisMessage(final Activity activity) {
		CrisisMessage crisisMessage = Environment.get().applicationStatus.crisisMessage;

		TextView crisisTextView = (TextView) activity.findViewById(R.id.crisisLayoutLabel);

        CardView crisisLayout = (CardView) activity.findViewById(R.id.crisisLayout);

		// Activities whose layout has no crisis banner are left untouched.
		if (crisisLayout == null || crisisTextView == null) {
			return;
		}

		if (crisisMessage == null) {
			// GONE rather than INVISIBLE, so the hidden banner takes no layout space.
			crisisLayout.setVisibility(View.GONE);
		} else {
			crisisTextView.setText(crisisMessage.getLabel());

			crisisLayout.setVisibility(View.VISIBLE);

			// Copied into a final local so the anonymous listener can capture it; each call
			// replaces the previous listener.
			final String url = crisisMessage.getDetailLink();
			crisisLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					activity.startActivity(Intents.webView(activity, url));
				}
			});
		}
	}

}
