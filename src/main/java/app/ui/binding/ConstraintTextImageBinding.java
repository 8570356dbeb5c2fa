/*
 * Binds the constraint_text_image layout into an existing parent. inflateInto adds the layout's
 * views to parent, then bind searches parent for the constraint layout, title, icon, subtitle and
 * value views. The binding's root is the view passed to bind, which after inflateInto is parent
 * rather than a view from the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

import java.util.Objects;

public final class ConstraintTextImageBinding implements ViewBinding {
    private final View root;
    public final ImageView iconImage;
    public final TextView viewMascotCardText;
    public final TextView viewMascotCardTitle;
    public final TextView viewMascotCardBubbleText;

    /**
     * The title, subtitle and value lookups become viewMascotCardTitle, viewMascotCardText and
     * viewMascotCardBubbleText, in that order.
     */
    private ConstraintTextImageBinding(View root, ConstraintLayout constraintLayout, TextView titleText, ImageView iconImage, TextView subtitleText, TextView valueText) {
        this.root = root;
        this.viewMascotCardTitle = titleText;
        this.iconImage = iconImage;
        this.viewMascotCardText = subtitleText;
        this.viewMascotCardBubbleText = valueText;
    }

    public static ConstraintTextImageBinding bind(View rootView) {
        // i tracks the ID under lookup, so the exception names the first missing view. For
        // example, if the layout is found but the title is missing, the message carries the
        // resource name of constraint_text_image_title.
        int i = R.id.constraint_text_image_layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(i);
        if (constraintLayout != null) {
            i = R.id.constraint_text_image_title;
            TextView titleText = (TextView) rootView.findViewById(i);
            if (titleText != null) {
                i = R.id.constraint_text_image_icon;
                ImageView iconImage = (ImageView) rootView.findViewById(i);
                if (iconImage != null) {
                    i = R.id.constraint_text_image_subtitle;
                    TextView subtitleText = (TextView) rootView.findViewById(i);
                    if (subtitleText != null) {
                        i = R.id.constraint_text_image_value;
                        TextView valueText = (TextView) rootView.findViewById(i);
                        if (valueText != null) {
                            return new ConstraintTextImageBinding(rootView, constraintLayout, titleText, iconImage, subtitleText, valueText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ConstraintTextImageBinding inflateInto(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent and returns parent, so
        // the lookups in bind run over parent's whole subtree.
        inflater.inflate(R.layout.constraint_text_image, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
