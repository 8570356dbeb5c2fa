/*
 * Binds the recycler_list layout, a LinearLayout root that holds one RecyclerView, to a typed
 * field. inflate creates the tree and calls bind, which requires the recycler_list child and
 * throws a NullPointerException naming it if it is absent.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.R;

public final class RecyclerListBinding implements ViewBinding {
    private final LinearLayout root;

    public final RecyclerView list;

    /**
     * Private, so an instance exists only after bind has found a non-null list.
     */
    private RecyclerListBinding(LinearLayout rootView, RecyclerView list) {
        this.root = rootView;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater,
                                    ViewGroup parent, boolean attachToParent) {
        // Attaching is done only by the explicit addView when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerListBinding bind(View rootView) {
        // Holds the id being checked, so the exception below can name it.
        int id;
        missingId: {
            id = R.id.recycler_list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the list is found. Any other root type
            // throws ClassCastException.
            return new RecyclerListBinding((LinearLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
