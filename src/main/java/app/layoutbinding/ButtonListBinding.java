/*
 * Wraps a layout whose root is a LinearLayout and exposes its button and RecyclerView as final
 * fields. A caller either passes an existing view to bind or calls inflate, which inflates the
 * layout, optionally attaches it and then hands it to bind. Both paths run the same required-view
 * checks, and an instance's fields do not change once it is built.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import aftersale.exchange.navigation.LayoutIds;
import aftersale.exchange.navigation.ViewIds;

/**
 * Binds a LinearLayout holding one exchangePassengerSelectionContinue and one exchangePassengerSelectionPassengerList. Both are required.
 */
public final class ButtonListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatButton exchangePassengerSelectionContinue;

    public final RecyclerView exchangePassengerSelectionPassengerList;

    private ButtonListBinding(final LinearLayout rootView, final AppCompatButton exchangePassengerSelectionContinue, final RecyclerView exchangePassengerSelectionPassengerList) {
        this.rootView = rootView;
        this.exchangePassengerSelectionContinue = exchangePassengerSelectionContinue;
        this.exchangePassengerSelectionPassengerList = exchangePassengerSelectionPassengerList;
    }

    /**
     * Finds the button, then the list, anywhere under view. The root is cast to LinearLayout only
     * after both are found, so a root of another type throws ClassCastException instead of the
     * missing-view error.
     */
    public static ButtonListBinding bind(final View view) {
        // id holds the view being looked up, so the error below names the first missing one
        int id = ViewIds.buttonListButton;
        final AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(id);
        if (appCompatButton != null) {
            id = ViewIds.buttonListRecycler;
            final RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
            if (recyclerView != null) {
                return new ButtonListBinding((LinearLayout) view, appCompatButton, recyclerView);
            }
        }
        // Example: the button is found but the list is not, so id was moved to buttonListRecycler
        // before the failed lookup, and that resource name ends up in the message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * When b is true, viewGroup must be non-null because addView is called on it. When b is false,
     * viewGroup may be null and the view is returned detached.
     */
    public static ButtonListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(LayoutIds.buttonList, viewGroup, false);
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
