/*
 * Binds a scanner screen layout rooted at a ConstraintLayout, and exposes only the barcode scanner
 * view as a field. bind requires two images, a text view and the scanner view to be present,
 * checked in that order, and throws NullPointerException naming the first missing id. inflate
 * inflates without attaching, adds the root to the parent when asked, and binds it.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import aftersale.exchange.navigation.LayoutIds;
import aftersale.exchange.navigation.ViewIds;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ScannerBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout rootView;
    public final ZXingScannerView scannerView;

    private ScannerBinding(
            ConstraintLayout constraintLayout,
            ImageView imageView,
            TextView textView,
            ImageView imageView2,
            ZXingScannerView zXingScannerView) {
        this.rootView = constraintLayout;
        this.scannerView = zXingScannerView;
    }

    /**
     * id is set before each lookup, so the exception below reports whichever of the four ids was
     * not found first.
     */
    public static ScannerBinding bind(View view) {
        int id = ViewIds.scannerImage;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = ViewIds.scannerText;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                id = ViewIds.scannerSecondImage;
                ImageView imageView2 = (ImageView) view.findViewById(id);
                if (imageView2 != null) {
                    id = ViewIds.scannerView;
                    ZXingScannerView zXingScannerView = (ZXingScannerView) view.findViewById(id);
                    if (zXingScannerView != null) {
                        // Reached only when all four lookups returned views. The root cast throws
                        // ClassCastException if view is not a ConstraintLayout.
                        return new ScannerBinding((ConstraintLayout) view, imageView, textView, imageView2, zXingScannerView);
                    }
                }
            }
        }
        // getResourceName converts the failing id into its resource name and can throw
        // Resources.NotFoundException for an unknown id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ScannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes inflate return the new layout root that bind expects. When
        // attachToParent is true, viewGroup must be non-null.
        View root = layoutInflater.inflate(LayoutIds.scanner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
