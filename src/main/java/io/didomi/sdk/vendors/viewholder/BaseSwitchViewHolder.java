/*
 * Base for vendor rows whose tristate switch is bound to the shared view model. bindSwitch shows
 * one vendor's state, or the aggregate state when the vendor is null. Its observer either updates
 * that vendor or, when the row lies high enough while the bulk action is visible, advances the
 * bulk action instead.
 */
package io.didomi.sdk.vendors.viewholder;

import android.view.View;

import io.didomi.sdk.Vendor;
import io.didomi.sdk.legal.BaseViewModel;
import io.didomi.sdk.switchlibrary.RMTristateSwitch;
import io.didomi.sdk.vendors.mobile.adapter.VendorsAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseSwitchViewHolder extends BaseVendorViewHolder {
    private final Lazy thresholdDistance$delegate;

    public BaseSwitchViewHolder(View itemView, BaseViewModel model, VendorsAdapter.OnVendorAdapterListener listener) {
        super(itemView, model, listener);
        Lazy lazy;
        lazy = LazyKt.lazy(new ThresholdDimenLookup(itemView));
        this.thresholdDistance$delegate = lazy;
    }

    private final float getThresholdDistance() {
        return ((Number) this.thresholdDistance$delegate.getValue()).floatValue();
    }

    /**
     * If isVisibleEnough holds, the tap advances the bulk action, and rebinding puts the switch
     * back to the vendor's stored state. Otherwise the model stores the new state first, so the
     * rebind shows it, and then the listener is told.
     */
    private static final void onSwitchChanged(BaseSwitchViewHolder holder, RMTristateSwitch switchView, Vendor vendor, RMTristateSwitch changedSwitch, int nextState) {
        View view = holder.itemView;
        if (holder.isVisibleEnough(view)) {
            handleBulkActionChange$default(holder, 0, 1, null);
            holder.bindSwitch(switchView, vendor);
            return;
        }
        holder.getModel().prepareVendorStateChange();
        holder.getModel().updateVendorState(vendor, nextState);
        holder.bindSwitch(switchView, vendor);
        holder.getListener().onVendorSwitchChanged();
    }

    private final int defaultSwitchState() {
        // Enabled is checked first, so if the model reports both all enabled and all disabled, the
        // result is 2.
        return getModel().areAllVendorsEnabled() ? 2 : getModel().areAllVendorsDisabled() ? 0 : 1;
    }

    public static void handleBulkActionChange$default(BaseSwitchViewHolder baseSwitchViewHolder, int state, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handleBulkActionChange");
        }
        // Bit 1 of mask asks for the default, so the passed state is replaced by the aggregate.
        // For example, all vendors enabled gives 2, which applyVendorState turns into 0.
        if ((mask & 1) != 0) {
            state = baseSwitchViewHolder.defaultSwitchState();
        }
        baseSwitchViewHolder.applyVendorState(state);
    }

    // Moves the bulk action on from the given switch state: 0 -> 1, 1 -> 2, 2 -> 0, anything else -> 1.
    protected final void applyVendorState(int state) {
        int newState = 2;
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    newState = 0;
                } else {
                    newState = 1;
                }
            }
        } else {
            newState = 1;
        }
        getModel().setBulkActionState(newState);
        getModel().applyBulkAction(newState);
        getListener().onAllVendorSwitchChanged();
    }

    // True when the bulk action is shown and most of this view lies above the threshold distance.
    protected final boolean isVisibleEnough(View view) {
        // Example: a top of 100 px and a height of 50 px give 100 + 30 = 130, which is below a 150
        // px threshold, so the result is true.
        return getModel().isBulkActionVisible() && ((double) view.getTop()) + (((double) view.getHeight()) * 0.6d) < ((double) getThresholdDistance());
    }

    protected final void bindSwitch(final RMTristateSwitch vendorSwitch, final Vendor vendor) {
        // Animation is turned off while the state is set and restored to 150 afterwards. Old
        // observers are removed first, so a reused holder does not keep acting for an earlier
        // vendor.
        vendorSwitch.setAnimationDuration(0);
        vendorSwitch.removeSwitchObservers();
        if (vendor == null) {
            vendorSwitch.setClickable(false);
            vendorSwitch.setState(defaultSwitchState());
        } else {
            vendorSwitch.setClickable(true);
            vendorSwitch.setState(getModel().getVendorState(vendor));
            vendorSwitch.addSwitchObserver((changedSwitch, nextState) -> onSwitchChanged(this, vendorSwitch, vendor, changedSwitch, nextState));
        }
        vendorSwitch.setAnimationDuration(150);
        vendorSwitch.setVisibility(View.VISIBLE);
    }
}
