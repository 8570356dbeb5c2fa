package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.core.ui.components.basket.HumanPassengerCountView;
import com.velbemex.core.ui.components.basket.PetPassengerCountView;
import com.velbemex.core.ui.components.od.VerticalODView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds the seven annotated views of ProposalsLoadingDialogFragment. Each id must be present in
 * the inflated layout.
 */
public class ProposalsLoadingDialogFragment_ViewBinding implements Unbinder {
    private ProposalsLoadingDialogFragment target;

    public ProposalsLoadingDialogFragment_ViewBinding(ProposalsLoadingDialogFragment target, View source) {
        this.target = target;

        // Only the background is looked up without a type check, since it is used as a plain View.
        target.mBackgroundView = Utils.findRequiredView(source, R.id.proposals_loading_background, "field 'mBackgroundView'");
        target.mLoadingOD = Utils.findRequiredViewAsType(source, R.id.proposals_loading_od, "field 'mLoadingOD'", VerticalODView.class);
        target.mTravelLabelTextView = Utils.findRequiredViewAsType(source, R.id.proposals_loading_travel_label, "field 'mTravelLabelTextView'", TextView.class);
        target.mSearchDateAndTimeTextView = Utils.findRequiredViewAsType(source, R.id.proposals_loading_travel_date, "field 'mSearchDateAndTimeTextView'", TextView.class);
        target.mPassengerNumberView = Utils.findRequiredViewAsType(source, R.id.proposals_loading_nb_passenger, "field 'mPassengerNumberView'", HumanPassengerCountView.class);
        target.mPetNumberView = Utils.findRequiredViewAsType(source, R.id.proposals_loading_nb_pet, "field 'mPetNumberView'", PetPassengerCountView.class);
        // mCancelBtn is declared as a TextView, so the layout view only has to be assignable to
        // TextView.
        target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.proposals_loading_cancel_btn, "field 'mCancelBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        ProposalsLoadingDialogFragment target = this.target;
        // Unbinding twice throws. Clearing the fields leaves the fragment holding no reference to
        // destroyed views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackgroundView = null;
        target.mLoadingOD = null;
        target.mTravelLabelTextView = null;
        target.mSearchDateAndTimeTextView = null;
        target.mPassengerNumberView = null;
        target.mPetNumberView = null;
        target.mCancelBtn = null;
    }
}
