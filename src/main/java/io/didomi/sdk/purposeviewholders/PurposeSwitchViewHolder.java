/*
 * Binds one purpose or category row of a consent list. The constructor caches the row's title,
 * icon, detail button, tristate switch and essential label, and bind fills them from a recycler
 * item and the view model. Switch changes are stored in a shared SparseIntArray keyed by position,
 * then passed to the listener after the item is marked as selected in the model. Tapping the row
 * selects the item, asks the model to handle the detail click, then notifies the adapter
 * callbacks. bind must run on every reuse, because its listeners capture the bound item and
 * position.
 */
package io.didomi.sdk.purposeviewholders;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.didomi.sdk.PurposesAdapter;
import io.didomi.sdk.ViewIds;
import io.didomi.sdk.purposes.PurposeClickListener;
import io.didomi.sdk.purposes.PurposesBaseViewModel;
import io.didomi.sdk.switchlibrary.RMTristateSwitch;

/**
 * A [RecyclerView.ViewHolder] that handles consents (switches).
 *
 * @property itemView the view to be bound, in order to listen to events
 * @property callbacks a listener for events from this entity
 */
public final class PurposeSwitchViewHolder extends RecyclerView.ViewHolder {

    /**
     * Adapter callbacks, used only by the row click handler to report whether a purpose or a
     * category was opened.
     */
    private final PurposesAdapter.Callbacks callbacks;
    private final ImageView detailButton;
    private final TextView titleView;
    private final ImageView iconView;
    private final RMTristateSwitch switchView;
    private final TextView essentialTextView;

    public PurposeSwitchViewHolder(View itemView, PurposesAdapter.Callbacks callbacks) {
        super(itemView);

        this.callbacks = callbacks;

        // Views are looked up once here and reused for every item recycled into this holder; a
        // view of another type under one of these ids makes its cast throw ClassCastException.
        View findViewById = itemView.findViewById(ViewIds.purpose_item_detail_button);
        this.detailButton = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(ViewIds.purpose_item_title);
        this.titleView = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(ViewIds.purpose_icon);
        this.iconView = (ImageView) findViewById3;
        View findViewById4 = itemView.findViewById(ViewIds.purpose_item_switch);
        this.switchView = (RMTristateSwitch) findViewById4;
        View findViewById5 = itemView.findViewById(ViewIds.purpose_item_essential_text);
        this.essentialTextView = (TextView) findViewById5;
    }

    /**
     * The new state goes into the states array before anything else, so the array is updated even
     * when the listener is null. Item types other than Purpose and Category only update the array.
     */
    private static final void onSwitchStateChanged(SparseIntArray states, int position, PurposeClickListener listener,
            io.didomi.sdk.adapters.PurposeItem.RecyclerItem recyclerItem, PurposesBaseViewModel model, RMTristateSwitch view, int state) {
        states.put(position, state);
        if (listener != null) {
            io.didomi.sdk.adapters.PurposeItem.ItemType itemType = recyclerItem.getType();
            switch (itemType) {
                // The model's selected purpose is set before the listener is told; the purpose is
                // looked up by id twice, once for each call.
                case Purpose: {
                    model.setSelectedPurpose(model.getPurposeById(recyclerItem.getId()));
                    listener.onPurposeStateChanged(model.getPurposeById(recyclerItem.getId()), state);
                }
                break;
                case Category: {
                    model.setSelectedCategory(model.getCategoryById(recyclerItem.getId()));
                    listener.onCategoryStateChanged(model.getCategoryById(recyclerItem.getId()), state);
                }
                break;
                default: {
                    break;
                }
            }
        }
    }

    /**
     * Any type other than Purpose is handled as a category here, unlike the switch handler, which
     * ignores other types. In both branches the model gets the selection first, then handles the
     * detail click, and only then does the adapter callback fire.
     */
    private static final void onDetailClicked(io.didomi.sdk.adapters.PurposeItem.RecyclerItem recyclerItem, PurposesBaseViewModel model, PurposeSwitchViewHolder viewHolder, View v) {
        if (recyclerItem.getType() == io.didomi.sdk.adapters.PurposeItem.ItemType.Purpose) {
            model.setSelectedPurpose(model.getPurposeById(recyclerItem.getId()));
            model.handlePurposeDetailClick(model.getPurposeById(recyclerItem.getId()));
            viewHolder.callbacks.onPurposeClicked();
        } else {
            model.setSelectedCategory(model.getCategoryById(recyclerItem.getId()));
            model.handleCategoryDetailClick(model.getCategoryById(recyclerItem.getId()));
            viewHolder.callbacks.onCategoryClicked();
        }
    }

    /**
     * Bind the item to the holder.
     *
     * @param position the position of the item that is bound
     * @param recyclerItem the item that is bound
     * @param states the [SparseIntArray] containing the states of the consents
     * @param listener the listener that will be notified of events in this holder
     * @param showIcon if true, the icon will be shown, otherwise it will not
     * @param model the view model that bound
     */
    public final void bind(int position, io.didomi.sdk.adapters.PurposeItem.RecyclerItem recyclerItem, SparseIntArray states, PurposeClickListener listener, boolean showIcon, PurposesBaseViewModel model) {
        this.titleView.setText(recyclerItem.getTitle());
        this.detailButton.setColorFilter(model.getDetailIconColor());
        // Old listeners are removed before the new state is set, so a listener from a previously
        // bound item cannot fire for this change or report later toggles against that item's
        // position.
        this.switchView.removeSwitchListeners();
        this.switchView.setState(recyclerItem.getState());
        // The lambda captures this bind's position, item, states array and listener, which is why
        // it is added again on every bind.
        this.switchView.addSwitchListener((view, state) -> onSwitchStateChanged(states, position, listener, recyclerItem, model, view, state));
        // An id of 0 is treated as no drawable for the item's icon name.
        int iconRes = model.getResourcesHelper().getDrawableId(this.iconView.getContext(), recyclerItem.getIcon());
        // With showIcon but no drawable, the icon is INVISIBLE and still takes up space. Without
        // showIcon it is GONE and takes none.
        if (showIcon) {
            if (iconRes == 0) {
                this.iconView.setVisibility(View.INVISIBLE);
            } else {
                this.iconView.setImageResource(iconRes);
                this.iconView.setVisibility(View.VISIBLE);
            }
        } else {
            this.iconView.setVisibility(View.GONE);
        }

        // Essential items show the model's essential text in place of the switch. The hidden view
        // is INVISIBLE rather than GONE, so it still takes up its space.
        if (recyclerItem.isEssential()) {
            this.switchView.setVisibility(View.INVISIBLE);
            this.essentialTextView.setVisibility(View.VISIBLE);
            this.essentialTextView.setText(model.getEssentialPurposeText());
        } else {
            this.essentialTextView.setVisibility(View.INVISIBLE);
            this.switchView.setVisibility(View.VISIBLE);
        }

        // Setting the row click listener replaces any listener left by an earlier bind of this
        // holder.
        View.OnClickListener clickListener = v -> onDetailClicked(recyclerItem, model, PurposeSwitchViewHolder.this, v);

        this.itemView.setOnClickListener(clickListener);
    }
}
