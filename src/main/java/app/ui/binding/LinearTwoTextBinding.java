/*
 * Binds the linear_two_text layout: inflate creates the LinearLayout and can attach it to a
 * parent, and bind looks up its title and value texts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class LinearTwoTextBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView travelDateOrientation;
    public final TextView travelDateDate;

    private LinearTwoTextBinding(LinearLayout root, TextView titleText, TextView valueText) {
        this.root = root;
        // titleText becomes travelDateOrientation and valueText becomes travelDateDate.
        this.travelDateOrientation = titleText;
        this.travelDateDate = valueText;
    }

    public static LinearTwoTextBinding bind(View rootView) {
        // The title is checked before the value, so when both are missing the exception names
        // linear_two_text_title.
        int i = R.id.linear_two_text_title;
        TextView titleText = (TextView) rootView.findViewById(i);
        if (titleText != null) {
            i = R.id.linear_two_text_value;
            TextView valueText = (TextView) rootView.findViewById(i);
            if (valueText != null) {
                // The cast runs only once both texts are found, so a root of another type then
                // fails with ClassCastException.
                return new LinearTwoTextBinding((LinearLayout) rootView, titleText, valueText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static LinearTwoTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView after inflation, so the returned view, and with it
        // the binding root, is the layout itself.
        View view = inflater.inflate(R.layout.linear_two_text, parent, false);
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
