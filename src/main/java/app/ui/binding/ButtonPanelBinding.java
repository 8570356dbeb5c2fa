/*
 * Gives typed access to the icon, action button, title and message views of the button panel
 * layout. inflateInto inflates the layout into a caller-supplied parent, then calls bind on that
 * parent. bind walks four IDs in order and throws, naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class ButtonPanelBinding implements ViewBinding {
    private final View rootView;
    public final ImageView messageIcon;
    public final AppCompatButton actionButton;
    public final TextView messageViewTitle;
    public final TextView messageViewBody;

    /**
     * Requires a non-null parent. The layout is attached to parent during inflation, and the
     * returned binding's root is parent.
     */
    public static ButtonPanelBinding inflateInto(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.buttonPanel, parent);
        return bind(parent);
    }

    private ButtonPanelBinding(View rootView, ImageView iconView, AppCompatButton actionButton, TextView titleView, TextView messageView) {
        this.rootView = rootView;
        this.messageIcon = iconView;
        this.actionButton = actionButton;
        this.messageViewTitle = titleView;
        this.messageViewBody = messageView;
    }

    public static ButtonPanelBinding bind(View view) {
        // Lookups run icon, action button, title, message. If panelTitle is absent, id equals
        // panelTitle when the nested checks end, and that name appears in the exception.
        int id = ResourceIds.panelIcon;
        ImageView iconView = view.findViewById(id);
        if (iconView != null) {
            id = ResourceIds.panelActionButton;
            AppCompatButton actionButton = view.findViewById(id);
            if (actionButton != null) {
                id = ResourceIds.panelTitle;
                TextView titleView = view.findViewById(id);
                if (titleView != null) {
                    id = ResourceIds.panelMessage;
                    TextView messageView = view.findViewById(id);
                    if (messageView != null) {
                        return new ButtonPanelBinding(view, iconView, actionButton, titleView, messageView);
                    }
                }
            }
        }

        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
