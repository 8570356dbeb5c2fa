/*
 * Binds a LinearLayout price summary with a title, two euro-price text views and an icon. inflate
 * creates the block and optionally attaches it to a parent, bind verifies all four children, and
 * the binding exposes them together with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.velbemex.core.ui.widget.EuroPriceTextView;

public final class PriceSummaryBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Holds the view found under priceSummaryCurrentPrice, the third lookup in bind.
     */
    public final EuroPriceTextView currentPrice;

    public final ImageView icon;

    /**
     * Holds the view found under priceSummaryOriginalPrice, the second lookup in bind.
     */
    public final EuroPriceTextView originalPrice;

    public final TextView title;

    private PriceSummaryBinding(
            LinearLayout linearLayout,
            TextView textView,
            EuroPriceTextView euroPriceTextView,
            EuroPriceTextView euroPriceTextView2,
            ImageView imageView
    ) {
        this.rootView = linearLayout;
        this.title = textView;
        this.originalPrice = euroPriceTextView;
        this.currentPrice = euroPriceTextView2;
        this.icon = imageView;
    }

    /**
     * Lookups run in the order title, original price, current price, icon. i is updated before
     * each one, so the exception names the first absent view: a missing icon, with the rest
     * present, reports priceSummaryIcon.
     */
    public static PriceSummaryBinding bind(View view) {
        int i = ResourceIds.priceSummaryTitle;
        TextView textView = view.findViewById(i);
        if (textView != null) {
            i = ResourceIds.priceSummaryOriginalPrice;
            EuroPriceTextView euroPriceTextView = view.findViewById(i);
            if (euroPriceTextView != null) {
                i = ResourceIds.priceSummaryCurrentPrice;
                EuroPriceTextView euroPriceTextView2 = view.findViewById(i);
                if (euroPriceTextView2 != null) {
                    i = ResourceIds.priceSummaryIcon;
                    ImageView imageView = view.findViewById(i);
                    if (imageView != null) {
                        // Reached only when all four children exist. The root must be a
                        // LinearLayout here, or the cast throws ClassCastException.
                        return new PriceSummaryBinding((LinearLayout) view, textView, euroPriceTextView, euroPriceTextView2, imageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates against viewGroup without attaching, which keeps its layout params, and adds the
     * view only if z is true.
     */
    public static PriceSummaryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.priceSummary, viewGroup, false);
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
