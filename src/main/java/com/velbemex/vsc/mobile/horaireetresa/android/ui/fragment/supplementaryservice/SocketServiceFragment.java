/*
 * Shows an optional socket supplementary service for the outward and inward journeys of a trip,
 * with one switch per journey, a running total price and an optional confirm button. The
 * association object arrives through the fragment arguments, or from saved state after
 * re-creation, and is loaded in onActivityCreated. Each switch listener writes the new selection
 * straight into that shared association, tells the host activity through its callback and
 * refreshes the total. The help menu entry needs the association, so it is usable only once
 * onActivityCreated has run.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.supplementaryservice;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSupplementaryService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.SupplementaryServiceCallBack;
import app.aftersale.rules.HelpUrlBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class SocketServiceFragment extends Fragment {

    private static final String KEY_TRAVEL_SUPPLEMENTARY_SERVICE = "TRAVEL_SUPPLEMENTARY_SERVICE";
    private static final String KEY_SHOW_VALIDATE_BUTTON = "SUPPLEMENTARY_SERVICE_SHOW_VALIDATE_BUTTON";

    /**
     * Stores both values in the arguments bundle so they survive the fragment being re-created by
     * the system; onActivityCreated reads them back under the same keys.
     */
    public static SocketServiceFragment newInstance(MobileTravelSupplementaryServiceAssociation travelSupplementaryService,
                                                    boolean showValidateButton) {
        SocketServiceFragment socketServiceFragment = new SocketServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_TRAVEL_SUPPLEMENTARY_SERVICE, travelSupplementaryService);
        bundle.putSerializable(KEY_SHOW_VALIDATE_BUTTON, showValidateButton);
        socketServiceFragment.setArguments(bundle);
        return socketServiceFragment;
    }

    // region - BUTTER KNIFE
    @BindView(R.id.socket_service_total_price_booking_info_label)
    TextView mTotalPriceBookingInfoLabel;
    @BindView(R.id.socket_service_info_price_label)
    TextView mInfoPriceLabel;
    @BindView(R.id.socket_service_journey_layout_out)
    View mSocketServiceJourneyOutwardLayout;
    @BindView(R.id.socket_service_switch_out)
    SwitchCompatibility mOutwardServiceSwitch;
    @BindView(R.id.socket_service_unavailable_out)
    TextView mSocketServiceUnavailableOutwardTextView;

    @BindView(R.id.socket_service_option_info_label)
    TextView mOptionInfoLabel;

    @BindView(R.id.socket_service_journey_layout_in)
    View mSocketServiceJourneyInwardLayout;
    @BindView(R.id.socket_service_switch_in)
    SwitchCompatibility mInwardServiceSwitch;
    @BindView(R.id.socket_service_unavailable_in)
    TextView mSocketServiceUnavailableInwardTextView;

    @BindView(R.id.socket_service_confirm_button)
    Button mSocketConfirmButton;
    // endregion

    private MobileTravelSupplementaryServiceAssociation mTravelSupplementaryService;
    private boolean mShowValidateButton;
    /**
     * The host activity, cast in onAttach; it receives every selection change and the confirm
     * click.
     */
    private SupplementaryServiceCallBack mCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SupplementaryServiceCallBack, otherwise this cast throws
        // ClassCastException when the fragment is attached.
        mCallback = (SupplementaryServiceCallBack) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mParentView = null;
        // The finally block records the fragment display for tracking even if inflation or binding
        // throws.
        try {
            mParentView = inflater.inflate(2130968853, container, false);
            ButterKnife.bind(this, mParentView);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
        return mParentView;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onOptionsItemSelected to receive the help menu item.
        this.setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        if (item.getItemId() == R.id.menu_help) {
            // The association's code supplies the help topic, so this relies on
            // mTravelSupplementaryService having been loaded in onActivityCreated.
            String helpURL = HelpUrlBuilder.buildHelpUrl(getActivity(), mTravelSupplementaryService.getCode().helpType,
                    AppPreferences2.getLocalization());
            startActivity(Intents.webView(getActivity(), helpURL));
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the association as it is now, including selections the switch listeners have
        // written into it, so a re-created fragment restores the user's edits rather than the
        // original arguments.
        outState.putSerializable(KEY_TRAVEL_SUPPLEMENTARY_SERVICE, mTravelSupplementaryService);
        outState.putSerializable(KEY_SHOW_VALIDATE_BUTTON, mShowValidateButton);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // First creation reads the arguments; re-creation reads the saved state. A missing flag
        // defaults to showing the confirm button.
        if (savedInstanceState == null) {
            mTravelSupplementaryService = (MobileTravelSupplementaryServiceAssociation) getArguments()
                    .getSerializable(KEY_TRAVEL_SUPPLEMENTARY_SERVICE);
            mShowValidateButton = getArguments().getBoolean(KEY_SHOW_VALIDATE_BUTTON, true);
        } else {
            mTravelSupplementaryService = (MobileTravelSupplementaryServiceAssociation) savedInstanceState
                    .getSerializable(KEY_TRAVEL_SUPPLEMENTARY_SERVICE);
            mShowValidateButton = savedInstanceState.getBoolean(KEY_SHOW_VALIDATE_BUTTON, true);
        }

        if (mShowValidateButton) {
            initValidationButton();
        }
        // A null service for a journey hides that journey's whole row, for example a one-way trip
        // with no inward service.
        initJourney(mTravelSupplementaryService.outwardSupplementaryService, mSocketServiceUnavailableOutwardTextView,
                mOutwardServiceSwitch, mSocketServiceJourneyOutwardLayout);
        initJourney(mTravelSupplementaryService.inwardSupplementaryService, mSocketServiceUnavailableInwardTextView,
                mInwardServiceSwitch, mSocketServiceJourneyInwardLayout);
        // Listeners are attached before the switches are set below, so the total is shown first
        // and any change event from setChecked finds the listener in place.
        updatePriceInformation();
        initEditoInformation();

        // The initial switch states come from the association only on first creation; after
        // re-creation they are left as restored.
        if (savedInstanceState == null) {
            initSwitchSelection(mTravelSupplementaryService.outwardSupplementaryService, mOutwardServiceSwitch);
            initSwitchSelection(mTravelSupplementaryService.inwardSupplementaryService, mInwardServiceSwitch);
        }

        String priceInEuros = StringUtils.priceFormatInEuros(getActivity(), mTravelSupplementaryService.getMergedSupplementaryService().price);
        String info_sms_first_edito = getString(2131298005);
        String priceEditoSting = getResources().getString(mTravelSupplementaryService.getCode().priceEditoId);

        // Colour the formatted price, placed at the end of the first edito text
        SpannableString span = SpannableString.valueOf(String.format(info_sms_first_edito, priceInEuros) + " " + priceEditoSting);
        // The start index takes the template length minus two, which lines up with the price only
        // when the placeholder is the template's last two characters; the end stops just after the
        // separating space. Example: a 20-character template and a 7-character price give 25
        // characters, then 26 with the space and 36 with a 10-character edito; the span runs from
        // 18 to 26.
        span.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), 2131689706, null)),
                info_sms_first_edito.length() - 2, span.length() - priceEditoSting.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mInfoPriceLabel.setText(span);
    }

    /**
     * Unavailable or absent services keep the switch unchanged, since initJourney hides that
     * switch anyway.
     */
    private void initSwitchSelection(MobileSupplementaryService supplementaryService, SwitchCompatibility socketServiceSwitch) {
        if (supplementaryService != null && supplementaryService.isAvailable()) {
            socketServiceSwitch.setChecked(supplementaryService.isSelected());
        }
    }

    private void updatePriceInformation() {
        // Reads the total from the association, so it reflects every selection the listeners have
        // written.
        mTotalPriceBookingInfoLabel.setText(StringUtils.priceFormatInEuros(getActivity(), mTravelSupplementaryService.getTotalSelectedPrice()));
    }

    private void initEditoInformation() {
        mOptionInfoLabel.setText(getResources().getString(2131298271));
    }

    /**
     * Each journey ends in one of three states: the row hidden when there is no service, the row
     * shown with the unavailable text when the service exists but is not available, or the row
     * shown with a live switch.
     */
    private void initJourney(final MobileSupplementaryService supplementaryService, TextView socketServiceUnavailableTextView,
                             SwitchCompatibility socketServiceSwitch, View socketServiceJourneyLayout) {
        if (supplementaryService != null) {
            socketServiceJourneyLayout.setVisibility(View.VISIBLE);
            if (!supplementaryService.isAvailable()) {
                socketServiceUnavailableTextView.setVisibility(View.VISIBLE);
                socketServiceSwitch.setVisibility(View.GONE);
            } else {
                socketServiceUnavailableTextView.setVisibility(View.GONE);
                socketServiceSwitch.setVisibility(View.VISIBLE);
                socketServiceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checking stores the service's availability value as its selection and
                        // unchecking stores 0; the service object belongs to the shared
                        // association, so the callback and the total below see the change.
                        supplementaryService.selected = isChecked ? supplementaryService.availability : 0;
                        mCallback.onSupplementaryServiceModified(mTravelSupplementaryService);
                        updatePriceInformation();
                    }
                });
            }
        } else {
            socketServiceJourneyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Called only when the show-validate flag is true; otherwise the button keeps its layout
     * visibility and has no click handler.
     */
    private void initValidationButton() {
        mSocketConfirmButton.setVisibility(View.VISIBLE);
        mSocketConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only signals confirmation; the selections themselves have already reached the
                // host through onSupplementaryServiceModified.
                mCallback.onValidateButtonForSupplementaryService();
            }
        });
    }

}
