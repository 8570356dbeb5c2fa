/*
 * Binds a LinearLayout-rooted header layout that holds a title text, a divider view, a button and
 * a RecyclerView. bind looks up all four by ID, checks them in order and builds the holder. The
 * holder exposes divider, button and list as public final fields. inflate creates the layout
 * without attaching it, adds it to the parent only when asked, and binds the new view.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.common.IdRes;
import app.common.LayoutRes;

public final class ListHeaderBinding implements ViewBinding {

    @SuppressWarnings("FieldCanBeLocal") // used for binding
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any widget carrying the divider ID satisfies the check.
     */
    public final View divider;
    public final AppCompatButton button;
    public final RecyclerView list;

    /**
     * Only bind calls this, after all four views are known to be non-null.
     */
    private ListHeaderBinding(
            final LinearLayout rootView,
            final AppCompatTextView header,
            final View divider,
            final AppCompatButton button,
            final RecyclerView list
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.button = button;
        this.list = list;
    }

    @NonNull
    public static ListHeaderBinding bind(@NonNull final View rootView) {

        // The header is found through the title ID. The button view is held in actionButton until
        // it is stored as button.
        int headerId = IdRes.title;
        AppCompatTextView header = rootView.findViewById(headerId);
        int dividerId = IdRes.divider;
        View divider = rootView.findViewById(dividerId);
        int buttonId = IdRes.button;
        AppCompatButton actionButton = rootView.findViewById(buttonId);
        int listId = IdRes.list;
        RecyclerView list = rootView.findViewById(listId);

        // Checks run header, divider, button, list, and the first null view is named in the
        // exception. For example, a layout lacking both the list and the divider reports the
        // divider ID.
        if (header != null) {
            if (divider != null) {
                if (actionButton != null) {
                    if (list != null)
                        return new ListHeaderBinding(
                                (LinearLayout) rootView,
                                header,
                                divider,
                                actionButton,
                                list
                        );
                    else
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(rootView.getResources().getResourceName(listId)));
                }
                else
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(buttonId)));
            }
            else
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(dividerId)));
        }
        else
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(headerId)));
    }

    @NonNull
    public static ListHeaderBinding inflate(
            @NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent,
            final boolean attachToParent
    ) {
        // attachToParent false keeps the inflater from adding the view while still using parent's
        // layout params. addView follows only when the caller asks for it.
        View view = inflater.inflate(LayoutRes.listHeader, parent, false);
        if (attachToParent)
            parent.addView(view);
        // Bound against the inflated view, so getRoot returns that LinearLayout whether or not it
        // was attached.
        return ListHeaderBinding.bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
