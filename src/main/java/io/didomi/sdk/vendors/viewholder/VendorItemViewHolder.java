/*
 * Binds one vendor row: its title, an optional tristate switch and a row click that selects the
 * vendor. The view lookups are lazy and cached per holder. bindItem sets up the whole row for a
 * position, while updateVendor refreshes only the switch. Both re-enable interaction, which a row
 * click turns off before handing the selection to the model and listener.
 */
package io.didomi.sdk.vendors.viewholder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.didomi.sdk.Vendor;
import io.didomi.sdk.legal.BaseViewModel;
import io.didomi.sdk.switchlibrary.RMTristateSwitch;
import io.didomi.sdk.vendors.mobile.adapter.VendorsAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class VendorItemViewHolder extends BaseSwitchViewHolder implements BaseVendorViewHolder.ItemResetCallback {
    private final Lazy arrowView$delegate;
    /**
     * Both bitmaps are passed unchanged to the model when it builds the title text.
     */
    private final Bitmap iabTagBitmap;
    private final Bitmap iabTagMargin;
    private final Lazy switchView$delegate;
    private final Lazy titleView$delegate;

    private final ImageView getArrowView() {
        Object value;
        value = this.arrowView$delegate.getValue();
        return (ImageView) value;
    }

    private final RMTristateSwitch getSwitchView() {
        Object value;
        value = this.switchView$delegate.getValue();
        return (RMTristateSwitch) value;
    }

    private final TextView getTitleView() {
        Object value;
        value = this.titleView$delegate.getValue();
        return (TextView) value;
    }

    public VendorItemViewHolder(View itemView, BaseViewModel model, VendorsAdapter.OnVendorAdapterListener listener, Bitmap iabTagBitmap, Bitmap iabTagMargin) {
        super(itemView, model, listener);
        Lazy lazyTitleView;
        Lazy lazySwitchView;
        Lazy lazyArrowView;
        this.iabTagBitmap = iabTagBitmap;
        this.iabTagMargin = iabTagMargin;
        lazyTitleView = LazyKt.lazy(new TitleViewLookup(itemView));
        this.titleView$delegate = lazyTitleView;
        lazySwitchView = LazyKt.lazy(new SwitchViewLookup(itemView));
        this.switchView$delegate = lazySwitchView;
        lazyArrowView = LazyKt.lazy(new ArrowViewLookup(itemView));
        this.arrowView$delegate = lazyArrowView;
    }

    public final void bindItem(int position) {
        // Position indexes the model's vendor list directly, so it must be within its bounds.
        final Vendor vendor = getModel().getVendors().get(position);
        getTitleView().setText(getModel().getVendorTitle(getTitleView().getContext(), vendor, this.iabTagMargin, this.iabTagBitmap));
        if (getModel().shouldShowVendorSwitch(vendor)) {
            bindSwitch(getSwitchView(), vendor);
        } else {
            reset();
        }
        // This is set after the switch step because reset clears it; moving it above would leave
        // the row unclickable whenever no switch is shown.
        this.itemView.setOnClickListener(view -> onRowClicked(this, vendor, view));
        getArrowView().setColorFilter(getModel().getTintColor());
        // Re-enables the row and switch, which a click on a reused holder may have disabled.
        enableInteraction();
    }

    private static final void onRowClicked(VendorItemViewHolder holder, Vendor vendor, View view) {
        // When the row is near the top and the bulk action is showing, a row tap advances the bulk
        // action instead of opening the vendor.
        if (holder.isVisibleEnough(view)) {
            handleBulkActionChange$default(holder, 0, 1, null);
            return;
        }
        // The row and switch stay disabled until bindItem or updateVendor runs again.
        holder.disableInteraction();
        holder.getModel().setSelectedVendor(vendor);
        holder.getModel().onVendorSelected(vendor);
        holder.getListener().onVendorItemSelected();
    }

    @Override // io.didomi.sdk.vendors.viewholder.BaseVendorViewHolder.ItemResetCallback
    public void reset() {
        RMTristateSwitch rmts = getSwitchView();
        rmts.setAnimationDuration(0);
        rmts.removeSwitchObservers();
        rmts.setVisibility(View.GONE);
        this.itemView.setOnClickListener(null);
    }

    protected void disableInteraction() {
        this.itemView.setEnabled(false);
        getSwitchView().setEnabled(false);
    }

    protected void enableInteraction() {
        getSwitchView().setEnabled(true);
        this.itemView.setEnabled(true);
    }

    public final void updateVendor(Vendor vendor) {
        if (getModel().shouldShowVendorSwitch(vendor)) {
            bindSwitch(getSwitchView(), vendor);
        } else {
            // Unlike reset, this leaves the row's click listener and the switch's animation
            // duration as they are.
            RMTristateSwitch rmts = getSwitchView();
            rmts.removeSwitchObservers();
            rmts.setVisibility(View.GONE);
        }
        enableInteraction();
    }
}
