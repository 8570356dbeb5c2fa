/*
 * Binds the view_linear layout into a parent. inflateInto adds the layout's views to parent, and
 * bind locates a divider, a content layout, a title, an icon and a value beneath it. Every located
 * view is kept as a field, and the root is the view passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

import java.util.Objects;

public final class ViewLinearBinding implements ViewBinding {
    private final View root;
    public final View dividerView;
    public final ImageView iconImage;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView valueText;

    private ViewLinearBinding(View root, View dividerView, LinearLayout contentLayout, TextView titleText, ImageView iconImage, TextView valueText) {
        this.root = root;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
    }

    public static ViewLinearBinding bind(View rootView) {
        // The divider is fetched as a plain View, so any view carrying this ID satisfies the
        // check.
        int i = R.id.view_linear_divider;
        View dividerView = rootView.findViewById(i);
        if (dividerView != null) {
            // i is updated before each lookup. For example, with the divider, content and title
            // found but no icon, the exception carries the resource name of view_linear_icon.
            i = R.id.view_linear_content;
            LinearLayout contentLayout = (LinearLayout) rootView.findViewById(i);
            if (contentLayout != null) {
                i = R.id.view_linear_title;
                TextView titleText = (TextView) rootView.findViewById(i);
                if (titleText != null) {
                    i = R.id.view_linear_icon;
                    ImageView iconImage = (ImageView) rootView.findViewById(i);
                    if (iconImage != null) {
                        i = R.id.view_linear_value;
                        TextView valueText = (TextView) rootView.findViewById(i);
                        if (valueText != null) {
                            // No cast is applied to rootView, so the root stays typed as View.
                            return new ViewLinearBinding(rootView, dividerView, contentLayout, titleText, iconImage, valueText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ViewLinearBinding inflateInto(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Because this inflate overload attaches to parent and returns it, bind must be given
        // parent rather than an inflated child.
        inflater.inflate(R.layout.view_linear, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
