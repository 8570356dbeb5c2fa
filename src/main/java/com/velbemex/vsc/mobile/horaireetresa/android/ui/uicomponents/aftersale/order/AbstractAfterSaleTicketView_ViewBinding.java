/*
 * Assigns each of the seven shared ticket-card fields to the view with the matching id in the
 * given hierarchy, and clears all seven on unbind. A subclass binder calls this constructor first
 * and this unbind last. So the shared fields are ready before the subclass fields are bound, and
 * they are cleared only after the subclass fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.core.ui.components.basket.BicycleCountView;
import com.velbemex.core.ui.components.basket.HumanPassengerCountView;
import com.velbemex.core.ui.components.basket.PetPassengerCountView;
import com.velbemex.core.ui.components.od.VerticalODView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class AbstractAfterSaleTicketView_ViewBinding implements Unbinder {
    private AbstractAfterSaleTicketView target;

    public AbstractAfterSaleTicketView_ViewBinding(AbstractAfterSaleTicketView target, View source) {
        // The target is kept so unbind clears the same instance; it is set to null on the first
        // unbind.
        this.target = target;

        // Each lookup needs the id to exist with the stated type. Otherwise binding fails at once,
        // naming the field in its message.
        target.mContentWrapper = Utils.findRequiredViewAsType(source, R.id.ticket_header_wrapper, "field 'mContentWrapper'", LinearLayout.class);
        target.mODView = Utils.findRequiredViewAsType(source, R.id.ticket_header_od, "field 'mODView'", VerticalODView.class);
        target.mPassengerCountView = Utils.findRequiredViewAsType(source, R.id.ticket_nb_passenger, "field 'mPassengerCountView'", HumanPassengerCountView.class);
        target.mPetPassengerCountView = Utils.findRequiredViewAsType(source, R.id.ticket_nb_pet_passenger, "field 'mPetPassengerCountView'", PetPassengerCountView.class);
        target.mBicycleCountView = Utils.findRequiredViewAsType(source, R.id.myticket_nb_bicycle, "field 'mBicycleCountView'", BicycleCountView.class);
        target.mPlatformNumber = Utils.findRequiredViewAsType(source, R.id.ticket_info_platform_number, "field 'mPlatformNumber'", TextView.class);
        target.mFareNameView = Utils.findRequiredViewAsType(source, R.id.ticket_header_fare_name, "field 'mFareNameView'", TextView.class);
    }

    @Override
    public void unbind() {
        AbstractAfterSaleTicketView target = this.target;
        // Calling unbind twice throws, so the owner must track whether it has already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentWrapper = null;
        target.mODView = null;
        target.mPassengerCountView = null;
        target.mPetPassengerCountView = null;
        target.mBicycleCountView = null;
        target.mPlatformNumber = null;
        target.mFareNameView = null;
    }
}
