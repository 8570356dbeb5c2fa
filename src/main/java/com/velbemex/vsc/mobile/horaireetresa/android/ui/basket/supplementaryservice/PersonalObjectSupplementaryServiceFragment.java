/*
 * Implements a counter-style supplementary-service screen on top of SupplementaryServiceFragment.
 * Each direction gets a PersonalObjectSupplementaryServiceView whose listener reports a signed
 * step. The step is added to that direction's selected count, and the summary and price labels are
 * refreshed. There is no header view, and a validate click always finishes the activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.supplementaryservice;

import android.os.Bundle;
import android.view.View;

import com.velbemex.core.model.basket.travel.SupplementaryService;
import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.PersonalObjectSupplementaryServiceView;

public class PersonalObjectSupplementaryServiceFragment extends SupplementaryServiceFragment {

    /**
     * value is a delta, not an absolute count: for example, selected 2 plus value -1 stores 1. The
     * change is made on the fragment's association only, and the callback is not told.
     */
    private void changeInwardCount(int value) {
        int count = getAssociation().getInwardSupplementaryService().getSelected() + value;
        getAssociation().getInwardSupplementaryService().setSelected(count);
        refreshViews();
    }

    private void changeOutwardCount(int value) {
        int count = getAssociation().getOutwardSupplementaryService().getSelected() + value;
        getAssociation().getOutwardSupplementaryService().setSelected(count);
        refreshViews();
    }

    /**
     * Bundle keys must match those read in SupplementaryServiceFragment.readArguments.
     */
    public static SupplementaryServiceFragment newInstance(TravelSupplementaryServiceAssociation association, boolean showValidateButton) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TRAVEL_SUPPLEMENTARY_SERVICE", association);
        bundle.putSerializable("SUPPLEMENTARY_SERVICE_SHOW_VALIDATE_BUTTON", showValidateButton);
        PersonalObjectSupplementaryServiceFragment fragment = new PersonalObjectSupplementaryServiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createServiceView(SupplementaryService service, String direction, SelectionListener listener) {
        return new PersonalObjectSupplementaryServiceView(getActivity(), service, direction, listener);
    }

    @Override
    protected SelectionListener createInwardListener() {
        // Created in onAttach, before the service views that receive it are built.
        return this::changeInwardCount;
    }

    @Override
    protected SelectionListener createOutwardListener() {
        return this::changeOutwardCount;
    }

    @Override
    protected View createHeaderView() {
        // Returning null makes the base class hide and empty the additional-elements area.
        return null;
    }

    @Override
    protected boolean shouldShowValidateButton() {
        // Makes onValidateClicked always call finishWithResult; the argument flag alone decides
        // whether the button shows.
        return true;
    }
}
