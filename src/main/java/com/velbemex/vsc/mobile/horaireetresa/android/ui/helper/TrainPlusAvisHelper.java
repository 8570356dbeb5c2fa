/*
 * Fills a push-notification section: it builds a PushAvis from the travelers and shows its title.
 * It also makes the section header open the ticket-alerts screen for the same travelers and phone
 * number.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PushAvis;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.business.builder.PushAvisBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

import java.util.List;

public class TrainPlusAvisHelper {

    /**
     * layoutPushAvis must contain views with ids section_title and layout_section_title; if either
     * is absent, the following calls on the lookup result throw NullPointerException.
     */
    public static void setupPushTrainPlusAvis(final Context context, View layoutPushAvis, final List<Traveler> travelers, final String phoneNumber) {
        final PushAvis pushAvis = PushAvisBuilder.build(context, travelers);

        TextView section_title = (TextView) layoutPushAvis.findViewById(R.id.section_title);
        section_title.setText(pushAvis.title);

        View sectionTitle = layoutPushAvis.findViewById(R.id.layout_section_title);
        sectionTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the travelers and phoneNumber references captured when setup ran; the
                // boolean is passed as false.
                context.startActivity(Intents.myTicketsAvis(context, false, phoneNumber, travelers));
            }
        });
    }

}
