/*
 * Wraps a button panel layout that inflate merges straight into a caller's parent, exposing only
 * its label and button. inflate attaches the layout to the parent, then runs bind on that same
 * parent, so getRoot returns the parent rather than a separately inflated view. bind needs all
 * four views to be present, checks them in a fixed order, and stops at the first one that is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class ButtonPanelBinding3 implements ViewBinding {
    private final View rootView;

    public final AppCompatButton button;

    public final TextView label;

    private ButtonPanelBinding3(View view, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, AppCompatButton appCompatButton) {
        this.rootView = view;
        this.label = textView;
        this.button = appCompatButton;
    }

    /**
     * Looks up layout, image, label and button in that order. i is overwritten before each lookup,
     * so on failure it still holds the ID that came back null: with the layout and image found but
     * the label absent, the message names buttonPanelLabel. The nested ifs mean later IDs are
     * never queried once one fails.
     */
    public static ButtonPanelBinding3 bind(View view) {
        int i = ResourceIds.buttonPanelLayout;
        ConstraintLayout constraintLayout = view.findViewById(i);
        if (constraintLayout != null) {
            i = ResourceIds.buttonPanelImage;
            ImageView imageView = view.findViewById(i);
            if (imageView != null) {
                i = ResourceIds.buttonPanelLabel;
                TextView textView = view.findViewById(i);
                if (textView != null) {
                    i = ResourceIds.buttonPanelButton;
                    AppCompatButton appCompatButton = view.findViewById(i);
                    if (appCompatButton != null) {
                        return new ButtonPanelBinding3(view, constraintLayout, imageView, textView, appCompatButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The two-argument inflate attaches the layout to viewGroup, which is why a null parent is
     * rejected up front with a NullPointerException whose message is parent.
     */
    public static ButtonPanelBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(LayoutIds.buttonPanel3, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
