/*
 * Binds a header layout that inflate merges into the caller's parent and that exposes an icon and
 * three text views. The binding's root is that parent. bind requires all four children and stops
 * at the first one that is missing.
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

public final class HeaderBinding implements ViewBinding {
    private final View rootView;

    /**
     * Holds the TextView found under headerCaption.
     */
    public final TextView disruptionValue;

    public final ImageView icon;

    /**
     * Holds the TextView found under headerSubtitle.
     */
    public final TextView disruptionTravelType;

    /**
     * Holds the TextView found under headerTitle.
     */
    public final TextView disruptionTitle;

    private HeaderBinding(
            View view,
            ImageView imageView,
            TextView textView,
            TextView textView2,
            TextView textView3
    ) {
        this.rootView = view;
        this.icon = imageView;
        this.disruptionTitle = textView;
        this.disruptionTravelType = textView2;
        this.disruptionValue = textView3;
    }

    /**
     * Checks icon, title, subtitle and caption in that order, and i names the lookup that failed.
     * With the icon and title present but no subtitle, the message carries headerSubtitle. The
     * view is never cast, so any View type can serve as the root.
     */
    public static HeaderBinding bind(View view) {
        int i = ResourceIds.headerIcon;
        ImageView imageView = view.findViewById(i);
        if (imageView != null) {
            i = ResourceIds.headerTitle;
            TextView textView = view.findViewById(i);
            if (textView != null) {
                i = ResourceIds.headerSubtitle;
                TextView textView2 = view.findViewById(i);
                if (textView2 != null) {
                    i = ResourceIds.headerCaption;
                    TextView textView3 = view.findViewById(i);
                    if (textView3 != null) {
                        return new HeaderBinding(view, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * A null parent fails at once with message parent. Otherwise the layout is attached to
     * viewGroup and viewGroup itself is bound.
     */
    public static HeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(LayoutIds.header, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
