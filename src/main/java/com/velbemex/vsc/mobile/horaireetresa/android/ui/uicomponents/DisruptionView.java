/*
 * Builds one row for a disruption from its reason and delay strings. When neither is to be shown
 * nothing is inflated and the view stays an empty FrameLayout; otherwise each missing field is
 * hidden and the separators appear only on request.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Disruption;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class DisruptionView extends FrameLayout {

    public DisruptionView(Context context, Disruption disruption, boolean showTooltipReasonIds, boolean showSeparators) {
        super(context);

        // The reason counts only when the caller enables it and it is non-empty; e.g.
        // showTooltipReasonIds false with any reason and an empty delay gives hasDisruption false,
        // so nothing is inflated.
        final boolean hasReason = showTooltipReasonIds && StringUtils.isNotEmpty(disruption.reason);
        final boolean hasDelay = StringUtils.isNotEmpty(disruption.delay);
        final boolean hasDisruption = hasReason || hasDelay;

        if (hasDisruption) {
            inflate(context, R.layout.view_disruption_item, this);

            if (hasReason) {
                final TextView reasonTextView = (TextView) findViewById(R.id.disruption_reason);
                reasonTextView.setText(disruption.reason);
            } else {
                findViewById(R.id.disruption_reason).setVisibility(GONE);
            }

            if (hasDelay) {
                final TextView delayTextView = (TextView) findViewById(R.id.disruption_delay);
                delayTextView.setText(disruption.delay);
            } else {
                findViewById(R.id.disruption_delay).setVisibility(GONE);
            }

            // Separators are only ever made visible here; when showSeparators is false they keep
            // whatever visibility the layout gives them.
            if (showSeparators) {
                findViewById(R.id.separator_top).setVisibility(VISIBLE);
                findViewById(R.id.separator_bottom).setVisibility(VISIBLE);
            }
        }
    }
}
