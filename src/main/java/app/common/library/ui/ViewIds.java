package app.common.library.ui;

import app.ui.R;

/**
 * Ids looked up by the journey date selection screen: the fragment container of its layout and the help menu item.
 */
public final class ViewIds {

    public static final int date_picker_container = R.id.time_picker_frame;
    public static final int menu_help = R.id.menu_help;

    private ViewIds() {
    }
}
