/*
 * Shows one order item in the basket as a stack of optional sections: travel, delivery modes,
 * insurances, supplementary services, total price, delete button and after-sale report. Each
 * section has its own container. The constructor derives the travelers from the item's passengers
 * and hides every container. Each show method builds its section and swaps it in through
 * replaceContent, which also makes the container visible. One EventsListener receives clicks from
 * every section; most sections capture it when they are built, so setListener must come before
 * those show calls. The update methods refresh sections that are already shown.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemInsurances;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.business.transformer.FolderPassengersHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileAfterSaleReport;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.BookingHelper;

import java.util.Collection;
import java.util.List;

public class OrderItemView extends FrameLayout {

    BasketTravelView mTravelView;
    BasketDeliveryModesView mDeliveryModeView;
    InsurancesView mInsurancesView;
    SupplementaryServicesView mExtrasServicesView;

    /**
     * Shared by most sections: full width, height wrapping the content.
     */
    private final FrameLayout.LayoutParams mItemLayoutParams;
    private final ViewGroup mTravelContainer;
    private final ViewGroup mDeliveryModesContainer;
    private final ViewGroup mInsurancesContainer;
    private final ViewGroup mServicesContainer;
    private final ViewGroup mTotalPriceContainer;
    private final ViewGroup mDeleteButtonContainer;
    private final ViewGroup mAfterSaleContainer;
    private View mDeleteButton;
    private View mConcurSectionView;

    private EventsListener mListener;

    MobileOrderItem mOrderItem;
    /**
     * Derived once in the constructor; updateOrderItem does not recompute it.
     */
    List<Traveler> mTravelers;

    public OrderItemView(Context context, MobileOrderItem orderItem) {
        this(context, null, orderItem);
    }

    public OrderItemView(Context context, AttributeSet attrs, MobileOrderItem orderItem) {
        super(context, attrs);

        mOrderItem = orderItem;
        // The tag carries the item id, and updateOrderItem keeps it in step with the current item.
        setTag(mOrderItem.id);

        mTravelers = FolderPassengersHelper.transform(mOrderItem.getPassengers(), false);

        inflate(context, R.layout.view_order_item_layout, this);
        mItemLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Every container starts hidden; a section appears only after its show method runs.
        mTravelContainer = gone((ViewGroup) findViewById(R.id.travel_container));
        mDeliveryModesContainer = gone((ViewGroup) findViewById(R.id.delivery_mode_container));
        mInsurancesContainer = gone((ViewGroup) findViewById(R.id.insurances_container));
        mServicesContainer = gone((ViewGroup) findViewById(R.id.services_container));
        mTotalPriceContainer = gone((ViewGroup) findViewById(R.id.total_price_container));
        mDeleteButtonContainer = gone((ViewGroup) findViewById(R.id.button_delete_container));
        mAfterSaleContainer = gone((ViewGroup) findViewById(R.id.after_sale_container));
        mDeleteButton = findViewById(R.id.button_delete);
        mConcurSectionView = findViewById(R.id.basket_order_item_concur_section_layout);
    }


    public void setListener(EventsListener listener) {
        mListener = listener;
    }

    /**
     * Generic, so the hidden view is returned with its own type and can be assigned in the same
     * statement.
     */
    private static <T extends View> T gone(T victim) {
        victim.setVisibility(View.GONE);
        return victim;
    }

    public void showSupplementaryServiceViews() {
        // Built only once; later calls do nothing while a services view exists. Each non-empty
        // list in the loop builds a new view and replaceContent clears the container, so with
        // several such lists only the last one stays shown.
        if (mExtrasServicesView == null) {
            Collection<List<MobileTravelSupplementaryServiceAssociation>> associations = mOrderItem.getTravelSupplementaryServicesAssociations().values();
            for (List<MobileTravelSupplementaryServiceAssociation> mobileTravelSupplementaryServiceAssociations : associations) {
                if (mobileTravelSupplementaryServiceAssociations != null && mobileTravelSupplementaryServiceAssociations.size() > 0) {
                    mExtrasServicesView = new SupplementaryServicesView(mServicesContainer.getContext());
                    mExtrasServicesView.setUp(mobileTravelSupplementaryServiceAssociations, mTravelers);
                    mExtrasServicesView.setSupplementaryServiceListener(mListener);
                    replaceContent(mServicesContainer, mItemLayoutParams, mExtrasServicesView);
                }
            }
        }
    }

    public void showDeleteButton() {
        mDeleteButtonContainer.setVisibility(VISIBLE);
        // intercepts click on the delete button area
        mDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickDeleteButton();
                }
            }
        });
    }

    public void showDeliveryModeSelectView(List<DeliveryMode> deliveryModesToDisplay) {
        // An empty list leaves the section hidden and mDeliveryModeView unchanged.
        if (deliveryModesToDisplay.size() > 0) {
            mDeliveryModeView = new BasketDeliveryModesView(getContext()).display(deliveryModesToDisplay);
            replaceContent(mDeliveryModesContainer, mItemLayoutParams, mDeliveryModeView);
            mDeliveryModeView.setOnClickListener(mListener);
        }
    }

    public void showInsurancesSelectView() {
        OrderItemInsurances orderItemInsurances = mOrderItem.getInsurances();
        // Shown only when insurances exist and at least one of the two types is available.
        if (orderItemInsurances != null && (orderItemInsurances.isCancellationInsuranceAvailable() || orderItemInsurances.isTravelInsuranceAvailable())) {
            mInsurancesView = new InsurancesView(mInsurancesContainer.getContext()).display(orderItemInsurances, mListener);
            replaceContent(mInsurancesContainer, mItemLayoutParams, mInsurancesView); // The line to display insurance view
        }
    }

    public void showAfterSaleReport(MobileAfterSaleReport report, boolean isForETicket) {
        RecapExchangeView content = new RecapExchangeView(getContext()).display(report, isForETicket);
        // Uses its own layout params, with the same full-width, wrap-height sizing as the shared
        // ones.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        replaceContent(mAfterSaleContainer, params, content);
    }

    public void showTravelView(BasketTravelView.BasketTravelDisplay basketTravelDisplay) {
        mTravelView = new BasketTravelView(getContext()).display(basketTravelDisplay, false);
        mTravelView.setOnClickListener(mListener);
        replaceContent(mTravelContainer, mItemLayoutParams, mTravelView);
    }

    public void updateOrderItem(MobileOrderItem orderItem) {
        // Only swaps the item and tag; sections are not rebuilt, so callers refresh them through
        // the update methods.
        mOrderItem = orderItem;
        setTag(mOrderItem.id);
    }

    public void updateDeliveryModes(List<DeliveryMode> deliveryModesToDisplay) {
        // Relies on showDeliveryModeSelectView having built the view earlier.
        mDeliveryModeView.display(deliveryModesToDisplay);
    }

    public void updateInsurances() {
        if (mInsurancesView != null) {
            mInsurancesView.update(mOrderItem.getInsurances());
        }
    }

    public void showTotalPriceView() {
        mTotalPriceContainer.setVisibility(VISIBLE);
        updateTotalPrice();
    }

    public void updateTotalPrice() {
        // Clearing first keeps a single price view across repeated calls. The local-currency
        // figure is derived from the item's local currency price and its total computed with the
        // flag set.
        mTotalPriceContainer.removeAllViews();
        mTotalPriceContainer.addView(new BasketPriceView(getContext()).display(mOrderItem.getTotalPrice(false), BookingHelper.getLocalCurrencyPrice(mOrderItem.getLocalCurrencyPrice(), mOrderItem.getTotalPrice(true)), R.string.basket_order_item_price_common_suffix));
    }


    public void updateExtrasServices(MobileTravelSupplementaryServiceAssociation modifiedSupplementaryService, List<Traveler> travelers) {
        // The lookup uses the modified service's travel id. Only the first association with the
        // same code receives the outward and inward services, and then the shown services view is
        // refreshed.
        List<MobileTravelSupplementaryServiceAssociation> travelSupplementaryServiceAssociations = mOrderItem.getTravelSupplementaryServicesAssociations().get(modifiedSupplementaryService.travelId);
        for (MobileTravelSupplementaryServiceAssociation association : travelSupplementaryServiceAssociations) {
            if (association.getCode().equals(modifiedSupplementaryService.getCode())) {
                association.outwardSupplementaryService = modifiedSupplementaryService.outwardSupplementaryService;
                association.inwardSupplementaryService = modifiedSupplementaryService.inwardSupplementaryService;
                break;
            }
        }
        mExtrasServicesView.updateData(modifiedSupplementaryService, travelers);
    }

    public SupplementaryServicesView getExtraServicesView() {
        return mExtrasServicesView;
    }

    public View getInsurancesView() {
        return mInsurancesView;
    }

    private void replaceContent(ViewGroup container, ViewGroup.LayoutParams params, View... views) {
        container.removeAllViews();
        // Null views are skipped and not counted. Two views with one null give a count of 1, so
        // the container is shown; with all null or no views it is hidden.
        int validCount = views.length;
        for (View view : views) {
            if (view != null) {
                container.addView(view, params);
            } else {
                validCount--;
            }
        }
        if (validCount == 0) {
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
        }
    }

    public void setupConcurSection(boolean concurSectionRequired) {
        // GONE also frees the section's space in the layout, unlike INVISIBLE.
        mConcurSectionView.setVisibility(concurSectionRequired ? VISIBLE : GONE);
    }

    /**
     * Joins the listener interfaces of every child section, so one object handles them all plus
     * the delete click.
     */
    public interface EventsListener extends BasketDeliveryModesView.EventsListener, BasketTravelView.EventsListener, InsurancesView.EventsListener, SupplementaryServicesView.EventsListener {
        void onClickDeleteButton();
    }
}
