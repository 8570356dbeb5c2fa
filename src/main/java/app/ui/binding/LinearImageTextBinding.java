/*
 * Binds an existing LinearLayout that contains two images and three text views. bind is the only
 * entry point and must be given that LinearLayout as the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class LinearImageTextBinding implements ViewBinding {
    private final LinearLayout root;
    public final LinearLayout confirmSummaryTotalPriceContainer;
    public final TextView confirmSummaryPaid;
    public final TextView confirmSummaryTotalPrice;
    public final TextView confirmSummaryPriceSign;

    /**
     * The subtitle, title and value texts become confirmSummaryPaid, confirmSummaryTotalPrice and
     * confirmSummaryPriceSign. The root itself is passed as contentLayout, so
     * confirmSummaryTotalPriceContainer is the same object as the root.
     */
    private LinearImageTextBinding(LinearLayout root, ImageView firstImage, ImageView secondImage, TextView subtitleText, TextView titleText, TextView valueText, LinearLayout contentLayout) {
        this.root = root;
        this.confirmSummaryTotalPriceContainer = contentLayout;
        this.confirmSummaryPaid = subtitleText;
        this.confirmSummaryTotalPrice = titleText;
        this.confirmSummaryPriceSign = valueText;
    }

    public static LinearImageTextBinding bind(View rootView) {
        // The lookups run first image, second image, subtitle, title, then value, and i holds the
        // current ID. If only the value is absent, the exception carries the resource name of
        // linear_image_text_value.
        int i = R.id.linear_image_text_first_image;
        ImageView firstImage = (ImageView) rootView.findViewById(i);
        if (firstImage != null) {
            i = R.id.linear_image_text_second_image;
            ImageView secondImage = (ImageView) rootView.findViewById(i);
            if (secondImage != null) {
                i = R.id.linear_image_text_subtitle;
                TextView subtitleText = (TextView) rootView.findViewById(i);
                if (subtitleText != null) {
                    i = R.id.linear_image_text_title;
                    TextView titleText = (TextView) rootView.findViewById(i);
                    if (titleText != null) {
                        i = R.id.linear_image_text_value;
                        TextView valueText = (TextView) rootView.findViewById(i);
                        if (valueText != null) {
                            // Both casts run only after all five views are found, so a root that
                            // is not a LinearLayout throws ClassCastException rather than the
                            // missing-view exception.
                            return new LinearImageTextBinding((LinearLayout) rootView, firstImage, secondImage, subtitleText, titleText, valueText, (LinearLayout) rootView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
