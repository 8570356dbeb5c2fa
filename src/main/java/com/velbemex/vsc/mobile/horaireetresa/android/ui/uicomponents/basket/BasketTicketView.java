/*
 * Concrete basket ticket whose body is one BasketTicketContentView created together with the view.
 * createContentView reads a TravelInfo and appends, in order, an option view or an alert for
 * deferred payment, then the delivery-mode list, insurance and supplementary services. It then
 * wires the details, delete and overbooking behaviour. Sub-views receive the listener held at the
 * moment they are created, so setListener has to be called before binding for them to get it. The
 * update methods later rebind the delivery, insurance and supplementary-service views in place,
 * and updateTravelState animates hiding or showing delivery and insurance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.transition.TransitionManager;

import com.velbemex.core.model.basket.travel.DeliveryModeAssociation;
import com.velbemex.core.model.basket.travel.Insurance;
import com.velbemex.core.model.basket.travel.Travel;
import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation;
import com.velbemex.core.model.common.FlexibilityLevel;
import com.velbemex.core.model.common.Traveler;
import com.velbemex.feature.common.screen.basket.deliverymode.BasketDeliveryModeListView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.TravelInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.TravelHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.util.Date;
import java.util.List;

/**
 * Basket ticket view wrapping a {@link BasketTicketContentView} that displays the details of a travel
 * and the services attached to it.
 */
public class BasketTicketView extends AbstractBasketTicketView {
    /**
     * Passed to every sub-view and to the content view's delete and details handlers when they are
     * created.
     */
    private BasketTicketListener listener;

    /**
     * Created once and returned by every createContentView call. getContext() works here because
     * field initializers run after the superclass constructor.
     */
    private BasketTicketContentView ticketContent = new BasketTicketContentView(getContext());
    private BasketDeliveryModeListView deliveryModeView;
    private BasketInsuranceServiceView insuranceView;
    private SupplementaryServicesView supplementaryServiceView;

    public BasketTicketView(Context context) {
        this(context, null, 0);
    }

