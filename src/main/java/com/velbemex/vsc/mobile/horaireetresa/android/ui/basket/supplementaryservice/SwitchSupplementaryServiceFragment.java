/*
 * Switch-style supplementary service with an SMS header, on top of SupplementaryServiceFragment.
 * Each direction gets a SwitchSupplementaryServiceView whose listener stores an absolute
 * selection. Every change is pushed to the host through updateService, and the labels are
 * refreshed. The header collects a phone number that is copied into each direction's additional
 * info. When any direction holds a selected service with a count, validation of that number
 * decides whether a validate click finishes the screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.supplementaryservice;

import android.os.Bundle;
import android.view.View;

import com.velbemex.core.model.basket.travel.SupplementaryService;
import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.SupplementaryServiceHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.SmsSupplementaryServiceView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.SwitchSupplementaryServiceView;

public class SwitchSupplementaryServiceFragment extends SupplementaryServiceFragment implements SmsSupplementaryServiceView.PhoneNumberListener {

    /**
     * Holds the most recently created header view, which is the second one created in
     * onActivityCreated and the one added to the layout; it is used for phone validation and field
     * setup.
     */
    private SmsSupplementaryServiceView headerView;

    /**
     * With no selected countable service in either direction the selection is valid without any
     * phone check.
     */
    private boolean isSelectionValid() {
        // the header decides the validity only when a service with a count is present
        boolean isModifyCase = hasSwitchableService();
        if (isModifyCase) {
            return headerView.validatePhoneNumber();
        }
        return true;
    }

    private boolean hasSwitchableService() {
        SupplementaryServiceHelper supplementaryServiceHelper = SupplementaryServiceHelper.INSTANCE;

        // Looks at outward first, then inward; getServiceForDirection gives null for a direction
        // that is missing or has no count.
        return supplementaryServiceHelper.hasSelected(getServiceForDirection(false))
                || supplementaryServiceHelper.hasSelected(getServiceForDirection(true));
    }

    /**
     * Stores value as the new selection rather than adding it, then sends the association to the
     * host, so that finishWithResult returns the latest state.
     */
    private void setInwardSelection(int value) {
        getAssociation().getInwardSupplementaryService().setSelected(value);
        getCallback().updateService(getAssociation());
        refreshViews();
    }

    private void setOutwardSelection(int value) {
        getAssociation().getOutwardSupplementaryService().setSelected(value);
        getCallback().updateService(getAssociation());
        refreshViews();
    }

    public static SwitchSupplementaryServiceFragment newInstance(TravelSupplementaryServiceAssociation association, boolean showValidateButton) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TRAVEL_SUPPLEMENTARY_SERVICE", association);
        bundle.putSerializable("SUPPLEMENTARY_SERVICE_SHOW_VALIDATE_BUTTON", showValidateButton);
        SwitchSupplementaryServiceFragment fragment = new SwitchSupplementaryServiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    private void refreshHeader() {
        headerView.setupField();
    }


    /**
     * Returns the service only when it exists and the helper reports a count for it; otherwise
     * returns null.
     */
    public SupplementaryService getServiceForDirection(boolean isInward) {
        SupplementaryService service;
        if (isInward) {
            service = getAssociation().getInwardSupplementaryService();
        } else {
            service = getAssociation().getOutwardSupplementaryService();
        }
        return service == null || !SupplementaryServiceHelper.INSTANCE.hasCount(service) ? null : service;
    }


    @Override
    protected View createHeaderView() {
        // Called twice by the base onActivityCreated; each call replaces headerView with a new
        // view.
        headerView = new SmsSupplementaryServiceView(getContext(), getAssociation(), this);
        return headerView;
    }

    @Override
    protected View createServiceView(SupplementaryService service, String direction, SelectionListener listener) {
        return new SwitchSupplementaryServiceView(getActivity(), service, direction, true, listener);
    }

    @Override
    protected SelectionListener createInwardListener() {
        return this::setInwardSelection;
    }

    @Override
    protected SelectionListener createOutwardListener() {
        return this::setOutwardSelection;
    }

    @Override
    public void onStart() {
        // Each start sets the header field up again, then forces every present direction to
        // selection 1, then refreshes the labels. A deselection therefore does not survive a stop
        // and start.
        super.onStart();
        refreshHeader();

        //for the switch choice
        if (getAssociation().getOutwardSupplementaryService() != null) {
            getAssociation().getOutwardSupplementaryService().setSelected(1);
        }

        if (getAssociation().getInwardSupplementaryService() != null) {
            getAssociation().getInwardSupplementaryService().setSelected(1);
        }

        refreshViews();

    }

    @Override
    public void onPhoneNumberChanged(final String customTextFromCGU) {

        // The same text goes to every present direction, so outward and inward always carry the
        // same additional info.
        if (getAssociation().getOutwardSupplementaryService() != null) {
            getAssociation().getOutwardSupplementaryService().setAdditionalInfo(customTextFromCGU);
        }

        if (getAssociation().getInwardSupplementaryService() != null) {
            getAssociation().getInwardSupplementaryService().setAdditionalInfo(customTextFromCGU);
        }

    }

    @Override
    protected boolean shouldShowValidateButton() {
        // Validation happens at click time, so a number changed after the screen opened is checked
        // before finishing.
        return isSelectionValid();
    }
}
