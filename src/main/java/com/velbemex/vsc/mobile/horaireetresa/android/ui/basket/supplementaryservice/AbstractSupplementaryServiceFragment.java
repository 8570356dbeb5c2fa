/*
 * Abstract base for screens where the user picks a supplementary service for the outward and
 * inward legs of a trip. The host context must implement SupplementaryServiceHost, and subclasses
 * supply the per-leg views, their selection listeners, optional extra elements and the validation
 * rule. onAttach creates the listeners, and onCreateView binds the views. onActivityCreated then
 * reads the service association from saved state or arguments, builds the leg layouts, fills in
 * the labels, selection count and price, and sets the toolbar title. The association and the
 * confirm-button flag survive recreation through two bundle keys, and the confirm button notifies
 * the host only after validate passes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.supplementaryservice;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LocaleCurrencyPrice;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSupplementaryService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileTravelSupplementaryServiceAssociation;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SupplementaryServiceType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.SupplementaryServiceHost;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpUrlResolver;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.LocalePriceFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.PluralFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

public abstract class AbstractSupplementaryServiceFragment extends BaseFragment {

    @BindView(R.id.supplementaryservice_infos)
    TextView mServiceInfoLabel;

    @BindView(R.id.supplementaryservice_warning)
    TextView mServiceWarningLabel;

    @BindView(R.id.supplementaryservice_price)
    TextView mServicePriceLabel;

    @BindView(R.id.supplementaryservice_price_locale)
    TextView mServicePriceLocalLabel;

    @BindView(R.id.supplementaryservice_selection)
    TextView mServiceSelectionLabel;

    @BindView(R.id.supplementaryservice_confirm)
    Button mServiceConfirmButton;

    @BindView(R.id.supplementaryservice_outward_layout)
    FrameLayout mServiceJourneyOutwardLayout;

    @BindView(R.id.supplementaryservice_inward_layout)
    FrameLayout mServiceJourneyInwardLayout;

    @BindView(R.id.supplementaryservice_additional_elements_layout)
    FrameLayout mServiceAdditionalElementsLayout;

    /**
     * Null until readArguments runs in onActivityCreated; the help item, the labels and the price
     * all dereference it.
     */
    private MobileTravelSupplementaryServiceAssociation supplementaryServiceAssociation;
    private SupplementaryServiceHost host;
    /**
     * Defaults to true when the bundle has no value under its key.
     */
    private boolean showValidateButton;
    /**
     * Both listeners are built once per attach and later handed to createServiceView for their
     * leg.
     */
    private SelectionListener outwardListener;
    private SelectionListener inwardListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the context does not implement
        // SupplementaryServiceHost.
        host = (SupplementaryServiceHost) context;
        outwardListener = createOutwardListener();
        inwardListener = createInwardListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View view = inflater.inflate(R.layout.fragment_supplementaryservice_personalobject, container, false);
            setUnbinder(ButterKnife.bind(this, view));
            return view;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the fragment receives the help item in onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.common_optionitem_help) {
            // The help page is chosen by the helpType of the service code.
            String url = HelpUrlResolver.getHelpUrl(getActivity(), supplementaryServiceAssociation.getCode().helpType);
            startActivity(IntentFactory.createUrlIntent(getActivity(), url));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones readArguments reads, so a recreated fragment restores this
        // state instead of its original arguments.
        outState.putSerializable("TRAVEL_SUPPLEMENTARY_SERVICE", supplementaryServiceAssociation);
        outState.putSerializable("SUPPLEMENTARY_SERVICE_SHOW_VALIDATE_BUTTON", showValidateButton);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Saved state wins over the arguments, which only matter on the first creation.
        readArguments(savedInstanceState != null ? savedInstanceState : getArguments());
        if (showValidateButton) {
            showConfirmButton();
        }

        setupJourneyLayouts();

        // A null result means the subclass has no extra elements, so the container is emptied and
        // hidden.
        if (createAdditionalElements() != null) {
            mServiceAdditionalElementsLayout.setVisibility(View.VISIBLE);
            mServiceAdditionalElementsLayout.addView(createAdditionalElements());
        } else {
            mServiceAdditionalElementsLayout.removeAllViews();
            mServiceAdditionalElementsLayout.setVisibility(View.GONE);
        }

        // Runs after the layouts are built; it fills the static labels first, then the selection
        // count and price.
        updateLabels();
        updateViews();

        ((HRAActivity) getActivity()).getToolbarManager().setTitle(supplementaryServiceAssociation.getCode().titleId);
    }

    protected void setupJourneyLayouts() {
        // Each leg is shown only if the association holds a service for that leg.
        addServiceView(supplementaryServiceAssociation.outwardSupplementaryService, getString(R.string.supplementaryservice_outward), mServiceJourneyOutwardLayout, outwardListener);
        addServiceView(supplementaryServiceAssociation.inwardSupplementaryService, getString(R.string.supplementaryservice_inward), mServiceJourneyInwardLayout, inwardListener);
    }

    private void readArguments(Bundle args) {
        supplementaryServiceAssociation = (MobileTravelSupplementaryServiceAssociation) args.getSerializable("TRAVEL_SUPPLEMENTARY_SERVICE");
        showValidateButton = args.getBoolean("SUPPLEMENTARY_SERVICE_SHOW_VALIDATE_BUTTON", true);
    }

    protected void addServiceView(MobileSupplementaryService mobileSupplementaryService, String journeyLabel, ViewGroup serviceJourneyLayout, SelectionListener listener) {
        // A null service hides the container. Otherwise the view is appended, so each call adds
        // one more child.
        if (mobileSupplementaryService != null) {
            serviceJourneyLayout.setVisibility(View.VISIBLE);
            serviceJourneyLayout.addView(createServiceView(mobileSupplementaryService, journeyLabel, listener));
        } else {
            serviceJourneyLayout.setVisibility(View.GONE);
        }
    }

    private void updateLabels() {
        int infoResId = supplementaryServiceAssociation.getCode().informationId;
        // An id of zero or less means there is no information text, and the label is hidden.
        if (infoResId > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(getString(infoResId));
            // Baggage services also show the weight limit and forbidden items
            if (SupplementaryServiceType.BAG.equals(supplementaryServiceAssociation.getCode())
                    || SupplementaryServiceType.BENF.equals(supplementaryServiceAssociation.getCode())) {
                sb.append("\n\n");
                sb.append(getString(R.string.basket_ouigo_option_bag_maximum_weight));
                sb.append("\n\n");
                sb.append(getString(R.string.basket_ouigo_option_bag_forbidden));
            }
            mServiceInfoLabel.setText(sb.toString());
        } else {
            mServiceInfoLabel.setVisibility(View.GONE);
        }

        int warningResId = supplementaryServiceAssociation.getCode().warningId;
        // The label is made visible explicitly, since its layout state is not assumed.
        if (warningResId > 0) {
            mServiceWarningLabel.setText(warningResId);
            mServiceWarningLabel.setVisibility(View.VISIBLE);
        } else {
            mServiceWarningLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Both parts read the association's current merged service, so calling this again reflects
     * later selection changes.
     */
    protected void updateViews() {
        updateSelectionLabel();
        updatePrice();
    }

    public void updatePrice() {
        // A free service shows the free label and skips the locale-currency price entirely.
        if (supplementaryServiceAssociation.getMergedSupplementaryService().isFree()) {
            mServicePriceLabel.setText(R.string.common_free);
        } else {
            mServicePriceLabel.setText(StringUtils.formatPrice(getActivity(), supplementaryServiceAssociation.getTotalSelectedPrice()));
            updateLocalPrice(supplementaryServiceAssociation.getTotalSelectedLocaleCurrency());
        }
    }

    private void updateLocalPrice(LocaleCurrencyPrice localeCurrencyPrice) {
        // The secondary price is shown only when a locale-currency amount exists; with null the
        // label is left as it was.
        if (localeCurrencyPrice != null) {
            mServicePriceLocalLabel.setVisibility(View.VISIBLE);
            mServicePriceLocalLabel.setText(LocalePriceFormatter.INSTANCE.formatLocalePrice(getContext(), localeCurrencyPrice));
        }
    }

    private void updateSelectionLabel() {
        // The selected count serves as both the plural quantity and the format argument; for
        // example, 2 picks the plural form for 2 and inserts 2.
        mServiceSelectionLabel.setText(PluralFormatter.getQuantityString(getActivity(),
                supplementaryServiceAssociation.getMergedSupplementaryService().code.pluralsId,
                supplementaryServiceAssociation.getMergedSupplementaryService().selected,
                supplementaryServiceAssociation.getMergedSupplementaryService().selected));
    }

    private void showConfirmButton() {
        mServiceConfirmButton.setVisibility(View.VISIBLE);
        mServiceConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If validate returns false nothing happens, and the host is not notified.
                if (validate()) {
                    host.onSupplementaryServiceConfirmed();
                }
            }
        });
    }

    /**
     * Must not return null, because its result is passed straight to addView on the leg's
     * container.
     */
    @NonNull
    abstract View createServiceView(MobileSupplementaryService mobileSupplementaryService, String journeyLabel, SelectionListener listener);

    /**
     * May return null when the screen has nothing beyond the leg views.
     */
    abstract View createAdditionalElements();

    abstract SelectionListener createInwardListener();

    abstract SelectionListener createOutwardListener();

    /**
     * Gates the confirm button: only a true result lets the host hear of the confirmation.
     */
    protected abstract boolean validate();

    public SupplementaryServiceHost getSupplementaryServiceHost() {
        return host;
    }

    public MobileTravelSupplementaryServiceAssociation getSupplementaryServiceAssociation() {
        return supplementaryServiceAssociation;
    }

    /**
     * Subclasses create one listener for each leg through createOutwardListener and
     * createInwardListener.
     */
    public interface SelectionListener {
        void onSelectionChanged(int service);
    }
}
