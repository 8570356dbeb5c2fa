/*
 * Binds a LinearLayout containing an IconMessageView and a caption TextView. inflate produces the
 * view without attaching it, adds it to parent if asked, and hands it to bind. bind throws, naming
 * the first of the two IDs that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.velbemex.core.ui.widget.IconMessageView;

public final class IconMessageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final IconMessageView messageView;
    public final TextView captionView;

    /**
     * Binding runs on the inflated view, not on parent, so lookups stay within the new layout.
     */
    public static IconMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.iconMessage, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    private IconMessageBinding(LinearLayout rootView, IconMessageView messageView, TextView captionView) {
        this.rootView = rootView;
        this.messageView = messageView;
        this.captionView = captionView;
    }

    public static IconMessageBinding bind(View view) {
        int id = ResourceIds.iconMessage;
        IconMessageView messageView = view.findViewById(id);
        if (messageView != null) {
            id = ResourceIds.iconMessageCaption;
            TextView captionView = view.findViewById(id);
            if (captionView != null) {
                // Reached only when both views exist. The root must be a LinearLayout or the cast
                // throws.
                return new IconMessageBinding((LinearLayout) view, messageView, captionView);
            }
        }

        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
