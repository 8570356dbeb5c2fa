/*
 * Wraps a layout with a LinearLayout root holding a ProgressBar, a TextView and a WebView. bind
 * requires all three but keeps only the progress bar and the web view. inflate inflates the
 * layout, optionally attaches it to viewGroup and then runs the same checks through bind.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import aftersale.exchange.navigation.LayoutIds;
import aftersale.exchange.navigation.ViewIds;

public final class WebProgressBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ProgressBar dialogExchange3dsProgress;

    public final WebView dialogExchange3dsWebview;

    /**
     * The TextView found at webProgressText is required by bind, but the constructor keeps no
     * field for it, so it is reachable only through the root view.
     */
    private WebProgressBinding(final LinearLayout rootView, final ProgressBar dialogExchange3dsProgress, final TextView textView, final WebView dialogExchange3dsWebview) {
        this.rootView = rootView;
        this.dialogExchange3dsProgress = dialogExchange3dsProgress;
        this.dialogExchange3dsWebview = dialogExchange3dsWebview;
    }

    /**
     * Looks up the progress bar, text and web view, in that order, and stops at the first one that
     * is null. The root is cast to LinearLayout only after all three are found.
     */
    public static WebProgressBinding bind(final View view) {
        // id holds the view being looked up, so the error below names the first missing one
        int id = ViewIds.webProgressBar;
        final ProgressBar dialogExchange3dsProgress = (ProgressBar) view.findViewById(id);
        if (dialogExchange3dsProgress != null) {
            id = ViewIds.webProgressText;
            final TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                id = ViewIds.webProgressWebView;
                final WebView dialogExchange3dsWebview = (WebView) view.findViewById(id);
                if (dialogExchange3dsWebview != null) {
                    return new WebProgressBinding((LinearLayout) view, dialogExchange3dsProgress, textView, dialogExchange3dsWebview);
                }
            }
        }
        // Example: the progress bar and text are present but the web view is not, so id holds
        // webProgressWebView and that name is reported.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The layout is inflated detached, so bind sees the inflated root rather than viewGroup. When
     * b is true, viewGroup must be non-null because addView is called on it.
     */
    public static WebProgressBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(LayoutIds.webProgress, viewGroup, false);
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
