/*
 * Card for one leg of an after-sale folder, offered as a choice in an exchange flow. It uses
 * direction to pick the outward or inward travel from the folder. It shows that travel's
 * origin/destination and its departure and arrival dates. It also exposes a checkbox whose state
 * tells whether this leg is selected. Callers read the choice through isChosen or react to changes
 * through setOnCheckedChangeListener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.model.aftersale.AftersaleFolder;
import com.velbemex.core.model.aftersale.AftersaleFolderKt;
import com.velbemex.core.model.aftersale.AftersaleTravel;
import com.velbemex.core.model.aftersale.AftersaleTravelKt;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TravelDateView;

import java.util.Date;

public class ExchangeChooserAfterSaleTicketView extends AbstractAfterSaleTicketView {

    @BindView(R.id.exchange_tickets_chooser_travel_date)
    TravelDateView mExchangeChooserTravelDateView;
    @BindView(R.id.exchange_tickets_chooser_checkbox)
    AppCompatCheckBox mExchangeChooserCheckBox;

    // 0 selects the outward travel, anything else the inward one
    private int direction;

    public ExchangeChooserAfterSaleTicketView(Context context, AftersaleFolder folder, int direction) {
        super(context, folder);

        // Must be stored before setupTravel, which reads it to pick the travel.
        this.direction = direction;

        setupTravel();
    }

    /**
     * Inflates this card's own layout and binds both the subclass fields and, through the binder
     * chain, the parent's.
     */
    @Override
    protected void bindViews() {
        View view = inflate(getContext(), R.layout.view_exchange_chooser_ticket, this);
        ButterKnife.bind(this, view);
    }

    protected void setupTravel() {
        AftersaleTravel travel = direction == 0 ? AftersaleFolderKt.getOutwardTravel(folder) : AftersaleFolderKt.getInwardTravel(folder);
        setupOD(travel);

        // Departure comes from the travel's departure segment and arrival from its arrival
        // segment, so a multi-segment trip shows its overall start and end times.
        Date departureDate = AftersaleTravelKt.getDepartureSegment(travel).getDepartureDate();
        Date arrivalDate = AftersaleTravelKt.getArrivalSegment(travel).getArrivalDate();
        // The first flag is true only for direction 0, the outward leg.
        mExchangeChooserTravelDateView.setDeparture(direction == 0, true,
                departureDate, arrivalDate);
    }

    public boolean isChosen() {
        return mExchangeChooserCheckBox.isChecked();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mExchangeChooserCheckBox.setOnCheckedChangeListener(listener);
    }
}
