/*
 * Wraps a single required LinearLayout found by ID under a root view. inflate adds the layout into
 * a given parent and then binds against that parent, so getRoot returns the parent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.common.IdRes;
import app.common.LayoutRes;

import java.util.Objects;

public final class SingleLayoutBinding implements ViewBinding {

    /**
     * Holds whatever view bind received, of any type, since no cast is made.
     */
    @SuppressWarnings("FieldCanBeLocal") // used for binding
    private final View rootView;

    public final LinearLayout layout;

    private SingleLayoutBinding(
            final View rootView,
            final LinearLayout layout
    ) {
        this.rootView = rootView;
        this.layout = layout;
    }

    @NonNull
    public static SingleLayoutBinding bind(@NonNull final View rootView) {

        int id = IdRes.layout;
        LinearLayout layout = rootView.findViewById(id);

        // When the layout is missing, the NullPointerException message is the full resource name
        // of its ID.
        if (layout != null)
            return new SingleLayoutBinding(rootView, layout);
        else
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SingleLayoutBinding inflate(
            @NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent
    ) {
        Objects.requireNonNull(parent, "parent");
        // Attaches the inflated layout to parent, so the lookup in bind finds it among parent's
        // descendants.
        inflater.inflate(LayoutRes.singleLayout, parent);
        return SingleLayoutBinding.bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
