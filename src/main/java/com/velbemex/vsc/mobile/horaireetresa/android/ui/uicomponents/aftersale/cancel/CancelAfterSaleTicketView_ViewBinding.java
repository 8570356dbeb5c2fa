/*
 * Wires the cancellation card's three text fields to views in the inflated hierarchy, on top of
 * the shared card fields set by the parent binder, and clears them again on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.cancel;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.AbstractAfterSaleTicketView_ViewBinding;

public class CancelAfterSaleTicketView_ViewBinding extends AbstractAfterSaleTicketView_ViewBinding {
    private CancelAfterSaleTicketView target;

    public CancelAfterSaleTicketView_ViewBinding(CancelAfterSaleTicketView target, View source) {
        // The parent binder runs first, so the shared header and count views are set before these.
        super(target, source);

        this.target = target;

        // A missing id or a wrong view type fails here, with the field name in the message.
        target.mReferenceTextView = Utils.findRequiredViewAsType(source, R.id.folder_recap_details_reference_value, "field 'mReferenceTextView'", TextView.class);
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.folder_recap_details_associatedname_value, "field 'mNameTextView'", TextView.class);
        target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.folder_recap_details_price_value, "field 'mPriceTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        CancelAfterSaleTicketView target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mReferenceTextView = null;
        target.mNameTextView = null;
        target.mPriceTextView = null;

        // The parent then clears the shared fields, using its own target and its own
        // already-cleared check.
        super.unbind();
    }
}
