/*
 * Wraps a basket delivery layout that is inflated straight into a caller's container, and gives
 * typed access to its required children through public final fields. inflateInto inflates the
 * layout into the given parent and passes that parent to bind, so getRoot returns the caller's
 * container rather than a freshly created view. bind looks up twenty child ids in a fixed order
 * and builds the binding only when every lookup succeeds. The first id that is not found stops the
 * chain, and the method throws a NullPointerException naming that id's resource. The fields are
 * assigned once in the private constructor and are final afterwards.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import aftersale.exchange.navigation.LayoutIds;
import aftersale.exchange.navigation.ViewIds;

import com.velbemex.core.ui.components.fare.TravelDetailFarePassengerView;
import com.velbemex.core.ui.components.od.VerticalODView;
import com.velbemex.core.ui.components.traveldate.TravelDateView;
import com.velbemex.core.ui.widget.EuroPriceTextView;
import com.velbemex.feature.common.screen.basket.deliverymode.BasketDeliveryModeListView;

/**
 * Implementing ViewBinding lets shared code reach the root through getRoot without knowing this
 * class. The root is typed as a plain View because bind accepts any container, including the
 * parent that inflateInto passes in.
 */
public final class BasketDeliveryBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Holds the view passed to bind itself, not a child found by id. Unlike the roots of the other
     * bindings here, it is never cast to a specific layout class.
     */
    private final View rootView;

    /**
     * Called only from bind, after every lookup has returned a view, so each argument arrives
     * non-null and in the same order bind found them.
     */
    private BasketDeliveryBinding(
            View view,
            Button button,
            BasketDeliveryModeListView basketDeliveryModeListView,
            AppCompatButton appCompatButton,
            AppCompatButton appCompatButton2,
            FrameLayout frameLayout,
            LinearLayout linearLayout,
            LinearLayout linearLayout2,
            ImageView imageView,
            TextView textView,
            TravelDateView travelDateView,
            TravelDateView travelDateView2,
            ConstraintLayout constraintLayout,
            LinearLayout linearLayout3,
            VerticalODView verticalODView,
            TravelDetailFarePassengerView travelDetailFarePassengerView,
            EuroPriceTextView euroPriceTextView,
            TextView textView2,
            LinearLayout linearLayout4,
            RecyclerView recyclerView,
            ViewStub viewStub) {
        // Each parameter is matched to its field by position only. Swapping two same-typed
        // arguments in bind, such as the two AppCompatButton or the two TravelDateView values,
        // would still compile but would wire the wrong view to a field.
        this.rootView = view;
        this.primaryButton = button;
        this.deliveryModeList = basketDeliveryModeListView;
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.frame = frameLayout;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.imageView = imageView;
        this.textView = textView;
        // departureDate takes the first TravelDateView, found with deliveryDepartureDate.
        // arrivalDate takes the second, found with deliveryArrivalDate.
        this.departureDate = travelDateView;
        this.arrivalDate = travelDateView2;
        this.constraintLayout = constraintLayout;
        this.ODView = verticalODView;
        this.passengerView = travelDetailFarePassengerView;
        this.priceView = euroPriceTextView;
        this.summaryText = textView2;
        this.summaryLayout = linearLayout4;
        this.recyclerView = recyclerView;
        this.stub = viewStub;
    }

    /**
     * Each findViewById searches view and its whole subtree, so a required id may sit at any
     * depth. The local id is reassigned before every lookup, so when a lookup returns null, id
     * still names the failing resource for the exception below. Example: if deliveryModeList is
     * absent, only the primary button lookup has run before it, id still equals
     * ViewIds.deliveryModeList when control leaves the nested ifs, and none of the later eighteen
     * lookups are attempted.
     */
    public static BasketDeliveryBinding bind(View view) {
        int id = ViewIds.deliveryPrimaryButton;
        // A cast of null succeeds, so the missing-view case reaches the null check. A view with
        // this id but of another class throws ClassCastException here instead.
        Button button = (Button) view.findViewById(id);
        if (button != null) {
            id = ViewIds.deliveryModeList;
            BasketDeliveryModeListView basketDeliveryModeListView = (BasketDeliveryModeListView) view.findViewById(id);
            if (basketDeliveryModeListView != null) {
                id = ViewIds.deliveryFirstButton;
                AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(id);
                if (appCompatButton != null) {
                    id = ViewIds.deliverySecondButton;
                    AppCompatButton appCompatButton2 = (AppCompatButton) view.findViewById(id);
                    if (appCompatButton2 != null) {
                        id = ViewIds.deliveryFrame;
                        FrameLayout frameLayout = (FrameLayout) view.findViewById(id);
                        if (frameLayout != null) {
                            id = ViewIds.deliveryFirstLayout;
                            LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                            if (linearLayout != null) {
                                id = ViewIds.deliverySecondLayout;
                                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(id);
                                if (linearLayout2 != null) {
                                    id = ViewIds.deliveryImage;
                                    ImageView imageView = (ImageView) view.findViewById(id);
                                    if (imageView != null) {
                                        id = ViewIds.deliveryText;
                                        TextView textView = (TextView) view.findViewById(id);
                                        if (textView != null) {
                                            id = ViewIds.deliveryDepartureDate;
                                            TravelDateView travelDateView = (TravelDateView) view.findViewById(id);
                                            if (travelDateView != null) {
                                                id = ViewIds.deliveryArrivalDate;
                                                TravelDateView travelDateView2 = (TravelDateView) view.findViewById(id);
                                                if (travelDateView2 != null) {
                                                    id = ViewIds.deliveryConstraintLayout;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(id);
                                                    if (constraintLayout != null) {
                                                        id = ViewIds.deliveryThirdLayout;
                                                        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(id);
                                                        if (linearLayout3 != null) {
                                                            id = ViewIds.deliveryOdView;
                                                            VerticalODView verticalODView = (VerticalODView) view.findViewById(id);
                                                            if (verticalODView != null) {
                                                                id = ViewIds.deliveryPassengers;
                                                                TravelDetailFarePassengerView travelDetailFarePassengerView = (TravelDetailFarePassengerView) view.findViewById(id);
                                                                if (travelDetailFarePassengerView != null) {
                                                                    id = ViewIds.deliveryPrice;
                                                                    EuroPriceTextView euroPriceTextView = (EuroPriceTextView) view.findViewById(id);
                                                                    if (euroPriceTextView != null) {
                                                                        id = ViewIds.deliverySummaryText;
                                                                        TextView textView2 = (TextView) view.findViewById(id);
                                                                        if (textView2 != null) {
                                                                            id = ViewIds.deliverySummaryLayout;
                                                                            LinearLayout linearLayout4 = (LinearLayout) view.findViewById(id);
                                                                            if (linearLayout4 != null) {
                                                                                id = ViewIds.deliveryRecycler;
                                                                                RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
                                                                                if (recyclerView != null) {
                                                                                    id = ViewIds.deliveryStub;
                                                                                    // A ViewStub takes itself out of the hierarchy when
                                                                                    // it inflates. This lookup therefore succeeds only
                                                                                    // if bind runs before the stub is inflated, or if
                                                                                    // another view then carries the same id.
                                                                                    ViewStub viewStub = (ViewStub) view.findViewById(id);
                                                                                    if (viewStub != null) {
                                                                                        // Reached only when all twenty lookups have returned
                                                                                        // views.
                                                                                        return new BasketDeliveryBinding(
                                                                                                view,
                                                                                                button,
                                                                                                basketDeliveryModeListView,
                                                                                                appCompatButton,
                                                                                                appCompatButton2,
                                                                                                frameLayout,
                                                                                                linearLayout,
                                                                                                linearLayout2,
                                                                                                imageView,
                                                                                                textView,
                                                                                                travelDateView,
                                                                                                travelDateView2,
                                                                                                constraintLayout,
                                                                                                linearLayout3,
                                                                                                verticalODView,
                                                                                                travelDetailFarePassengerView,
                                                                                                euroPriceTextView,
                                                                                                textView2,
                                                                                                linearLayout4,
                                                                                                recyclerView,
                                                                                                viewStub);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message, and itself throws Resources.NotFoundException if the id
        // is unknown to the view's resources.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // After inflateInto this is the caller's parent, not a view the inflater created, so
        // detaching or hiding it affects everything else in that parent.
        return rootView;
    }

    /**
     * These public fields hold the children found in bind. They are set only in the constructor
     * and bind never passes null, so they stay non-null for the binding's lifetime.
     */
    public final Button primaryButton;
    public final BasketDeliveryModeListView deliveryModeList;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final FrameLayout frame;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final ImageView imageView;
    public final TextView textView;
    public final TravelDateView departureDate;
    public final TravelDateView arrivalDate;
    public final ConstraintLayout constraintLayout;
    public final VerticalODView ODView;
    public final TravelDetailFarePassengerView passengerView;
    public final EuroPriceTextView priceView;
    public final TextView summaryText;
    public final LinearLayout summaryLayout;
    public final RecyclerView recyclerView;
    /**
     * The reference is kept after inflation. A second call to stub.inflate throws
     * IllegalStateException, because an inflated stub no longer has a parent.
     */
    public final ViewStub stub;

    // The layout is inflated straight into the parent, which then serves as the root view.
    public static BasketDeliveryBinding inflateInto(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        // The null check runs before any inflation, so a null parent throws NullPointerException
        // with the message parent and nothing is inflated.
        if (viewGroup != null) {
            // The two-argument inflate attaches the new views to viewGroup and returns the parent,
            // so the return value is not needed. bind then searches the whole parent, and the
            // required ids should be unique within it for the expected children to be found.
            layoutInflater.inflate(LayoutIds.basketDelivery, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }
}
