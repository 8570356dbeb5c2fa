package io.didomi.sdk.vendors.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.didomi.sdk.legal.BaseViewModel;

/**
 * Base holder that keeps the model and the listener given at construction. Subclasses reach them
 * only through the getters.
 */
public abstract class BaseVendorViewHolder extends RecyclerView.ViewHolder {
    private final VendorsAdapter.Listener listener;
    private final BaseViewModel model;

    /**
     * Clears row state so a recycled holder shows nothing left from an earlier item.
     */
    public interface ItemResetCallback {
        void reset();
    }

    protected final VendorsAdapter.Listener getListener() {
        return this.listener;
    }

    protected final BaseViewModel getModel() {
        return this.model;
    }

    public BaseVendorViewHolder(View itemView, BaseViewModel model, VendorsAdapter.Listener listener) {
        super(itemView);
        this.model = model;
        this.listener = listener;
    }
}
