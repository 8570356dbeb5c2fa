package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import aftersale.exchange.navigation.LayoutIds;
import aftersale.exchange.navigation.ViewIds;

/**
 * Binds a layout with two icons and a viewPaymentCardTypeItemText under a LinearLayout root. All three children are
 * required.
 */
public final class ImagePairBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView viewPaymentCardTypeItemImage;

    public final ImageView viewPaymentCardTypeItemCheck;

    public final TextView viewPaymentCardTypeItemText;

    private ImagePairBinding(final LinearLayout rootView, final ImageView viewPaymentCardTypeItemImage, final ImageView viewPaymentCardTypeItemCheck, final TextView viewPaymentCardTypeItemText) {
        this.rootView = rootView;
        this.viewPaymentCardTypeItemImage = viewPaymentCardTypeItemImage;
        this.viewPaymentCardTypeItemCheck = viewPaymentCardTypeItemCheck;
        this.viewPaymentCardTypeItemText = viewPaymentCardTypeItemText;
    }

    /**
     * Checks the left icon, then the right icon, then the viewPaymentCardTypeItemText. The error names the first one
     * absent, so if both icons are missing it reports the left one.
     */
    public static ImagePairBinding bind(final View view) {
        // id holds the view being looked up, so the error below names the first missing one
        int id = ViewIds.imagePairLeftIcon;
        final ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = ViewIds.imagePairRightIcon;
            final ImageView imageView2 = (ImageView) view.findViewById(id);
            if (imageView2 != null) {
                id = ViewIds.imagePairLabel;
                final TextView textView = (TextView) view.findViewById(id);
                if (textView != null) {
                    return new ImagePairBinding((LinearLayout) view, imageView, imageView2, textView);
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ImagePairBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // The root's params resolve against viewGroup, but attachment is left to the b flag below.
        // b true with a null parent throws.
        final View inflate = layoutInflater.inflate(LayoutIds.imagePair, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
