/*
 * Binds an already inflated LinearLayout with a label and an image button. The class has no
 * inflate method, so callers must supply the view to bind. bind requires four IDs, including an
 * inner LinearLayout and a second TextView, and throws on the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.ResourceIds;

public final class LinearLayoutButtonBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView labelView;
    public final ImageButton actionButton;

    /**
     * Only labelView and actionButton are stored; the inner layout and text view passed in are not
     * kept.
     */
    private LinearLayoutButtonBinding(LinearLayout rootView, TextView labelView, ImageButton actionButton, LinearLayout linearLayout, TextView textView) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.actionButton = actionButton;
    }

    public static LinearLayoutButtonBinding bind(View view) {
        int id = ResourceIds.linearLabel;
        TextView labelView = view.findViewById(id);
        if (labelView != null) {
            id = ResourceIds.linearActionButton;
            ImageButton actionButton = view.findViewById(id);
            if (actionButton != null) {
                // The inner layout and linearText are required for bind to succeed, although the
                // binding exposes neither.
                id = ResourceIds.linearInnerLayout;
                LinearLayout linearLayout = view.findViewById(id);
                if (linearLayout != null) {
                    id = ResourceIds.linearText;
                    TextView textView = view.findViewById(id);
                    if (textView != null) {
                        // Casting the root means bind accepts only a LinearLayout, checked after
                        // all four children resolve.
                        return new LinearLayoutButtonBinding((LinearLayout) view, labelView, actionButton, linearLayout, textView);
                    }
                }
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
