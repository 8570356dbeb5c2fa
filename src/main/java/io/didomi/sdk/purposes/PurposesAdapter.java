/*
 * Feeds a RecyclerView three fixed rows built from PurposesViewModel: a footer, a read-more row
 * carrying the selected purpose name and the legal description label, and the legal description
 * text. buildItems fills the list. getItemViewType maps each row class to a view type from
 * AdapterItem.reservation, and onCreateViewHolder picks the matching holder factory for that type.
 * onBindViewHolder then casts the row at the position to the class its holder expects. Stable ids
 * come from the hash of each row's id.
 */
package io.didomi.sdk.purposes;

import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import io.didomi.sdk.Purpose;
import io.didomi.sdk.adapters.AdapterItem;
import io.didomi.sdk.ui.dialog.viewholder.FooterViewHolder;
import io.didomi.sdk.ui.dialog.viewholder.LegalDescriptionViewHolder;
import io.didomi.sdk.ui.dialog.viewholder.ReadMoreViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PurposesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled in place by buildItems, in the order footer, read-more, description.
     */
    private List<AdapterItem> items;
    private final PurposesViewModel model;

    public PurposesAdapter(PurposesViewModel model) {
        super();
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.items = new ArrayList<>();
        buildItems();
        // Stable ids let RecyclerView keep rows matched across changes, using getItemId below.
        setHasStableIds(true);
    }

    public final void buildItems() {
        // Clearing first makes a repeat call replace the rows rather than append; no change
        // notification is sent from here.
        this.items.clear();
        this.items.add(new AdapterItem.FooterItem());
        PurposesViewModel purposesViewModel = this.model;
        LiveData liveData = purposesViewModel.selectedPurpose;
        // When selectedPurpose is null, null is passed as the purpose; a null name from the model
        // makes the check below throw.
        String purposeName = purposesViewModel.getPurposeName(liveData == null ? null : (Purpose) liveData.getValue());
        Intrinsics.checkNotNullExpressionValue(purposeName, "purposeName");

        this.items.add(new AdapterItem.ReadMoreItem(purposeName, this.model.getPurposeLegalDescription()));
        List<AdapterItem> items = this.items;
        String purposeDescriptionLegal = this.model.getPurposeDescriptionLegal();
        Intrinsics.checkNotNullExpressionValue(purposeDescriptionLegal, "model.purposeDescriptionLegal");
        items.add(new AdapterItem.DescriptionItem(purposeDescriptionLegal));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the hash of the row's id string, so a row keeps its id across rebuilds.
        return items.get(i).getId().hashCode();
    }

    @Override
    public int getItemViewType(int i) {
        AdapterItem adapterItem = items.get(i);
        int purposeType;

        if (adapterItem instanceof AdapterItem.ReadMoreItem) {
            purposeType = AdapterItem.reservation.getReadMoreViewType();
        } else if (adapterItem instanceof AdapterItem.DescriptionItem) {
            purposeType = AdapterItem.reservation.getDescriptionViewType();
        } else {
            if (!(adapterItem instanceof AdapterItem.FooterItem)) {
                // Any AdapterItem subtype other than these three throws, so a new row kind needs a
                // branch here and in onCreateViewHolder.
                throw new NoWhenBranchMatchedException();
            }

            purposeType = AdapterItem.reservation.getFooterViewType();
        }

        return purposeType;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Footer holders match neither branch and get no data bound.
        if (holder instanceof LegalDescriptionViewHolder) {
            // The cast holds as long as the holder was created for the view type that
            // getItemViewType gives this position.
            AdapterItem.DescriptionItem legalDescription = (AdapterItem.DescriptionItem) this.items.get(i);
            ((LegalDescriptionViewHolder) holder).setDescription(legalDescription.getDescription());
        } else if (holder instanceof ReadMoreViewHolder) {
            AdapterItem.ReadMoreItem purpose = (AdapterItem.ReadMoreItem) this.items.get(i);
            ((ReadMoreViewHolder) holder).bind(purpose.getName(), purpose.getTitle());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        AdapterItem.ViewTypes viewType = AdapterItem.reservation;
        RecyclerView.ViewHolder viewHolder;

        if (i == viewType.getReadMoreViewType()) {
            viewHolder = ReadMoreViewHolder.factory.create(viewGroup);
        } else if (i == viewType.getDescriptionViewType()) {
            viewHolder = LegalDescriptionViewHolder.FACTORY.create(viewGroup);
        } else {
            if (i != viewType.getFooterViewType()) {
                // An unknown view type throws ClassCastException with the type number in the
                // message.
                throw new ClassCastException(Intrinsics.stringPlus("Unknown viewType ", Integer.valueOf(i)));
            }

            viewHolder = FooterViewHolder.FACTORY.create(viewGroup);
        }

        return viewHolder;
    }
}
