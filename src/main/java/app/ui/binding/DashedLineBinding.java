/*
 * Binds the dashed_line layout into a given parent. inflateInto adds the layout's views to parent,
 * then bind looks up two DashedLineView dividers and an icon beneath parent and keeps parent as
 * the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.dashedviews.DashedLineView;

import app.ui.R;

import java.util.Objects;

public final class DashedLineBinding implements ViewBinding {
    private final View root;
    public final ImageView iconImage;
    public final DashedLineView dashTop;
    public final DashedLineView dashBottom;

    /**
     * The first divider lookup becomes dashTop and the second becomes dashBottom.
     */
    private DashedLineBinding(View root, DashedLineView firstDivider, DashedLineView secondDivider, ImageView iconImage) {
        this.root = root;
        this.dashTop = firstDivider;
        this.dashBottom = secondDivider;
        this.iconImage = iconImage;
    }

    public static DashedLineBinding bind(View rootView) {
        // i is reassigned before each lookup, so a missing second divider yields an exception
        // carrying the resource name of dashed_line_second_divider.
        int i = R.id.dashed_line_first_divider;
        DashedLineView firstDivider = (DashedLineView) rootView.findViewById(i);
        if (firstDivider != null) {
            i = R.id.dashed_line_second_divider;
            DashedLineView secondDivider = (DashedLineView) rootView.findViewById(i);
            if (secondDivider != null) {
                i = R.id.dashed_line_icon;
                ImageView iconImage = (ImageView) rootView.findViewById(i);
                if (iconImage != null) {
                    return new DashedLineBinding(rootView, firstDivider, secondDivider, iconImage);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static DashedLineBinding inflateInto(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Without an attach flag, the inflater adds the views to parent and returns parent, which
        // is why bind receives parent.
        inflater.inflate(R.layout.dashed_line, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
