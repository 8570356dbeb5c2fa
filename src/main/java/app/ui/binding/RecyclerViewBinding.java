/*
 * Wraps the recycler_view layout, whose root is the RecyclerView itself. bind only checks and
 * casts that root, while inflate builds it and can attach it to a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

import java.util.Objects;

public final class RecyclerViewBinding implements ViewBinding {
    private final RecyclerView root;
    public final RecyclerView timePickerRecyclerView;

    private RecyclerViewBinding(RecyclerView root, RecyclerView recyclerView) {
        this.root = root;
        this.timePickerRecyclerView = recyclerView;
    }

    public static RecyclerViewBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // The same RecyclerView fills both root and timePickerRecyclerView. A null view throws
        // NullPointerException with the message "rootView", and a view that is not a RecyclerView
        // throws ClassCastException.
        return new RecyclerViewBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }

    public static RecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public RecyclerView getRoot() {
        return this.root;
    }
}
