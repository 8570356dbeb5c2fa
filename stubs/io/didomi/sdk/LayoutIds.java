// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the SDK's layouts, as its view holders inflate them.
package io.didomi.sdk;

// The app links the resources of this stand-in, so its ids are in the app's R.
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class LayoutIds {
    public static final int divider_item = R.layout.didomi_divider_item;
    public static final int footer_item = R.layout.didomi_footer_item;
    public static final int header_item = R.layout.didomi_header_item;
    public static final int holder_app_title = R.layout.didomi_holder_app_title;
    public static final int holder_empty = R.layout.didomi_holder_empty;
    public static final int holder_purposes_footer = R.layout.didomi_holder_purposes_footer;
    public static final int holder_purposes_message = R.layout.didomi_holder_purposes_message;
    public static final int holder_read_more = R.layout.didomi_holder_read_more;
    public static final int legal_description_item = R.layout.didomi_legal_description_item;
    public static final int purposes_section_item = R.layout.didomi_purposes_section_item;
    public static final int spacer_item = R.layout.didomi_spacer_item;

    private LayoutIds() {
    }
}
