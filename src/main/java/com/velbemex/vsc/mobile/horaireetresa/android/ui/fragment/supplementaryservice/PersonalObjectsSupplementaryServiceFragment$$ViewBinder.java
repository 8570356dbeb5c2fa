package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.supplementaryservice;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PersonalObjectsSupplementaryServiceFragment$$ViewBinder<T extends PersonalObjectsSupplementaryServiceFragment>
    implements ButterKnife.ViewBinder<T>
{

    /**
     * Each findRequiredView throws if the id is absent from the inflated layout. The quoted field
     * name is used in that error message.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        View view = (View)finder.findRequiredView(source, 0x7f1004c6, "field 'mPersonalObjectsJourneyInwardView'");
        target.mPersonalObjectsJourneyInwardView = view;
        view = (View)finder.findRequiredView(source, 0x7f1004c9, "field 'mPersonnalObjectServiceInfoLabel'");
        // castView checks that the found view has the field's declared type before the assignment.
        target.mPersonnalObjectServiceInfoLabel = (TextView)finder.castView(view, 0x7f1004c9, "field 'mPersonnalObjectServiceInfoLabel'");
        view = (View)finder.findRequiredView(source, 0x7f1004ca, "field 'mPersonnalObjectServiceConfirmButton'");
        target.mPersonnalObjectServiceConfirmButton = (Button)finder.castView(view, 0x7f1004ca, "field 'mPersonnalObjectServiceConfirmButton'");
        view = (View)finder.findRequiredView(source, 0x7f1004c5, "field 'mOutwardSpinner'");
        target.mOutwardSpinner = (Spinner)finder.castView(view, 0x7f1004c5, "field 'mOutwardSpinner'");
        view = (View)finder.findRequiredView(source, 0x7f1004c4, "field 'mPersonalObjectsOptionsUnavailableOutwardView'");
        target.mPersonalObjectsOptionsUnavailableOutwardView = view;
        view = (View)finder.findRequiredView(source, 0x7f1004be, "field 'mPersonnalObjectServiceFreeLabel'");
        target.mPersonnalObjectServiceFreeLabel = (TextView)finder.castView(view, 0x7f1004be, "field 'mPersonnalObjectServiceFreeLabel'");
        view = (View)finder.findRequiredView(source, 0x7f1004bd, "field 'mPersonnalObjectServicePriceLabel'");
        target.mPersonnalObjectServicePriceLabel = (TextView)finder.castView(view, 0x7f1004bd, "field 'mPersonnalObjectServicePriceLabel'");
        view = (View)finder.findRequiredView(source, 0x7f1004c8, "field 'mInwardSpinner'");
        target.mInwardSpinner = (Spinner)finder.castView(view, 0x7f1004c8, "field 'mInwardSpinner'");
        view = (View)finder.findRequiredView(source, 0x7f1004c3, "field 'mPersonalObjectsJourneyOutwardView'");
        target.mPersonalObjectsJourneyOutwardView = view;
        view = (View)finder.findRequiredView(source, 0x7f1004bf, "field 'mPersonnalObjectServiceTitleLabel'");
        target.mPersonnalObjectServiceTitleLabel = (TextView)finder.castView(view, 0x7f1004bf, "field 'mPersonnalObjectServiceTitleLabel'");
        view = (View)finder.findRequiredView(source, 0x7f1004c1, "field 'mOptionInfoLabel'");
        target.mOptionInfoLabel = (TextView)finder.castView(view, 0x7f1004c1, "field 'mOptionInfoLabel'");
        view = (View)finder.findRequiredView(source, 0x7f1004c7, "field 'mPersonalObjectsOptionsUnavailableInwardView'");
        target.mPersonalObjectsOptionsUnavailableInwardView = view;
    }

    /**
     * Clears every field assigned in bind. Any field added to bind needs a matching line here, or
     * the fragment keeps a reference to the old view.
     */
    @Override
    public void unbind(T target)
    {
        target.mPersonalObjectsJourneyInwardView = null;
        target.mPersonnalObjectServiceInfoLabel = null;
        target.mPersonnalObjectServiceConfirmButton = null;
        target.mOutwardSpinner = null;
        target.mPersonalObjectsOptionsUnavailableOutwardView = null;
        target.mPersonnalObjectServiceFreeLabel = null;
        target.mPersonnalObjectServicePriceLabel = null;
        target.mInwardSpinner = null;
        target.mPersonalObjectsJourneyOutwardView = null;
        target.mPersonnalObjectServiceTitleLabel = null;
        target.mOptionInfoLabel = null;
        target.mPersonalObjectsOptionsUnavailableInwardView = null;
    }
}
