/*
 * Binds the linear_text layout: inflate builds it and can attach it to a parent, and bind finds
 * its single text view under a LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class LinearTextBinding implements ViewBinding {
    private final LinearLayout root;
    public final LinearLayout viewCardTravelerItemAddLayout;
    public final TextView viewCardTravelerAdd;

    private LinearTextBinding(LinearLayout root, TextView textView, LinearLayout linearLayout) {
        this.root = root;
        this.viewCardTravelerAdd = textView;
        this.viewCardTravelerItemAddLayout = linearLayout;
    }

    public static LinearTextBinding bind(View rootView) {
        // If the text view is absent, i still holds linear_text_text and the exception carries
        // that resource name.
        int i = R.id.linear_text_text;
        TextView textView = (TextView) rootView.findViewById(i);
        if (textView != null) {
            // The root is passed twice, so viewCardTravelerItemAddLayout and the binding root
            // refer to the same LinearLayout.
            return new LinearTextBinding((LinearLayout) rootView, textView, (LinearLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static LinearTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView makes the call return the new LinearLayout
        // rather than parent. parent is only touched by addView when attachToParent is true.
        View view = inflater.inflate(R.layout.linear_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
