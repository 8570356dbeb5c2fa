/*
 * Feeds a RecyclerView three fixed rows built from a PurposeTextProvider for one LegalType: a
 * footer, a read-more row with the vendor name and purposes title, and a description row with the
 * purposes text. refreshItems builds the list. getItemViewType maps each item class to a view type
 * reserved on AdapterItem, and onCreateViewHolder maps that type to a holder factory.
 * onBindViewHolder fills the read-more and description holders, while footer holders receive no
 * data.
 */
package io.didomi.sdk.legal;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.didomi.sdk.Vendor;
import io.didomi.sdk.adapters.AdapterItem;
import io.didomi.sdk.ui.dialog.viewholder.FooterViewHolder;
import io.didomi.sdk.ui.dialog.viewholder.LegalDescriptionViewHolder;
import io.didomi.sdk.ui.dialog.viewholder.ReadMoreViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class DisclosureListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final PurposeTextProvider model;
    private final LegalType legalType;
    /**
     * List order is display order: the footer sits at position 0, the read-more row at 1 and the
     * description at 2.
     */
    private List<AdapterItem> items;

    public DisclosureListAdapter(
            PurposeTextProvider model,
            LegalType legalType
    ) {
        this.items = new ArrayList<>();
        this.model = model;
        this.legalType = legalType;

        refreshItems();
        // With stable ids the RecyclerView relies on getItemId returning the same value for the
        // same item, so item ids must not change between refreshes.
        setHasStableIds(true /*hasStableIds*/);
    }

    /**
     * Clears and refills the list in place without notifying the adapter. A caller refreshing
     * while attached has to call a notify method for the rows to redraw.
     */
    public final void refreshItems() {
        this.items.clear();

        this.items.add(new AdapterItem.FooterItem());

        // A null LiveData and a LiveData with no value both give a null vendor. A missing vendor
        // or vendor name becomes an empty string in the read-more row.
        Vendor vendor = model.vendorLiveData == null ? null : model.vendorLiveData.getValue();
        String vendorName = vendor == null ? null : vendor.getName();
        this.items.add(new AdapterItem.ReadMoreItem(
                vendorName == null ? "" : vendorName,
                model.getPurposesTitle(legalType)
        ));

        this.items.add(new AdapterItem.DescriptionItem(
                model.getPurposesText(legalType)
        ));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the hash of the item's id, so two items whose ids hash equally would share an
        // id.
        return this.items.get(position).getId().hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        AdapterItem item = this.items.get(position);
        if (item instanceof AdapterItem.ReadMoreItem) {
            return AdapterItem.reservation.getReadMoreViewType();
        } else if (item instanceof AdapterItem.DescriptionItem) {
            return AdapterItem.reservation.getDescriptionViewType();
        } else if (item instanceof AdapterItem.FooterItem) {
            return AdapterItem.reservation.getFooterViewType();
        } else {
            // Any AdapterItem subtype other than these three has no reserved view type and fails
            // here.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatch is by holder class. The casts rely on the item at this position matching the
        // holder, which holds because the holder was created from getItemViewType for that
        // position. Footer holders match neither branch and are left unbound.
        if (holder instanceof LegalDescriptionViewHolder) {
            AdapterItem.DescriptionItem item = (AdapterItem.DescriptionItem) this.items.get(position);
            ((LegalDescriptionViewHolder) holder).setDescription(item.getDescription());
        } else if (holder instanceof ReadMoreViewHolder) {
            AdapterItem.ReadMoreItem item = (AdapterItem.ReadMoreItem) this.items.get(position);
            ((ReadMoreViewHolder) holder).bind(item.getName(), item.getTitle());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        if (viewType == AdapterItem.reservation.getReadMoreViewType()) {
            return ReadMoreViewHolder.factory.create(parent);
        }
        if (viewType == AdapterItem.reservation.getDescriptionViewType()) {
            return LegalDescriptionViewHolder.FACTORY.create(parent);
        }
        if (viewType == AdapterItem.reservation.getFooterViewType()) {
            return FooterViewHolder.FACTORY.create(parent);
        }
        // A view type outside the three reserved ones throws instead of creating an empty holder.
        throw new ClassCastException("Unknown viewType " + viewType);
    }
}
