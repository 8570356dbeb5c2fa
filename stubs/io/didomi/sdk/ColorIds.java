// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the SDK's colours for focused and unfocused rows.
package io.didomi.sdk;

// The app links the resources of this stand-in, so its ids are in the app's R.
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class ColorIds {
    public static final int FOCUSED = R.color.didomi_focused;
    public static final int UNFOCUSED = R.color.didomi_unfocused_text;
    public static final int checkBoxColor = R.color.didomi_unfocused_checkbox;
    public static final int focusColor = R.color.didomi_focused;
    public static final int focused = R.color.didomi_focused;
    public static final int focused_text = R.color.didomi_focused;
    public static final int textColor = R.color.didomi_unfocused_text;
    public static final int unfocused_checkbox = R.color.didomi_unfocused_checkbox;
    public static final int unfocused_text = R.color.didomi_unfocused_text;

    private ColorIds() {
    }
}
