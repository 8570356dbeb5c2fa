/*
 * Binds a FrameLayout screen made of a progress bar and a WebView. inflate creates the frame and
 * optionally adds it to a parent, and bind requires both children before returning a binding typed
 * to the frame.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.velbemex.core.ui.components.ProgressBar;

public final class WebViewBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Holds the progress bar found under webViewProgressBar.
     */
    public final ProgressBar fragmentBaseWebviewProgressBar;

    public final WebView webView;

    private WebViewBinding(
            FrameLayout frameLayout,
            ProgressBar progressBar,
            WebView webView
    ) {
        this.rootView = frameLayout;
        this.fragmentBaseWebviewProgressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Checks the progress bar first and then the WebView. i holds webViewContent only once the
     * progress bar has been found, so the message always names the view that was actually missing.
     */
    public static WebViewBinding bind(View view) {
        int i = ResourceIds.webViewProgressBar;
        ProgressBar progressBar = view.findViewById(i);
        if (progressBar != null) {
            i = ResourceIds.webViewContent;
            WebView webView = view.findViewById(i);
            if (webView != null) {
                return new WebViewBinding((FrameLayout) view, progressBar, webView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflated unattached so that viewGroup supplies the layout params, and added to viewGroup
     * only when z is true.
     */
    public static WebViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.webView, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
