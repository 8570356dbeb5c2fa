/*
 * Binds a LinearLayout detail block with a title and subtitle. inflate produces the block and
 * optionally adds it to a parent, and bind checks both text views and hands the cast root back as
 * getRoot.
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

public final class DetailBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView subtitle;

    public final TextView title;

    private DetailBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, TextView textView2) {
        this.rootView = linearLayout;
        this.title = textView;
        this.subtitle = textView2;
    }

    /**
     * A missing title throws before the root is cast. If the title exists but the root is not a
     * LinearLayout, ClassCastException comes before the subtitle check. i holds detailSubtitle
     * only once it reaches that lookup.
     */
    public static DetailBinding bind(View view) {
        int i = ResourceIds.detailTitle;
        TextView textView = view.findViewById(i);
        if (textView != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            i = ResourceIds.detailSubtitle;
            TextView textView2 = view.findViewById(i);
            if (textView2 != null) {
                // The cast root is passed twice because the constructor's signature expects the
                // root and a LinearLayout child. Only the first copy becomes rootView.
                return new DetailBinding(linearLayout, textView, linearLayout, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.detail, viewGroup, false);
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