    public BasketTicketView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // The content fills the width and wraps its height.
        ticketContent.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
    }

    public BasketTicketView(Context context, BasketTicketListener listener) {
        this(context);
        // Assigned after this(context), so the listener is available before any content is
        // created.
        this.listener = listener;
    }

    /**
     * Kept in a field so updateDeliveryModes and updateTravelState can reach the view later. It is
     * hidden when isMultiInventory is true; createContentView passes isOptionAllowed for that
     * parameter.
     */
    private View createDeliveryModeView(List<DeliveryModeAssociation> deliveryModes, Travel travel, boolean isMultiInventory, boolean hasSpecialPassengers) {
        deliveryModeView = new BasketDeliveryModeListView(getContext());
        deliveryModeView.showDeliveryModes(deliveryModes, travel, hasSpecialPassengers, listener);
        deliveryModeView.setVisibility(isMultiInventory ? GONE : VISIBLE);
        return deliveryModeView;
    }

    private View createInsuranceView(Insurance insurance, boolean isMultiInventory, List<FlexibilityLevel> levels) {
        // The field has to be assigned before updateInsurance runs, because that method binds into
        // the field.
        insuranceView = new BasketInsuranceServiceView(getContext());
        updateInsurance(insurance, isMultiInventory, levels);
        return insuranceView;
    }

    private View createOptionView(boolean isMultiInventory, Date validUntilDate, DeliveryModeAssociation delivery) {
        return new BasketOptionView(getContext(), isMultiInventory, validUntilDate, delivery, listener);
    }

    @Override
    public View createContentView(final TravelInfo info) {
        if (info.isPaymentDeferred()) {
            if (info.isOptionAvailable()) {
                // Uses the first delivery association, or null when the list is null or empty.
                final DeliveryModeAssociation delivery = CollectionUtils.isNotNullOrEmpty(info.getDeliveryModeAssociations()) ? info.getDeliveryModeAssociations().get(0) : null;
                ticketContent.addServiceView(createOptionView(info.isOptionAllowed(), info.getValidityDate(), delivery));
            } else {
                ticketContent.setAlert(getContext().getString(R.string.deliverymode_option_ko));
            }
        }

        if (info.hasDeliveryChoice()) {
            ticketContent.addServiceView(createDeliveryModeView(info.getDeliveryModeAssociations(), info.getTravel(), info.isOptionAllowed(), info.hasSpecialPassengers()));
        }

        if (info.hasInsurance()) {
            ticketContent.addServiceView(createInsuranceView(info.getInsurance(), info.isOptionAllowed(), info.getFlexibilityLevels()));
        }

        final List<Traveler> travelers = info.getTravelers();
        final List<TravelSupplementaryServiceAssociation> supServices = info.getSupplementaryServices();
        // May be null when there are no supplementary services; addServiceView then skips it.
        ticketContent.addServiceView(getSupplementaryServicesView(supServices, travelers));
        ticketContent.setShowDetailsListener(listener);
        if (info.isMultiInventory()) {
            ticketContent.applyPadding();
        }
        // The delete button is shown only when payment is required.
        setupDeleteButton(info);
        // Example: a deferred payment with no option available, a delivery choice and no insurance
        // gives the alert, the delivery list, and the overbooking block if isOptionDelivery is
        // true.
        if (info.isOptionDelivery()) {
            ticketContent.showOverbooking();
        }
        return ticketContent;
    }

    private void setupDeleteButton(TravelInfo info) {
        ticketContent.setDeleteButtonListener(listener);
        ticketContent.setupDeleteButton(info.isPaymentRequired());
    }

    /**
     * Built only once. The first call with a non-empty list creates and caches the view, and later
     * calls return the cached view whatever their arguments. While nothing is cached, a null or
     * empty list returns null.
     */
    public SupplementaryServicesView getSupplementaryServicesView(List<TravelSupplementaryServiceAssociation> supServices, List<Traveler> travelers) {
        if (supplementaryServiceView == null && CollectionUtils.isNotNullOrEmpty(supServices)) {
            supplementaryServiceView = new SupplementaryServicesView(getContext());
            supplementaryServiceView.setSupplementaryServices(supServices, travelers);
            supplementaryServiceView.setSupplementaryServiceListener(listener);
        }
        return supplementaryServiceView;
    }

    /**
     * insuranceView must already exist; it is created by createInsuranceView.
     */
    public void updateInsurance(Insurance insurance, boolean multiInventory, List<FlexibilityLevel> flexibilityLevels) {
        insuranceView.bind(insurance, flexibilityLevels, listener);
        insuranceView.setVisibility(multiInventory ? GONE : VISIBLE);
    }

    /**
     * Does nothing until a delivery view exists. Otherwise it recomputes the deliveries, and
     * whether any pet passenger is present, from the given travel.
     */
    public void updateDeliveryModes(Travel travel) {
        if (deliveryModeView != null) {
            final List<DeliveryModeAssociation> deliveries = TravelHelper.INSTANCE.getDeliveryModeAssociations(travel);
            final boolean hasSpecialPassengers = PassengerRules.INSTANCE.hasPetPassenger(travel.getPassengers());
            deliveryModeView.showDeliveryModes(deliveries, travel, hasSpecialPassengers, listener);
        }
    }

    /**
     * Copies the outward and inward services into the first association in the list with the same
     * code, changing that list in place. It then forwards the update to the cached
     * supplementary-services view, which must already exist.
     */
    public void updateSupplementaryService(TravelSupplementaryServiceAssociation updatedService, List<TravelSupplementaryServiceAssociation> supplementaryServices, List<Traveler> travelers) {
        for (TravelSupplementaryServiceAssociation currentSupplementaryServiceAssociation : supplementaryServices) {
            if (currentSupplementaryServiceAssociation.getCode().equals(updatedService.getCode())) {
                currentSupplementaryServiceAssociation.setOutwardSupplementaryService(updatedService.getOutwardSupplementaryService());
                currentSupplementaryServiceAssociation.setInwardSupplementaryService(updatedService.getInwardSupplementaryService());
                break;
            }
        }

        supplementaryServiceView.updateSupplementaryService(updatedService, travelers);
    }

    public void updateTravelState(boolean isMultiInventory) {

        // The content's parent is the transition scene root, so the content must already be
        // attached.
        TransitionManager.beginDelayedTransition((ViewGroup) ticketContent.getParent());
        if (deliveryModeView != null) {
            deliveryModeView.setVisibility(isMultiInventory ? GONE : VISIBLE);
        }
        if (insuranceView != null) {
            if (isMultiInventory) {
                // In multi-inventory mode the insurance radios are reset with false before the
                // view is hidden.
                insuranceView.setupInsuranceRadios(false);
            }
            insuranceView.setVisibility(isMultiInventory ? GONE : VISIBLE);
        }
    }

    public void setInsuranceChecked(Boolean isInsuranceChosen) {
        // insuranceView must already exist.
        insuranceView.setInsuranceChosen(isInsuranceChosen);
    }

    public void setListener(BasketTicketListener listener) {
        this.listener = listener;
    }

    public interface DeleteListener {
        void onDeleteClicked();
    }

}
