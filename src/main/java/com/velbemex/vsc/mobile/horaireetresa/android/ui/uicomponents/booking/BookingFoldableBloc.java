/*
 * Builds the foldable booking search form: passengers, dates, discount codes, an add-bikes entry
 * and a search button, all forwarding their events to one BookingFoldableListener. The constructor
 * inflates and binds the views, and init must follow, because it creates the date block, the dates
 * listener and the holder, and wires the buttons. The block folds by setting or animating its own
 * height between 0 and currentHeight. measureFullHeight records that height after layout. Adding
 * or removing discount codes moves currentHeight up or down by a dimension-based step, so later
 * folds and unfolds use the new size.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.core.model.common.Traveler;
import com.velbemex.core.model.common.User;
import com.velbemex.core.ui.activity.datepickers.JourneyDateSelectionActivity;
import com.velbemex.core.ui.components.dateselector.DatesBlock;
import com.velbemex.core.ui.components.dateselector.DatesBlockBase;
import com.velbemex.core.ui.components.dateselector.VerticalDatesBlock;
import com.velbemex.core.ui.components.kis.model.KisAlertMessageData;
import com.velbemex.core.ui.components.traveler.ActionCallback;
import com.velbemex.core.ui.components.traveler.TravelerViewData;
import com.velbemex.core.ui.components.traveler.TravelerAdapter;
import com.velbemex.feature.booking.proposal.ui.components.AddBikesView;
import com.velbemex.feature.booking.proposal.ui.components.BookingPassengersBlock;
import com.velbemex.feature.booking.proposal.ui.components.ProposalComponentMarker;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.ViewAnimations;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.OfferType;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.SearchCriteria;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.DiscountCodeAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.TravelerViewDataMappersKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.DiscountViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper;

import app.metrics.flagship.BookingTrackingKt;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BookingFoldableBloc extends LinearLayout implements DiscountCodeAdapter.DiscountCodeListener, AddBikesView.OnAddBikesClickListener {
    /**
     * Receives all user actions from this block; the block only reports them and leaves the search
     * and the navigation to the receiver.
     */
    public interface BookingFoldableListener {
        void onSearchClicked();
        void onDiscountCodesClicked();
        void onDiscountTapped();
        void onDiscountRemoved();
        void onHeightMeasured();
        void onDatesApplied();
        void onDatesSelected(JourneyDateSelectionActivity.SelectionMode mode, Calendar startDate, Calendar endDate, boolean resetEndDate);
        void onAddBikesRequested();
    }

    private SearchCriteria searchCriteria;
    private BookingFoldableListener listener;
    /**
     * Full unfolded height in pixels. It stays 0 until measureFullHeight sees a non-zero height,
     * and changeHeightBy moves it by discount changes.
     */
    private int currentHeight;
    /**
     * Created in setupDateBlock; it passes date selection and apply events on to the listener, so
     * it needs init to have set the listener.
     */
    private com.velbemex.core.ui.components.dateselector.DatesBlockBase.DatesListener datesListener;

    @BindView(R.id.booking_passengers_bloc)
    BookingPassengersBlock mPassengerBlock;
    @BindView(R.id.date_selector_layout)
    FrameLayout mDateBlocLayout;
    /**
     * Only one of these two blocks is created, in setupDateBlock; the other stays null.
     */
    com.velbemex.core.ui.components.dateselector.DatesBlock datesBlock;
    com.velbemex.core.ui.components.dateselector.VerticalDatesBlock verticalDatesBlock;
    @BindView(R.id.booking_add_discount_codes_button)
    AppCompatButton mAddDiscountCodesButton;
    @BindView(R.id.booking_discount_codes_recycler_view)
    RecyclerView mDiscountCodesRecyclerView;
    @BindView(R.id.booking_search_button)
    AppCompatButton mSearchButton;
    @BindView(R.id.booking_add_bike)
    AddBikesView mAddBikeView;
    /**
     * Created in setupDateBlock and given to the passenger block by setTravelers, so setTravelers
     * should run after init.
     */
    private ProposalComponentMarker blocHolder;

    private void setupSearchButton() {
        mSearchButton.setOnClickListener(this::onSearchClick);
    }

    /**
     * Same rule as the list built in bindDiscountCodes: any promo code, or a non-empty business
     * code when the user has opted in to marketing.
     */
    private boolean hasDiscounts(List<String> promoCodes, String businessPromoCode) {
        return
                !promoCodes.isEmpty() ||
                        (StringUtils.isNotEmpty(businessPromoCode) && AppPreferences2.isMarketingOptIn());
    }

    /**
     * Returns datesBlock when the flag is true or no vertical block exists; this matches
     * setupDateBlock, which creates datesBlock when the flag is true. Before init, both fields are
     * null.
     */
    private DatesBlockBase getBookingDateBloc() {
        if (BookingTrackingKt.isBookingDatesBlockVertical() || ((verticalDatesBlock == null))) {
            return datesBlock;
        } else
            return verticalDatesBlock;
    }

    /**
     * Same rule as getUserKisMessage, but it reads the stored user. Without an agent profile the
     * result is null. A token expiring after now gives a non-alert message with the formatted
     * date; expiry at or before now gives an alert with no text.
     */
    private KisAlertMessageData getKisMessageIfExist() {
        KisAlertMessageData moreDataMessage = null;
        HumanTraveler user = AppPreferences2.getUser();
        if (user != null && user.getKisProfile() != null && user.getKisProfile().getSncfAgent() != null) {
            Date lastTokenExpirationDate = user.getKisProfile().getSncfAgent().getLastTokenExpirationDate();
            Date currentDate = Calendar.getInstance().getTime();
            if (currentDate.before(lastTokenExpirationDate)) {
                String displayedDate = DateFormatter.INSTANCE.formatFullDate(lastTokenExpirationDate, getContext());
                String moreData = getResources().getString(R.string.booking_KIS_agent_activation_ok_title, displayedDate);
                moreDataMessage = new KisAlertMessageData(false, moreData);
            } else {
                moreDataMessage = new KisAlertMessageData(true, null);
            }
        }
        return moreDataMessage;
    }

    /**
     * Example: an expiry one day ahead gives (false, text with that date), and an expiry one
     * minute ago gives (true, null). A null user or a missing profile returns null.
     */
    private KisAlertMessageData getUserKisMessage(User user) {
        KisAlertMessageData moreDataMessage = null;
        if (user != null && user.getKisProfile() != null && user.getKisProfile().getSncfAgent() != null) {
            Date lastTokenExpirationDate = user.getKisProfile().getSncfAgent().getLastTokenExpirationDate();
            Date currentDate = Calendar.getInstance().getTime();
            if (currentDate.before(lastTokenExpirationDate)) {
                String displayedDate = DateFormatter.INSTANCE.formatFullDate(lastTokenExpirationDate, getContext());
                String moreData = getResources().getString(R.string.booking_KIS_agent_activation_ok_title, displayedDate);
                moreDataMessage = new KisAlertMessageData(false, moreData);
            } else {
                moreDataMessage = new KisAlertMessageData(true, null);
            }
        }
        return moreDataMessage;
    }

    /**
     * When the flag is true, the non-vertical DatesBlock is created; otherwise the
     * VerticalDatesBlock is. The chosen block is added to the date frame.
     */
    private void setupDateBlock() {
        if(BookingTrackingKt.isBookingDatesBlockVertical()) {
            datesBlock = new com.velbemex.core.ui.components.dateselector.DatesBlock(getContext());
            mDateBlocLayout.addView(datesBlock);
        }else {
            verticalDatesBlock = new com.velbemex.core.ui.components.dateselector.VerticalDatesBlock(getContext());
            mDateBlocLayout.addView(verticalDatesBlock);
        }
        blocHolder = new BookingFoldableBlocHolder(this);
        datesListener = new com.velbemex.core.ui.components.dateselector.DatesBlockBase.DatesListener() {
            @Override
            public void onDatesSelected(JourneyDateSelectionActivity.SelectionMode selectionMode, Calendar calendar, Calendar calendar1, boolean b) {
                listener.onDatesSelected(selectionMode,calendar,calendar1,b);
            }

            @Override
            public void onDatesApplied() {
                listener.onDatesApplied();
            }
        };
    }

    private void resetHeight() {
        setHeight(0);
    }

    /**
     * Forwarded only when there is at least one traveler and splitTicket is false;
     * onAddBikesClicked clears that flag.
     */
    private void onAddBikesClick(View view) {
        if (listener != null && searchCriteria.travelers.size() > 0 && !searchCriteria.splitTicket) {
            listener.onAddBikesRequested();
        }
    }

    private void onDiscountCodesClick(View view) {
        if (listener != null)
            listener.onDiscountCodesClicked();
    }

    private void onSearchClick(View view) {
        if (listener != null)
            listener.onSearchClicked();
    }

    private void setupDate(SearchCriteria searchCriteria) {
        // Relies on setupDateBlock having run, both for the date block and for datesListener; the
        // false argument is passed through unchanged.
        getBookingDateBloc().setupDates(searchCriteria.departureDate, searchCriteria.returnDate, false, datesListener);
    }

    private void restoreHeight() {
        setHeight(currentHeight);
    }

    /**
     * Example: currentHeight 600 and delta -80 animates from 600 to 520 and stores 520 at once,
     * before the animation ends.
     */
    private void changeHeightBy(int heightDelta) {
        final int endHeight = currentHeight + heightDelta;
        ViewAnimations.animateHeight(this, currentHeight, endHeight);
        currentHeight = endHeight;
    }

    /**
     * Sets the height directly with no animation; the view must already have layout params, which
     * it gets from its parent.
     */
    private void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        setLayoutParams(params);
    }

    private void setupAddBikes() {
        // The bikes view starts at a count of 0 and reports clicks back to this block through
        // onAddBikesClicked.
        mAddBikeView.setup(0, this);
        mAddBikeView.setVisibility(View.VISIBLE);
        mAddBikeView.setOnClickListener((View bikeView) -> this.onAddBikesClick(bikeView));
    }

    private void setupDiscountButton() {
        mAddDiscountCodesButton.setOnClickListener(this::onDiscountCodesClick);
    }

    public void setPassengerActions(User user, ActionCallback passengerActions) {
        // The KIS message is built from the given user, not from the stored one.
        mPassengerBlock.setupPassengerActions(passengerActions, getUserKisMessage(user));
    }

    public void setTravelers(User user, List<Traveler> travelers, TravelerAdapter.TravelerActionListener selectionListener, ActionCallback passengerActions) {
        // Travelers go through the legacy model before being mapped to view data.
        List<TravelerViewData> subscriptions = TravelerViewDataMappersKt.toViewData(ConverterExt.travelersToLegacyModel(travelers), false);
        mPassengerBlock.setTravelers(subscriptions, selectionListener, blocHolder, passengerActions, getUserKisMessage(user));
    }

    public BookingFoldableBloc(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookingFoldableBloc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.view_booking_foldable, this);
        ButterKnife.bind(this, this);
    }

    /**
     * The date block and listener are created before setupDate, which uses them. Discount codes
     * are bound here only for French localization. isEnableSearch reaches only the discount
     * adapter, and the search button is enabled whatever its value.
     */
    public void init(SearchCriteria searchCriteria, BookingFoldableListener listener, boolean isEnableSearch) {
        this.searchCriteria = searchCriteria;
        setOrientation(VERTICAL);

        this.listener = listener;

        setupDateBlock();
        setupDate(searchCriteria);

        setupDiscountButton();
        if(LocaleHelper.INSTANCE.isFrenchLocalization()) {
            bindDiscountCodes(searchCriteria.getPromoCodes(), searchCriteria.extraNote, isEnableSearch);
        }
        setupSearchButton();
        setSearchEnabled(true);
        setupAddBikes();
    }

    public void restoreHeightAfterDelay() {
        if (hasDiscounts(searchCriteria.getPromoCodes(), searchCriteria.extraNote)) {
            // With discounts shown, the height is restored after 350 ms on the current thread's
            // looper; otherwise it is restored at once.
            new Handler().postDelayed(this::restoreHeight, 350);
        } else {
            setHeight(currentHeight);
        }
    }

    @Override
    public void onDiscountTapped() {
        if (listener != null)
            listener.onDiscountTapped();
    }

    @Override
    public void onDiscountRemoved() {
        // The block shrinks by one full discount step only when a listener is set; the listener is
        // told after the height starts to change.
        if (listener != null) {
            final int discountRange = getContext().getResources().getDimensionPixelSize(R.dimen.booking_bloc_promo_business_height);
            changeHeightBy(-discountRange);
            listener.onDiscountRemoved();
        }
    }

    /**
     * Unfolds from 0 to the recorded height without changing currentHeight.
     */
    public void expandHeight() {
        ViewAnimations.animateHeight(this, 0, currentHeight);
    }

    public void setBikesCount(int bikesCount) {
        mAddBikeView.updateBikesCount(bikesCount);
    }

    public void setDates(Calendar fromDate, Calendar toDate) {
        getBookingDateBloc().applyDates(fromDate, toDate);
    }

    /**
     * In split-ticket mode, the bike count follows the number of human travelers. Discount codes
     * are then rebound on every call, whatever the locale.
     */
    public void updateTravelers(List<Traveler> travelers, Boolean isSisterSearchEnabled) {
        List<TravelerViewData> subscriptions = TravelerViewDataMappersKt.toViewData(ConverterExt.travelersToLegacyModel(travelers), false);
        mPassengerBlock.setTravelers(subscriptions);
        if(searchCriteria.splitTicket) {
            setBikesCount(PassengerRules.INSTANCE.countHumanTravelers(travelers));
        }
        bindDiscountCodes(searchCriteria.getPromoCodes(), searchCriteria.extraNote, isSisterSearchEnabled);
    }

    @Override
    public void onAddBikesClicked() {
        // Leaving split-ticket mode sets the count to 0 and lets onAddBikesClick forward later
        // taps.
        searchCriteria.splitTicket = false;
        setBikesCount(0);
    }

    /**
     * Work waits for the next global layout, and the listener removes itself so each call runs
     * once. The old item count comes from the previous adapter, if any, and the adapter and layout
     * manager are replaced on each run.
     */
    public void bindDiscountCodes(final List<String> discountCodes, final String businessCode,  final boolean isSisterSearchEnabled) {
        mDiscountCodesRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mDiscountCodesRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                mDiscountCodesRecyclerView.setVisibility(hasDiscounts(discountCodes, businessCode) ? View.VISIBLE : View.GONE);

                int lastDiscountCount = 0;
                if (mDiscountCodesRecyclerView.getAdapter() != null) {
                    lastDiscountCount = ((DiscountCodeAdapter) mDiscountCodesRecyclerView.getAdapter()).getLastItemPosition();
                }

                List<DiscountViewData> discountList = new ArrayList<>();

                if (!discountCodes.isEmpty())
                    discountList.add(new DiscountViewData(OfferType.ADVANTAGE, TextUtils.join(",\n", discountCodes)));

                if (StringUtils.isNotEmpty(businessCode) && AppPreferences2.isMarketingOptIn())
                    discountList.add(new DiscountViewData(OfferType.BUSINESS, businessCode));

                // All advantage codes share one item; each one beyond the first counts as an extra line
                int newDiscountCount = discountList.size();
                // Example: codes A, B and C plus an opted-in business code give a list of 2 and a
                // count of 2 + 2 = 4.
                if (discountCodes.size() > 0)
                    newDiscountCount += discountCodes.size() - 1;

                int changingHeight = getContext().getResources().getDimensionPixelSize(R.dimen.booking_bloc_promo_business_height);
                // With more than one code the step is halved; for example, a step of 80 px becomes
                // 40 px.
                if (discountCodes.size() > 1)
                    changingHeight = changingHeight / 2;

                // The block grows by one step when the count rises. It shrinks only when the count
                // falls and more than one code remains, so a drop to one or no code keeps the
                // height here.
                if (lastDiscountCount < newDiscountCount) {
                    changeHeightBy(changingHeight);
                } else if (lastDiscountCount > newDiscountCount && discountCodes.size() > 1) {
                    changeHeightBy(-changingHeight);
                }

                DiscountCodeAdapter adapter = new DiscountCodeAdapter(discountList, discountCodes.size(), BookingFoldableBloc.this, isSisterSearchEnabled);
                mDiscountCodesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                mDiscountCodesRecyclerView.setAdapter(adapter);
                mDiscountCodesRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        });
    }

    public void setSearchEnabled(boolean isEnabled) {
        mSearchButton.setEnabled(isEnabled);
    }

    public com.velbemex.core.ui.components.dateselector.DatesBlockBase getDateBloc() {
        return getBookingDateBloc();
    }

    public AppCompatButton getDiscountCodesAddButton() {
        return mAddDiscountCodesButton;
    }

    public Calendar getInwardDate() {
        return getBookingDateBloc().getInwardDate();
    }

    public Calendar getOutwardDate() {
        return getBookingDateBloc().getOutwardDate();
    }

    public View getPassengerBloc() {
        return mPassengerBlock;
    }

    public View getSelectedDate() {
        return getBookingDateBloc().getLastSelectedDate();
    }

    /**
     * Folds from the recorded height to 0 without changing currentHeight, so expandHeight can
     * unfold to the same size.
     */
    public void collapseHeight() {
        ViewAnimations.animateHeight(this, currentHeight, 0);
    }

    public void resetHeightAfterDelay() {
        if (hasDiscounts(searchCriteria.getPromoCodes(), searchCriteria.extraNote)) {
            // Same 350 ms delay as restoreHeightAfterDelay, but it folds the block to 0.
            new Handler().postDelayed(this::resetHeight, 350);
        } else {
            setHeight(0);
        }
    }

    /**
     * A height of 0, before layout or while folded, is ignored, so the last non-zero height is
     * kept and the listener is not told.
     */
    public void measureFullHeight() {
        final int height = getHeight();
        if (height != 0) {
            currentHeight = height;
            if (listener != null)
                listener.onHeightMeasured();
        }
    }
}
