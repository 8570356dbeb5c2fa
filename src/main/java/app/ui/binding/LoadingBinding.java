/*
 * Binds a LinearLayout loading block made of a progress bar and a message text. inflate creates
 * the block, optionally attaching it, and bind requires both children before exposing the message
 * and root.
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

import com.velbemex.core.ui.components.ProgressBar;

public final class LoadingBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView message;

    private LoadingBinding(LinearLayout linearLayout, ProgressBar progressBar, TextView textView) {
        this.rootView = linearLayout;
        this.message = textView;
    }

    /**
     * The progress bar is looked up first and then the message. When either is null, the exception
     * names that ID, for example loadingMessage if only the text is missing. A root that is not a
     * LinearLayout fails at the cast after both are found.
     */
    public static LoadingBinding bind(View view) {
        int i = ResourceIds.loadingProgressBar;
        ProgressBar progressBar = view.findViewById(i);
        if (progressBar != null) {
            i = ResourceIds.loadingMessage;
            TextView textView = view.findViewById(i);
            if (textView != null) {
                return new LoadingBinding((LinearLayout) view, progressBar, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With z false the returned root has no parent, and the caller must add it before it appears
     * on screen.
     */
    public static LoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.loading, viewGroup, false);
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
