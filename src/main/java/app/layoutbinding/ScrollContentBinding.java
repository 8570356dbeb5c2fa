/*
 * Binds the scroll_content layout, a ScrollView root around a LinearLayout with id content, to a
 * typed field. inflate creates the tree and calls bind, which requires the content child and
 * throws a NullPointerException naming it if it is absent.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import app.R;

public final class ScrollContentBinding implements ViewBinding {
    private final ScrollView root;

    public final LinearLayout content;

    /**
     * Private, so an instance exists only after bind has found a non-null content view.
     */
    private ScrollContentBinding(ScrollView rootView, LinearLayout content) {
        this.root = rootView;
        this.content = content;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static ScrollContentBinding inflate(LayoutInflater inflater,
                                    ViewGroup parent, boolean attachToParent) {
        // Attaching is done only by the explicit addView when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.scroll_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScrollContentBinding bind(View rootView) {
        // Holds the id being checked, so the exception below can name it.
        int id;
        missingId: {
            id = R.id.content;
            LinearLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            // The root is cast to ScrollView only after content is found. Any other root type
            // throws ClassCastException.
            return new ScrollContentBinding((ScrollView) rootView, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
