/*
 * Binds the relative_text_image layout: inflate creates a RelativeLayout and can attach it to a
 * parent, and bind finds its title text and icon image.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class RelativeTextImageBinding implements ViewBinding {
    private final RelativeLayout root;
    public final ImageView iconImage;
    public final TextView viewMascotHeaderBubbleText;

    private RelativeTextImageBinding(RelativeLayout root, TextView titleText, ImageView iconImage) {
        this.root = root;
        // The title lookup is exposed as viewMascotHeaderBubbleText.
        this.viewMascotHeaderBubbleText = titleText;
        this.iconImage = iconImage;
    }

    public static RelativeTextImageBinding bind(View rootView) {
        // i holds the ID being checked, so a found title with a missing icon gives an exception
        // carrying the resource name of relative_text_image_icon.
        int i = R.id.relative_text_image_title;
        TextView titleText = (TextView) rootView.findViewById(i);
        if (titleText != null) {
            i = R.id.relative_text_image_icon;
            ImageView iconImage = (ImageView) rootView.findViewById(i);
            if (iconImage != null) {
                // The root is cast only after both lookups succeed, so a root of the wrong type
                // fails with ClassCastException here.
                return new RelativeTextImageBinding((RelativeLayout) rootView, titleText, iconImage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static RelativeTextImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the RelativeLayout, and addView attaches
        // it only when asked.
        View view = inflater.inflate(R.layout.relative_text_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }
}
