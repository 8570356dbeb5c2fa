// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the SDK's margins of the consent rows.
package io.didomi.sdk;

// The app links the resources of this stand-in, so its ids are in the app's R.
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class DimenIds {
    public static final int checkBoxMargin = R.dimen.didomi_check_box_margin;
    public static final int legIntCheckBoxMargin = R.dimen.didomi_leg_int_check_box_margin;
    public static final int legIntLabelMargin = R.dimen.didomi_leg_int_label_margin;
    public static final int thresholdDistance = R.dimen.didomi_vendors_bulk_action_threshold;

    private DimenIds() {
    }
}
