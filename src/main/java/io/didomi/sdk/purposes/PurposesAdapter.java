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

/**
 * Shows exactly three rows in this order: a header, the selected purpose, and its legal
 * description.
 */
public final class PurposesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AdapterItem> items;
    private final PurposesViewModel model;

    public PurposesAdapter(PurposesViewModel model) {
        super();
        Intrinsics.g(model, "model");
        this.model = model;
        this.items = new ArrayList<>();
        // Items must exist before stable ids are enabled and before RecyclerView asks for counts
        // or ids.
        buildItems();
        // RecyclerView only allows this before observers are registered, and the constructor runs
        // before any can be.
        setHasStableIds(true);
    }

    /**
     * Rebuilds the list without notifying observers. Callers that rebuild after attachment must
     * notify the adapter themselves.
     */
    public final void buildItems() {
        this.items.clear();
        this.items.add(new AdapterItem.Header(null, 1, null));
        PurposesViewModel purposesViewModel = this.model;
        LiveData liveData = purposesViewModel.selectedPurpose;
        // When there is no selectedPurpose LiveData, null is passed as the purpose.
        String purposeName = purposesViewModel.getPurposeName(liveData == null ? null : (Purpose) liveData.getValue());
        Intrinsics.f(purposeName, "purposeName");

        this.items.add(new AdapterItem.Purpose(purposeName, this.model.getPurposeLegalDescription(), null, 4, null));
        List<AdapterItem> items = this.items;
        String purposeDescriptionLegal = this.model.getPurposeDescriptionLegal();
        Intrinsics.f(purposeDescriptionLegal, "model.purposeDescriptionLegal");
        items.add(new AdapterItem.LegalDescription(purposeDescriptionLegal, null, 2, null));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids come from the hashCode of the item id, so items with equal ids share one stable id.
        return items.get(i).getId().hashCode();
    }

    @Override
    public int getItemViewType(int i) {
        AdapterItem adapterItem = items.get(i);
        int purposeType;

        if (adapterItem instanceof AdapterItem.Purpose) {
            purposeType = AdapterItem.viewTypes.purposeType();
        } else if (adapterItem instanceof AdapterItem.LegalDescription) {
            purposeType = AdapterItem.viewTypes.legalDescriptionType();
        } else {
            // Any other AdapterItem type throws here, since buildItems only adds these three
            // kinds.
            if (!(adapterItem instanceof AdapterItem.Header)) {
                throw new NoWhenBranchMatchedException();
            }

            purposeType = AdapterItem.viewTypes.headerType();
        }

        return purposeType;
    }

    @Override
    public void v(RecyclerView recyclerView) {
        Intrinsics.g(recyclerView, "recyclerView");
        super.v(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.g(holder, "holder");
        // Header rows use FooterViewHolder and fall through both branches, so they get no binding.
        if (holder instanceof LegalDescriptionViewHolder) {
            AdapterItem.LegalDescription legalDescription = (AdapterItem.LegalDescription) this.items.get(i);
            ((LegalDescriptionViewHolder) holder).setDescription(legalDescription.getDescription());
        } else if (holder instanceof ReadMoreViewHolder) {
            AdapterItem.Purpose purpose = (AdapterItem.Purpose) this.items.get(i);
            ((ReadMoreViewHolder) holder).bind(purpose.getTitle(), purpose.getSubtitle());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.g(viewGroup, "parent");
        AdapterItem.ViewType viewType = AdapterItem.viewTypes;
        RecyclerView.ViewHolder viewHolder;

        if (i == viewType.purposeType()) {
            viewHolder = ReadMoreViewHolder.factory.create(viewGroup);
        } else if (i == viewType.legalDescriptionType()) {
            viewHolder = LegalDescriptionViewHolder.FACTORY.create(viewGroup);
        } else {
            // A view type other than the three known ones throws ClassCastException.
            if (i != viewType.headerType()) {
                throw new ClassCastException(Intrinsics.stringPlus("Unknown viewType ", Integer.valueOf(i)));
            }

            viewHolder = FooterViewHolder.FACTORY.create(viewGroup);
        }

        return viewHolder;
    }
}
