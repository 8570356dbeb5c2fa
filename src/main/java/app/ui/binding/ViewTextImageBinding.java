/*
 * Binds the view_text_image layout into a parent: inflateInto adds its views, and bind finds a
 * label text and an icon beneath parent, which becomes the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

import java.util.Objects;

public final class ViewTextImageBinding implements ViewBinding {
    private final View root;
    public final ImageView iconImage;
    public final TextView viewMascotBubble;

    private ViewTextImageBinding(View root, TextView labelText, ImageView iconImage) {
        this.root = root;
        // The label lookup is exposed as viewMascotBubble.
        this.viewMascotBubble = labelText;
        this.iconImage = iconImage;
    }

    public static ViewTextImageBinding bind(View rootView) {
        // The label is checked first, so if both views are missing the exception carries the
        // resource name of view_text_image_label.
        int i = R.id.view_text_image_label;
        TextView labelText = (TextView) rootView.findViewById(i);
        if (labelText != null) {
            i = R.id.view_text_image_icon;
            ImageView iconImage = (ImageView) rootView.findViewById(i);
            if (iconImage != null) {
                return new ViewTextImageBinding(rootView, labelText, iconImage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ViewTextImageBinding inflateInto(LayoutInflater inflater, ViewGroup parent) {
        // requireNonNull rejects a null parent with the message "parent" before inflation, since
        // bind needs a parent to search and keep as the root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_text_image, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
