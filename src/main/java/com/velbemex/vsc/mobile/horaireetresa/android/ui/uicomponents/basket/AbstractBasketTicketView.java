/*
 * Base view for one basket ticket. The constructor inflates the ticket layout into the view
 * itself. bindTicket, or bindCounts alone, then fills the header from TravelCounts: stations, the
 * passenger, pet and bicycle counters, price, fare name and the outward and return dates.
 * bindTicket also asks the subclass's createContentView for the body, which goes into the
 * collapsible area. Every setup method reads the binding created in the constructor, so none of
 * them can run before construction ends. The jump-seat warning block and the recap section can be
 * shown or hidden apart from binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velbemex.core.model.basket.travel.SupplementaryService;
import com.velbemex.core.model.common.ProposalFlag;
import com.velbemex.core.model.common.SupplementaryServiceType;
import com.velbemex.core.ui.components.traveldate.TravelDateView;
import com.velbemex.feature.common.screen.basket.deliverymode.BasketDeliveryModeListView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.TravelCounts;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.TravelInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ViewBasketTicketBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.ProposalFlagExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.ui.text.PriceFormatter;
import app.activity.SpanUtilsKt;

public abstract class AbstractBasketTicketView extends LinearLayout {

    /**
     * Child views of the ticket layout. They are inflated with attachToRoot true, so they become
     * children of this view.
     */
    private ViewBasketTicketBinding binding;

    /**
     * Original layout params of the outward date view. They are captured the first time a one-way
     * travel is bound, so a later round-trip bind can restore them after the one-way case has
     * swapped in full-width params.
     */
    private ViewGroup.LayoutParams outwardDateLayoutParams;

    public AbstractBasketTicketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    private void initBinding() {
        binding = ViewBasketTicketBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Opens the jump-seat help page, whose URL comes from resources, through a navigation intent.
     * It does nothing when there is no context.
     */
    private void onHelpClicked(final View v) {
        if (getContext() == null) {
            return;
        }

        String helpUrl = getResources().getString(R.string.url_sncf_aide_strapontins);
        getContext().startActivity(NavigationIntents.openStringScreen(getContext(), helpUrl));
    }

    /**
     * Each call replaces the body: old children are removed first, so binding again never stacks a
     * second content view under the first.
     */
    private void setupContent(TravelInfo travel) {
        LinearLayout collapsibleLayout = binding.collapsibleLayout;
        if (collapsibleLayout.getChildCount() > 0) {
            collapsibleLayout.removeAllViews();
        }
        collapsibleLayout.addView(createContentView(travel));
    }

    /**
     * Only ever sets VISIBLE. A NO_FLAG bind leaves the label in whatever state it already had.
     */
    private void setupFareName(final ProposalFlag proposalflag) {
        if (!ProposalFlag.NO_FLAG.equals(proposalflag)) {
            binding.fareName.setVisibility(VISIBLE);
            binding.fareName.setText(ProposalFlagExtensionsKt.nameResId(proposalflag));
        }
    }

    /**
     * Counts the supplementary services whose code is VELO_DEPLIE. For example, two such services
     * among three give 2 and show the counter; none hides it.
     */
    private void setupNbBicycle(final TravelInfo travel) {
        int nbBicycles = 0;
        for (SupplementaryService supplementaryService : travel.getTravel().getSupplementaryServices()) {
            if (supplementaryService.getCode() == SupplementaryServiceType.VELO_DEPLIE) {
                nbBicycles++;
            }
        }
        binding.bicycleCount.setVisibility((nbBicycles > 0) ? VISIBLE : GONE);
        binding.bicycleCount.setNbPassenger(nbBicycles);
    }

    private void setupNbPassenger(final int nbPassenger) {
        binding.humanPassengerCount.setNbPassenger(nbPassenger);
    }

    private void setupNbPetPassenger(final int nbPetPassenger) {
        // The pet counter is hidden for a count of zero or less, but the count is still passed on.
        binding.petPassengerCount.setVisibility((nbPetPassenger > 0) ? VISIBLE : GONE);
        binding.petPassengerCount.setNbPassenger(nbPetPassenger);
    }

    private void setupOD(final TravelCounts counts) {
        binding.odView.setOriginAndDestination(counts.departureStation, counts.arrivalStation);
    }

    /**
     * The text and the content description are derived from the same amount, so what is shown and
     * what is announced match.
     */
    private void setupPrice(final double price) {
        binding.price.setText(PriceFormatter.formatPriceSmallDecimals(getContext(), price));
        SpanUtilsKt.setPriceContentDescription(binding.price, price);
    }

    /**
     * The date views are found by id rather than through the binding. The outward date is always
     * set; the inward date is set only when returnDate is non-null.
     */
    private void setupRecapOD(final TravelCounts counts) {
        TravelDateView outwardTravelDate = (TravelDateView) findViewById(R.id.double_travel_date_outward);
        TravelDateView inwardTravelDate = (TravelDateView) findViewById(R.id.double_travel_date_inward);

        outwardTravelDate.setupView(true, counts.departureDate, false);

        // Round trip: show the inward date and, if a one-way bind saved the original params
        // earlier, give them back to the outward date.
        if (counts.returnDate != null) {
            inwardTravelDate.setVisibility(VISIBLE);
            if (outwardDateLayoutParams != null) {
                outwardTravelDate.setLayoutParams(outwardDateLayoutParams);
            }
            inwardTravelDate.setupView(false, counts.returnDate, false);
        } else {
            // One-way: save the original params only once, so a second one-way bind does not save
            // the full-width params over them.
            if (outwardDateLayoutParams == null) {
                outwardDateLayoutParams = outwardTravelDate.getLayoutParams();
            }
            inwardTravelDate.setVisibility(GONE);
            // With the inward date gone, the outward date spans the full width.
            outwardTravelDate.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
        }
    }

    /**
     * Hides the jump seat warnings block.
     */
    public void hideOptionalBlock() {
        binding.jumpSeatWarningsBinding.jumpSeatContainer.setVisibility(GONE);
    }

    /**
     * Hides the origin/destination recap section.
     */
    public void hideSectionRoot() {
        binding.recapOdBinding.getRoot().setVisibility(GONE);
    }

    /**
     * Binds the travel data into the views.
     *
     * @param counts travel summary counts
     * @param travel travel information used for the bicycles count and the content view
     */
    public void bindTicket(final TravelCounts counts, final TravelInfo travel) {
        // Order matters: bindCounts hides the bicycle counter, and setupNbBicycle then decides its
        // real visibility. Reversing the two calls would always leave the counter hidden.
        bindCounts(counts);
        setupNbBicycle(travel);
        setupContent(travel);
    }

    /**
     * Binds the header from the counts alone (no travel: the bicycle counter is hidden, the body is left empty).
     */
    protected void bindCounts(final TravelCounts counts) {
        setupOD(counts);
        setupNbPassenger(counts.adultCount);
        setupNbPetPassenger(counts.petCount);
        // Hidden by default, so a counts-only bind never shows a stale bicycle count.
        binding.bicycleCount.setVisibility(GONE);
        setupPrice(counts.amount);
        setupFareName(counts.proposalFlag);
        setupRecapOD(counts);
    }

    /**
     * Shows the jump seat warnings block and opens the help page when its link is clicked.
     */
    public void showDetailsLink() {
        binding.jumpSeatWarningsBinding.jumpSeatContainer.setVisibility(VISIBLE);
        // Each call installs a new click listener, replacing the previous one.
        binding.jumpSeatWarningsBinding.jumpSeatMoreInfoButton.setOnClickListener(this::onHelpClicked);
    }

    /**
     * Like the two-argument constructor, this one must inflate the binding before any setup method
     * is used.
     */
    public AbstractBasketTicketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    /**
     * Called on every bindTicket. The returned view is added to the collapsible layout after that
     * layout's old children have been removed.
     */
    public abstract View createContentView(TravelInfo travel);

    /**
     * Gathers every callback fired by a ticket's sub-views, so one object can serve the delete
     * button, delivery modes, insurance, supplementary services, details and option views.
     */
    public interface BasketTicketListener extends BasketTicketView.DeleteListener,
            BasketDeliveryModeListView.DeliveryModeListener,
            BasketInsuranceServiceView.InsuranceListener,
            SupplementaryServicesView.SupplementaryServiceListener,
            ShowDetailsListener,
            BasketOptionView.OptionCheckedListener {
    }
}
