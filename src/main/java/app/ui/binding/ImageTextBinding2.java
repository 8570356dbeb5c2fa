/*
 * Binds an image and a text view that are inflated directly into a caller-supplied parent. inflate
 * requires a non-null parent, attaches the layout to it and binds the parent, so getRoot returns
 * that parent and both lookups search all of its descendants.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class ImageTextBinding2 implements ViewBinding {

    private final View rootView;

    public final ImageView viewXsellTabItemPicto;

    public final TextView viewXsellTabItemTitle;

    private ImageTextBinding2(View rootView, ImageView image, TextView text) {
        this.rootView = rootView;
        this.viewXsellTabItemPicto = image;
        this.viewXsellTabItemTitle = text;
    }

    public static ImageTextBinding2 bind(View rootView) {
        // The image is checked first. If it is absent, the text view is never looked up and the
        // message names ResourceIds.imageTextImage.
        int id = ResourceIds.imageTextImage;
        ImageView image = rootView.findViewById(id);
        if (image != null) {
            id = ResourceIds.imageTextText;
            TextView text = rootView.findViewById(id);
            if (text != null) {
                return new ImageTextBinding2(rootView, image, text);
            }
        }
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    public static ImageTextBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected here, with the message "parent", before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.layoutImageText, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
