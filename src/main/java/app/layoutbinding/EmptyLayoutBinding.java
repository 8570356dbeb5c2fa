/*
 * Wraps a layout that binds only its LinearLayout root and looks up no children, so bind cannot
 * fail with the missing-view error. inflate inflates the layout, adds it to viewGroup when b is
 * true, and returns the result of bind.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import aftersale.exchange.navigation.LayoutIds;

public final class EmptyLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    private EmptyLayoutBinding(final LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static EmptyLayoutBinding bind(final View view) {
        // A null view fails here with a NullPointerException whose message is rootView. A non-null
        // view of another type fails at the cast with ClassCastException instead.
        Objects.requireNonNull(view, "rootView");
        return new EmptyLayoutBinding((LinearLayout)view);
    }

    public static EmptyLayoutBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(LayoutIds.emptyLayout, viewGroup, false);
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
