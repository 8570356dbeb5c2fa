/*
 * Binds a LinearLayout label whose only required child is a text view. The binding keeps just the
 * root, and inflate optionally adds that root to a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class LabelBinding implements ViewBinding {
    private final LinearLayout rootView;

    private LabelBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
    }

    /**
     * Unlike the nested-lookup bindings, this one needs a single check, so it throws straight away
     * when labelText is absent. The root is cast to LinearLayout only after that check passes.
     */
    public static LabelBinding bind(View view) {
        int i = ResourceIds.labelText;
        TextView textView = view.findViewById(i);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        LinearLayout linearLayout = (LinearLayout) view;
        return new LabelBinding(linearLayout, textView, linearLayout);
    }

    /**
     * Inflated unattached; when z is true the view is added to viewGroup, which must then be
     * non-null.
     */
    public static LabelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.label, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
