/*
 * Builds the ticket card for a cancellation screen from an after-sale folder. The base constructor
 * prepares the folder and calls bindViews, which inflates this card's layout and binds its fields.
 * Only after that does this constructor fill the card. Filling runs the base passenger and
 * platform setup, then the origin and destination of the outward travel, then the outward and
 * optional inward dates. It ends with the reference, name and price, each with a spoken label.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.cancel;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.model.aftersale.AftersaleFolder;
import com.velbemex.core.model.aftersale.AftersaleFolderKt;
import com.velbemex.core.model.aftersale.AftersaleTravel;
import com.velbemex.core.model.aftersale.AftersaleTravelKt;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.AbstractAfterSaleTicketView;

import app.ui.text.PriceFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Date;

public class CancelAfterSaleTicketView extends AbstractAfterSaleTicketView {

    /**
     * These fields have no initializers, so the values bound by bindViews while the super
     * constructor runs are not reset when this subclass's own initialization follows.
     */
    @BindView(R.id.folder_recap_details_reference_value) TextView mReferenceTextView;
    @BindView(R.id.folder_recap_details_associatedname_value) TextView mNameTextView;
    @BindView(R.id.folder_recap_details_price_value) TextView mPriceTextView;

    public CancelAfterSaleTicketView(Context context, AftersaleFolder folder) {
        super(context, folder);
        // This runs after super returns, so for a non-null folder the views are already bound
        // here.
        setupTicketInfo();
    }

    @Override
    protected void bindViews() {
        // View.inflate with this as root attaches the layout to this card and returns it, so
        // ButterKnife searches the whole card.
        View root = inflate(getContext(), R.layout.view_cancel_ticket, this);
        ButterKnife.bind(this, root);
    }

    @Override
    protected void setupTicketInfo() {
        // Base setup comes first: passenger counts, then the platform number, which may hide those
        // counts.
        super.setupTicketInfo();

        AftersaleTravel outwardTravel = AftersaleFolderKt.getOutwardTravel(folder);
        AftersaleTravel inwardTravel = AftersaleFolderKt.getInwardTravel(folder);

        setupBackground();
        setupOD(outwardTravel);

        Date outwardDepartureDate = AftersaleTravelKt.getDepartureSegment(outwardTravel).getDepartureDate();
        Date outwardArrivalDate = AftersaleTravelKt.getArrivalSegment(outwardTravel).getArrivalDate();
        Date inwardDepartureDate = null;
        Date inwardArrivalDate = null;

        // The inward dates stay null for a one-way folder or an inward travel with no segments,
        // and setupTravelDates then hides the return date view.
        if (!AftersaleTravelKt.isNullOrHasNoSegments(inwardTravel)) {
            inwardDepartureDate = AftersaleTravelKt.getDepartureSegment(inwardTravel).getDepartureDate();
            inwardArrivalDate = AftersaleTravelKt.getArrivalSegment(inwardTravel).getArrivalDate();
        }

        setupTravelDates(outwardDepartureDate, outwardArrivalDate, inwardDepartureDate, inwardArrivalDate);

        mReferenceTextView.setText(folder.getPnr());
        // The content description puts the label, a space and the value together, so screen
        // readers announce what the reference is.
        mReferenceTextView.setContentDescription(getContext().getString(R.string.common_order_reference) + " " + folder.getPnr());
        if (StringUtils.isEmpty(folder.getName())) {
            // INVISIBLE rather than GONE keeps the name row's space in the layout.
            findViewById(R.id.folder_recap_details_associatedname_layout).setVisibility(View.INVISIBLE);
        } else {
            mNameTextView.setText(folder.getName());
            mNameTextView.setContentDescription(getResources().getString(R.string.common_order_associatedname) + " " + folder.getName());
        }

        // The price is formatted once, so the shown text and the spoken description use the same
        // string.
        String priceText = PriceFormatter.formatPriceDouble(getContext(), folder.getPrice());
        mPriceTextView.setText(priceText);
        mPriceTextView.setContentDescription(getResources().getString(R.string.common_order_price) + " " + priceText);
    }
}
