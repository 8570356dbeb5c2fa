/*
 * Shows the outward and inward personal-objects options of a trip's supplementary service, each
 * with its own spinner, and keeps the displayed price in step with the user's choices. newInstance
 * packs the service association and a button flag into the arguments, and onActivityCreated reads
 * them back, sets up each journey section, the wordings, the price and the first spinner
 * positions. Each spinner change writes the chosen index into the shared association object, tells
 * the host activity through SupplementaryServiceCallBack and recomputes the price. The host must
 * implement that callback, and the views bound in onCreateView must exist before onActivityCreated
 * runs.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.supplementaryservice;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSupplementaryService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.SupplementaryServicesSpinnerAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.SupplementaryServiceCallBack;
import app.aftersale.rules.HelpUrlBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class PersonalObjectsSupplementaryServiceFragment extends Fragment {

    /**
     * Argument keys written by newInstance and read back by extractDataFromBundle.
     */
    private static final String TRAVEL_SUPPLEMENTARY_SERVICE = "TRAVEL_SUPPLEMENTARY_SERVICE";
    private static final String SUPPLEMENTARY_SERVICE_SHOW_VALIDATE_BUTTON = "SUPPLEMENTARY_SERVICE_SHOW_VALIDATE_BUTTON";

    // injected views

    @BindView(R.id.personal_objects_option_info_label) TextView mOptionInfoLabel;
    @BindView(R.id.personal_objects_outward_journey)    View mPersonalObjectsJourneyOutwardView;
    @BindView(R.id.personal_objects_outward_spinner) Spinner mOutwardSpinner;
    @BindView(R.id.personal_objects_options_unavailable_outward_view)    View mPersonalObjectsOptionsUnavailableOutwardView;

    @BindView(R.id.personal_objects_inward_journey) View mPersonalObjectsJourneyInwardView;
    @BindView(R.id.personal_objects_inward_spinner) Spinner mInwardSpinner;
    @BindView(R.id.personal_objects_option_unavailable_inward_view) View mPersonalObjectsOptionsUnavailableInwardView;

    @BindView(R.id.personal_objects_service_title_label) TextView mPersonnalObjectServiceTitleLabel;
    @BindView(R.id.personal_objects_service_price) TextView mPersonnalObjectServicePriceLabel;
    @BindView(R.id.personal_objects_service_free_label) TextView mPersonnalObjectServiceFreeLabel;
    @BindView(R.id.personal_objects_service_info_label) TextView mPersonnalObjectServiceInfoLabel;

    @BindView(R.id.personal_objects_service_confirm_button) Button mPersonnalObjectServiceConfirmButton;

    private MobileTravelSupplementaryServiceAssociation mTravelSupplementaryService;
    private SupplementaryServiceCallBack mCallback;
    /**
     * Read with a default of true, so the confirm button shows when the argument is absent.
     */
    private boolean mShowValidateButton;

    /**
     * Factory method to create an instance of PersonalObjectsSupplementaryServiceFragment
     * @param travelSupplementaryService travel related supplementary service data
     * @param showValidateButton show validation button at the bottom of fragment
     * @return a new instance of this fragment
     */
    public static PersonalObjectsSupplementaryServiceFragment newInstance(MobileTravelSupplementaryServiceAssociation travelSupplementaryService, boolean showValidateButton) {
        PersonalObjectsSupplementaryServiceFragment fragment = new PersonalObjectsSupplementaryServiceFragment();
        Bundle args = new Bundle();
        args.putSerializable(TRAVEL_SUPPLEMENTARY_SERVICE, travelSupplementaryService);
        // The boolean is boxed and stored as a Serializable; getBoolean still reads it back
        // because the stored object is a Boolean.
        args.putSerializable(SUPPLEMENTARY_SERVICE_SHOW_VALIDATE_BUTTON, showValidateButton);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Required empty constructor
     */
    public PersonalObjectsSupplementaryServiceFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for this fragment to receive onOptionsItemSelected for the help menu item.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean itemConsumed = false;

        if (item.getItemId() == R.id.shopping_menu_help_resources) {
            // The help address comes from the service code's helpType and the current
            // localization, and opens in an in-app web view; mTravelSupplementaryService must
            // already be loaded by onActivityCreated.
            String helpURL = HelpUrlBuilder.buildHelpUrl(getActivity(), mTravelSupplementaryService.getCode().helpType,
                    AppPreferences2.getLocalization());
            startActivity(Intents.webView(getActivity(),helpURL));
            itemConsumed = true;
        }
        else {
            itemConsumed = super.onOptionsItemSelected(item);
        }

        return itemConsumed;
    }


    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Throws ClassCastException at attach time if the host does not implement
        // SupplementaryServiceCallBack, rather than failing later on a user action.
        mCallback = (SupplementaryServiceCallBack) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mParentView = null;
        // The finally block reports the display to tracking even if inflation or binding throws;
        // the exception still propagates afterwards.
        try {
            mParentView = inflater.inflate(R.layout.fragment_supplementary_service_personal_object, container, false);
            ButterKnife.bind(this, mParentView);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
        return mParentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must come from newInstance; the later steps all read the association loaded
        // here.
        extractDataFromBundle(getArguments());

        if (mShowValidateButton) {
            initValidationButton();
        }

        // Outward and inward sections are set up the same way; a journey without a service hides
        // its whole section.
        initPersonalObjectsJourney(mTravelSupplementaryService.outwardSupplementaryService, mPersonalObjectsOptionsUnavailableOutwardView, mOutwardSpinner, mPersonalObjectsJourneyOutwardView);

        initPersonalObjectsJourney(mTravelSupplementaryService.inwardSupplementaryService, mPersonalObjectsOptionsUnavailableInwardView, mInwardSpinner, mPersonalObjectsJourneyInwardView);

        initServiceWordings();
        // Sets the initial price before any selection callback runs.
        updatePrice();
        // Only on first creation; on recreation the spinners keep the selection they restore
        // themselves instead of being reset from the model.
        if (savedInstanceState == null) {
            initSpinnerSelection(mTravelSupplementaryService.outwardSupplementaryService, R.id.personal_objects_outward_spinner);
            initSpinnerSelection(mTravelSupplementaryService.inwardSupplementaryService, R.id.personal_objects_inward_spinner);
        }
    }

    private void extractDataFromBundle(final Bundle bundle) {
            mTravelSupplementaryService = (MobileTravelSupplementaryServiceAssociation) bundle.getSerializable(TRAVEL_SUPPLEMENTARY_SERVICE);
            mShowValidateButton = bundle.getBoolean(SUPPLEMENTARY_SERVICE_SHOW_VALIDATE_BUTTON, true);
    }

    /**
     * Skipped for a null or unavailable service, since that spinner then has no adapter. For
     * example, selected = 2 selects the third entry of the availability list.
     */
    private void initSpinnerSelection(final MobileSupplementaryService supplementaryService, final int personalObjectsOptionsSpinnerId) {
        if (supplementaryService != null && supplementaryService.isAvailable()) {
            Spinner personalObjectsOptionsSpinner = ButterKnife.findById(getView(), personalObjectsOptionsSpinnerId);
            personalObjectsOptionsSpinner.setSelection(supplementaryService.selected);
        }
    }

    /**
     * Chooses between three states: no service hides the journey block, an unavailable service
     * shows the unavailable view instead of the spinner, and an available service fills the
     * spinner and listens to it.
     */
    private void initPersonalObjectsJourney(final MobileSupplementaryService supplementaryService, final View personalObjectsOptionsUnavailableView, final Spinner spinner, final View personalObjectsJourneyView) {
        if (supplementaryService != null) {
            personalObjectsJourneyView.setVisibility(View.VISIBLE);
            if (!supplementaryService.isAvailable()) {
                personalObjectsOptionsUnavailableView.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.GONE);
            } else {
                // set the spinner values
                personalObjectsOptionsUnavailableView.setVisibility(View.GONE);
                spinner.setVisibility(View.VISIBLE);

                // The listener mutates the shared service object, so the association passed to the
                // host always carries the index last picked.
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The position is an index into the adapter built from this journey's
                        // availability list.
                        supplementaryService.selected = position;
                        mCallback.onSupplementaryServiceModified(mTravelSupplementaryService);
                        updatePrice();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // With no selection the index falls back to the first entry.
                        supplementaryService.selected = 0;
                        mCallback.onSupplementaryServiceModified(mTravelSupplementaryService);
                        updatePrice();
                    }
                });

                // The adapter's entries come from the service code and this journey's
                // availability.
                SupplementaryServicesSpinnerAdapter spinnerAdapter = new SupplementaryServicesSpinnerAdapter(getActivity(),
                        mTravelSupplementaryService.getCode(), 0, supplementaryService.availability);
                spinner.setAdapter(spinnerAdapter);
            }
        } else {
            personalObjectsJourneyView.setVisibility(View.GONE);
        }
    }

    private void initServiceWordings() {
        mPersonnalObjectServiceTitleLabel.setText(mTravelSupplementaryService.getCode().titleId);
        mPersonnalObjectServiceTitleLabel.setCompoundDrawablesWithIntrinsicBounds(mTravelSupplementaryService.getCode().iconResId, 0, 0, 0);
        mPersonnalObjectServiceInfoLabel.setText(mTravelSupplementaryService.getCode().informationId);
        // A priceEditoId of 0 means there is no pricing text, and the info label is hidden.
        if (mTravelSupplementaryService.getCode().priceEditoId != 0) {
            // The unit price of the merged service is shown here, not the total of the current
            // selections.
            double price = mTravelSupplementaryService.getMergedSupplementaryService().price;
            String priceInEuros = StringUtils.priceFormatInEuros(getActivity(), price);
            String info_sms_first_edito = getString(R.string.info_sms_first_edito);
            String priceEditoString = getResources().getString(mTravelSupplementaryService.getCode().priceEditoId);
            // The text is the template filled with the formatted price, then a space, then the
            // pricing text.
            SpannableString span = SpannableString.valueOf(String.format(info_sms_first_edito, priceInEuros) + " " + priceEditoString);

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.orange_lilly, null));
            // The start offset is the template length minus 2, which matches where the price
            // begins when the template ends with a two-character placeholder such as %s. With
            // "Price: %s" (length 9) and a 6-character price, the text is 13 characters long, so
            // the span covers offsets 7 to 14: the price and the space after it.
            span.setSpan(colorSpan, info_sms_first_edito.length() - 2, span.length() - priceEditoString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mOptionInfoLabel.setText(span);
        }
        else {
            mOptionInfoLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Public and also called after each spinner change. A free merged service shows the free label
     * in place of the price; otherwise the label shows the total of the current selections.
     */
    public void updatePrice(){

        if (mTravelSupplementaryService.getMergedSupplementaryService().isFree()) {
            mPersonnalObjectServiceFreeLabel.setVisibility(View.VISIBLE);
            mPersonnalObjectServicePriceLabel.setVisibility(View.GONE);
        }
        else {
            mPersonnalObjectServicePriceLabel.setText(StringUtils.priceFormatInEuros(getActivity(), mTravelSupplementaryService.getTotalSelectedPrice()));
        }

    }

    /**
     * Shown only when the creator asked for it; a click only notifies the host, which decides what
     * validation means.
     */
    private void initValidationButton() {
        mPersonnalObjectServiceConfirmButton.setVisibility(View.VISIBLE);
        mPersonnalObjectServiceConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mCallback.onValidateButtonForSupplementaryService();
            }
        });
    }
}
