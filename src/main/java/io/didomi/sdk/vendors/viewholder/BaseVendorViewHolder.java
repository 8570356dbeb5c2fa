/*
 * Base for rows in the vendors list, keeping the view model and adapter listener that subclasses
 * read through the getters; neither is replaced after construction.
 */
package io.didomi.sdk.vendors.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.didomi.sdk.legal.BaseViewModel;
import io.didomi.sdk.vendors.mobile.adapter.VendorsAdapter;

public abstract class BaseVendorViewHolder extends RecyclerView.ViewHolder {
    private final VendorsAdapter.OnVendorAdapterListener listener;
    private final BaseViewModel model;

    /**
     * Lets a row clear its bound state; VendorItemViewHolder implements it to hide its switch.
     */
    public interface ItemResetCallback {
        void reset();
    }

    protected final VendorsAdapter.OnVendorAdapterListener getListener() {
        return this.listener;
    }

    protected final BaseViewModel getModel() {
        return this.model;
    }

    public BaseVendorViewHolder(View itemView, BaseViewModel model, VendorsAdapter.OnVendorAdapterListener listener) {
        super(itemView);
        this.model = model;
        this.listener = listener;
    }
}
