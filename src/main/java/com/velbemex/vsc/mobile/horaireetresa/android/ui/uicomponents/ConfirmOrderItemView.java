/*
 * Renders the confirmation card for a single order item. initOrderItem is the entry point and runs
 * a fixed sequence of fillers: header, departure date, references and names, passenger count,
 * price with an optional note, details button, cross-sell pushes for one folder, share links and
 * an optional export button. Each filler reads from the MobileOrderItem and writes into views
 * inflated by the constructor. Clicks are forwarded to the ConfirmCallback, which must also
 * implement XSellCallback. The share and agenda views are resolved at construction, so
 * setCalendarClickListener works independently of initOrderItem.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers.DeepLinkHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.business.helper.InsuranceHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.ConfirmCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.XSellCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ShareHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Locale;

public class ConfirmOrderItemView extends FrameLayout {

    /**
     * Share container resolved once in the constructor; initShareButtons reads its label child
     * from it.
     */
    private final View mShareFolderView;
    /**
     * Nested inside mShareFolderView; it is the only view that setCalendarClickListener touches.
     */
    private final View mShareAgendaView;
    /**
     * Stays null until displayXSellPushes runs, which happens only when at least one push is
     * shown.
     */
    private XSellPushesView xSellPushesView;

    public ConfirmOrderItemView(Context context) {
        this(context, null);
    }

    public ConfirmOrderItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both final fields are resolved right after inflating. If the layout lacks the share folder
     * id, findViewById returns null and the nested lookup throws a NullPointerException.
     */
    public ConfirmOrderItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_confirm_order_item, this);

        mShareFolderView = findViewById(R.id.view_confirm_order_item_layout_share_folder);
        mShareAgendaView = mShareFolderView.findViewById(R.id.share_layout_agenda);
    }

    /**
     * Steps run in this order with no rollback. If the callback does not implement XSellCallback,
     * the cast in initXSellPush throws after the earlier steps have already filled their views.
     */
    public void initOrderItem(final FragmentActivity activity, final ConfirmCallback callback, final MobileOrderItem orderItem) {
        initOD(orderItem);
        initDepartureDate(orderItem);
        initReferenceAndName(orderItem);
        initPassengers(orderItem);
        initPrice(orderItem);
        initDetailButton(callback, orderItem);
        // The same callback object is used both as ConfirmCallback and as XSellCallback.
        initXSellPush((XSellCallback) callback, orderItem);
        initShareButtons(activity, orderItem);
        displaySNCF(callback, orderItem);
    }

    /**
     * Takes the header town names from the outward departure segment's departure station and the
     * outward arrival segment's destination station. Neither segment is null-checked.
     */
    private void initOD(MobileOrderItem orderItem) {
        MobileSegment departureSegment = orderItem.getOutwardDepartureSegment();
        MobileSegment arrivalSegment = orderItem.getOutwardArrivalSegment();

        ODTextView odTV = (ODTextView) findViewById(R.id.view_confirm_item_od);
        String origin = departureSegment.departureStation.townName;
        String destination = arrivalSegment.destinationStation.townName;
        boolean roundTrip = orderItem.isRoundTrip();
        odTV.setTexts(origin, destination, roundTrip, 2131624630);
    }

    /**
     * Only the outward departure date is shown. It is inserted in bold, in the primary color, into
     * the departure string template.
     */
    private void initDepartureDate(MobileOrderItem orderItem) {
        MobileSegment departureSegment = orderItem.getOutwardDepartureSegment();
        TextView dateTextView = (TextView) findViewById(R.id.view_confirm_item_text_date);
        String formattedDate = DateFormatUtils.formatStandardDate(departureSegment.departureDate, getContext());

        dateTextView.setText(SpannableUtils.makeBoldColoredSpannable(getContext(), R.string.confirm_view_order_item_departure_at, R.color.primary, formattedDate));
    }

    private void initReferenceAndName(MobileOrderItem orderItem) {
        ((TextView) findViewById(R.id.view_confirm_item_reference)).setText(orderItem.getPnrs());
        ((TextView) findViewById(R.id.view_confirm_item_name)).setText(orderItem.getAssociatedNames());
    }

    /**
     * Chooses the string by count: exactly 1, and also 0, use the singular string, while 3 uses
     * the plural one. Both strings receive the count as their format argument, and the annotation
     * silences lint's format-argument check for them.
     */
    @SuppressLint("StringFormatMatches")
    private void initPassengers(MobileOrderItem orderItem) {
        // Number of passengers
        int nbPassengers = orderItem.getPassengers().size();
        String passString;
        if (nbPassengers > 1) {
            passString = getContext().getString(R.string.confirm_view_order_item_passengers_number, nbPassengers);
        } else {
            passString = getContext().getString(R.string.confirm_view_order_item_passenger_number, nbPassengers);
        }
        ((TextView) findViewById(R.id.view_confirm_item_passengers)).setText(passString);
    }

    /**
     * When insurance or services are included, the price is formatted with a star and a note
     * explaining it is shown. Otherwise it goes through ActivityUtils in the primary color and no
     * note is shown.
     */
    private void initPrice(MobileOrderItem orderItem) {
        // Price
        final boolean insuranceIncluded = InsuranceHelper.containsInsurance(orderItem.getInsurances());
        boolean servicesIncluded = orderItem.hasServicesChosen();

        if (insuranceIncluded || servicesIncluded) {
            ((TextView) findViewById(R.id.view_confirm_item_price)).setText(
                    StringUtils
                            .priceFormatInEurosWithStar(getContext(), orderItem.getTotalPrice(false)));

            addIncludedPriceNote(insuranceIncluded, servicesIncluded);
        } else {
            ((TextView) findViewById(R.id.view_confirm_item_price)).setText(
                    ActivityUtils.getFormattedPrice(getContext(), orderItem.getTotalPrice(false), R.color.primary));
        }
    }

    /**
     * The final else branch means services without insurance, because initPrice calls this only
     * when at least one of the two flags is true.
     */
    private void addIncludedPriceNote(boolean insuranceIncluded, boolean servicesIncluded) {
        TextView noteView = (TextView) findViewById(R.id.view_confirm_item_price_note);
        noteView.setVisibility(VISIBLE);

        if (insuranceIncluded && servicesIncluded) {
            noteView.setText(R.string.confirm_view_order_insurance_price_note_service_option);
        } else if (insuranceIncluded) {
            noteView.setText(R.string.confirm_view_order_insurance_price_note);
        } else {
            noteView.setText(R.string.confirm_view_order_insurance_price_note_option);
        }
    }

    /**
     * The listener captures orderItem, so a tap reports the item bound at setup time.
     */
    private void initDetailButton(final ConfirmCallback callback, final MobileOrderItem orderItem) {
        final Button detailsButton = (Button) findViewById(R.id.view_confirm_order_item_button_details);
        detailsButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                callback.onOrderItemPressed(orderItem);
            }
        });
    }

    /**
     * Display the Avis, IdCab and Expedia Hotels pushes for the first outward folder,
     * or the first inward folder if there is no outward folder
     */
    private void initXSellPush(final XSellCallback callback, final MobileOrderItem orderItem) {
        final MobileFolder mobileFolder;
        // The outward list wins whenever it is not null. Only a null list is skipped, so a
        // non-null list is expected to hold at least one folder, which is read with get(0).
        if (orderItem.getOutwardFolders() != null) {
        	// Get first folder : can be retrieve for Avis / IdCab / ExpediaHotels
            mobileFolder = orderItem.getOutwardFolders().get(0);
        } else if (orderItem.getInwardFolders() != null) {
            mobileFolder = orderItem.getInwardFolders().get(0);
        } else {
            // With neither list present no push is added, and the push stub is never inflated.
            return;
        }

		// The three push methods append to the same container, so the pushes appear in the order
		// of these calls.
		displayPushAvis(callback, mobileFolder);
		
		displayPushIdCab(callback, mobileFolder);

        displayPushHotels(callback, mobileFolder);

    }

    /**
     * A ViewStub is replaced by its inflated layout, so later findViewById calls for the stub id
     * return null. The null check lets each push call this again, and those later calls only
     * re-resolve the container.
     */
    private void displayXSellPushes() {
        ViewStub xSellPushesStub = (ViewStub) findViewById(R.id.view_confirm_item_stub_xsell_pushes);
        if (xSellPushesStub != null) {
            xSellPushesStub.inflate();
        }
        xSellPushesView = (XSellPushesView) findViewById(R.id.view_confirm_item_xsell_push);
    }

    /**
     * Method to manage displaying of IdCab
     */
    private void displayPushIdCab(final XSellCallback callback, final MobileFolder mobileFolder) {
        // Each push method repeats the same pattern: check a folder condition, ensure the
        // container exists, add a push and forward its click with the captured folder.
        if (mobileFolder.isXsellIdCabToBeDisplayed()) {
	        Log.d("Folder contains IdCab URL");
	        displayXSellPushes();
	        XSellPushView pushIdCabView =
	        		xSellPushesView.addPushView(R.string.confirm_view_order_xsell_idcab_title, R.string.confirm_view_order_xsell_idcab_description, R.drawable.bg_xsell_idcab);
	        pushIdCabView.setOnClickListener(new OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                callback.onPushIdCabClick(mobileFolder);
	            }
	        });
        }
    }
    
    /**
     * Method to manage if we should display hotels Expedia
     */
    private void displayPushHotels(final XSellCallback callback, final MobileFolder mobileFolder) {
        // The folder flag alone decides whether this push is added.
        if (mobileFolder.isXSellExpediaHotelsToBeDisplayed()) {
	        Log.d("Folder contains Expedia Hotel URL");
	        // Display xsell push
	        displayXSellPushes();
	        XSellPushView pushHotelView = xSellPushesView.addPushView(R.string.confirm_view_order_xsell_expedia_title, R.string.confirm_view_order_xsell_expedia_description, R.drawable.bg_xsell_expedia);
	        pushHotelView.setOnClickListener(new OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                callback.onPushHotelsClick(mobileFolder);
	            }
	        });
        }
    }

    private void displayPushAvis(final XSellCallback callback, final MobileFolder mobileFolder) {
        // Both the nested object and a non-empty phone number are required. A nested object with
        // an empty number adds no push.
        if (mobileFolder.avis != null && StringUtils.isNotEmpty(mobileFolder.avis.phoneNumber)) {
            Log.d("Folder contains Avis Push");
            // Display xsell push
            displayXSellPushes();
            XSellPushView pushAvisView = xSellPushesView.addPushView(R.string.confirm_view_order_xsell_avis_title, R.string.confirm_view_order_xsell_avis_description, R.drawable.bg_xsell_avis);
            pushAvisView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onPushAvisClick(mobileFolder);
                }
            });
        }
    }

    /**
     * Link setup is delegated to ShareHelper, which receives the share container and the label
     * found under mShareFolderView.
     */
    private void initShareButtons(FragmentActivity activity, MobileOrderItem orderItem) {
        View shareView = findViewById(R.id.view_confirm_order_item_layout_share);
        View shareLabelView = mShareFolderView.findViewById(R.id.share_layout_label);
        ShareHelper.manageShareLinks(activity, orderItem, shareView, shareLabelView);
    }

    /**
     * Works before or after initOrderItem, since the agenda view is resolved in the constructor. A
     * new listener replaces any previous one.
     */
    public void setCalendarClickListener(final OnClickListener onClickListener) {
        mShareAgendaView.setOnClickListener(onClickListener);
    }

    /**
     * DeepLinkHelper decides visibility from the item and the default locale. When it returns
     * true, the outward folder list must hold at least one folder. The stub can be inflated only
     * once, so a second pass that finds this true again would get null from findViewById.
     */
    private void displaySNCF(final ConfirmCallback callback, MobileOrderItem mobileOrderItem) {
        if (DeepLinkHelper.isDisplaySNCF(mobileOrderItem, Locale.getDefault())) {
            final MobileFolder outward = mobileOrderItem.getOutwardFolders().get(0);
            ViewStub sncfView = (ViewStub) findViewById(R.id.view_confirm_multifold_sncf_button);
            View sncfButton = sncfView.inflate();
            sncfButton.setVisibility(VISIBLE);

            sncfButton.setOnClickListener(new OnClickListener() {
                @Override
                @Track(clickName = "Confirmation_DebranchementAppliSNCF-sur1billet")
                public void onClick(View v) {
                    // Reports the first outward folder captured when the button was set up.
                    callback.onExportTicketsPressed(outward);
                }
            });
        }
    }
}
