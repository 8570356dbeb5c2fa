// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the SDK's view ids, as its screens look them up.
package io.didomi.sdk;

// The app links the resources of this stand-in, so its ids are in the app's R.
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class ViewIds {
    public static final int app_title = R.id.app_title;
    public static final int arrowView = R.id.vendor_item_arrow;
    public static final int checkbox_consent_status = R.id.checkbox_consent_status;
    public static final int checkbox_item_detail_button = R.id.checkbox_item_detail_button;
    public static final int checkbox_item_title = R.id.checkbox_item_title;
    public static final int item_title = R.id.item_title;
    public static final int legal_description = R.id.legal_description;
    public static final int purpose_consent_status = R.id.purpose_consent_status;
    public static final int purpose_item_detail_button = R.id.purpose_item_detail_button;
    public static final int purpose_item_leg_int_switch = R.id.purpose_item_leg_int_switch;
    public static final int purpose_item_switch = R.id.purpose_item_switch;
    public static final int purpose_item_title = R.id.purpose_item_title;
    public static final int purposes_message = R.id.purposes_message;
    public static final int purposes_section_title = R.id.purposes_section_title;
    public static final int read_more_description = R.id.read_more_description;
    public static final int read_more_title = R.id.read_more_title;
    public static final int switchView = R.id.vendor_item_tristate_switch;
    public static final int titleView = R.id.vendor_item_title;
    public static final int userInfoButton = R.id.vendors_user_info_button;
    public static final int vendorsTextView = R.id.vendors_text;
    public static final int vendorsTitleView = R.id.vendors_title;

    private ViewIds() {
    }
}
