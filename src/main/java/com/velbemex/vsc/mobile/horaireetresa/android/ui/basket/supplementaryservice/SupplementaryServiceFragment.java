/*
 * Base screen for editing one travel supplementary-service association split into outward and
 * inward directions. Lifecycle order matters. onAttach stores the host as the
 * SupplementaryServiceCallback and creates the direction listeners. onActivityCreated reads the
 * association, optionally shows the validate button, and adds a service view for each present
 * direction. It then adds an optional header, fills in the info and warning sections, refreshes
 * the summary and price, and sets the toolbar title. Subclasses supply the views, the listeners
 * and the validation rule; the listeners call refreshViews after each change.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.supplementaryservice;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velbemex.core.model.basket.travel.SupplementaryService;
import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation;
import com.velbemex.core.model.common.SupplementaryServiceType;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.SupplementaryServiceHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.ResourceFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentSupplementaryservicePersonalObjectBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.SupplementaryServiceKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;

import app.aftersale.rules.HelpLauncher;
import app.aftersale.rules.HelpUrlBuilder;
import app.ui.text.PriceFormatter;

public abstract class SupplementaryServiceFragment extends BaseBindingFragment<FragmentSupplementaryservicePersonalObjectBinding> {

    /**
     * Called by a service view with a value whose meaning the subclass decides: a delta in the
     * counter variant, an absolute selection in the switch variant.
     */
    public interface SelectionListener {
        void onSelected(int value);
    }

    /**
     * The host activity, cast in onAttach; a host that does not implement
     * SupplementaryServiceCallback fails there with a ClassCastException.
     */
    private SupplementaryServiceCallback callback;
    private TravelSupplementaryServiceAssociation association;
    private SelectionListener outwardListener;
    private SelectionListener inwardListener;
    /**
     * Comes from the arguments and controls only visibility; the click itself is further gated by
     * shouldShowValidateButton.
     */
    private boolean showValidateButton;

    /**
     * The button may be visible while subclass validation still blocks finishing, for example when
     * a phone number fails validation in the switch variant.
     */
    private void onValidateClicked(View v){
        if(shouldShowValidateButton()){
            callback.finishWithResult();
        }
    }

    /**
     * The summary and the price both derive from the current association, so both are recomputed
     * after each selection change.
     */
    protected void refreshViews() {
        updateSummaryLabel();
        updatePriceLabel();
    }

    private void updateSummaryLabel() {
        // The summary describes the helper's primary service, not a particular direction.
        SupplementaryService selectedServiceSummary = SupplementaryServiceHelper.INSTANCE.getPrimaryService(association);

        SupplementaryServiceType serviceCode = selectedServiceSummary.getCode();

        // On one can or bag selected display the same formatting for custom plurals
        // Fake the service to BAG,
        // So that the same getServicePluralsRes function will return the same resource
        if (serviceCode == SupplementaryServiceType.BAG_PLUS) {
            serviceCode = SupplementaryServiceType.BAG;
        }

        // The resource id chosen from the (possibly remapped) code picks the plural wording.
        int pluralsId = SupplementaryServiceKt.getServicePluralsRes(serviceCode);

        // The selected count serves both as the plural quantity and as the format argument. For
        // example, 2 selected picks the plural form for 2 and inserts 2 into it.
        getBinding().selection.setText(ResourceFormatter.getQuantityOrString(
                requireActivity(),
                pluralsId,
                selectedServiceSummary.getSelected(),
                selectedServiceSummary.getSelected()));
    }

    /**
     * Reads from the saved state after recreation, otherwise from the arguments; the validate flag
     * defaults to true when the key is absent.
     */
    private void readArguments(Bundle bundle) {
        association = (TravelSupplementaryServiceAssociation) bundle.getSerializable("TRAVEL_SUPPLEMENTARY_SERVICE");
        showValidateButton = bundle.getBoolean("SUPPLEMENTARY_SERVICE_SHOW_VALIDATE_BUTTON", true);
    }

    protected abstract View createHeaderView();

    protected abstract View createServiceView(SupplementaryService service, String direction, SelectionListener listener);

    protected abstract SelectionListener createInwardListener();

    protected abstract SelectionListener createOutwardListener();

    protected abstract boolean shouldShowValidateButton();

    private void bindServiceSections() {
        final TravelSupplementaryServiceAssociation association = this.association;
        // Outward comes first, then inward; each label string becomes the direction title passed
        // to createServiceView.
        addServiceView(association.getOutwardSupplementaryService(), getString(R.string.supplementaryservice_outward), getBinding().outwardLayout, outwardListener);
        addServiceView(association.getInwardSupplementaryService(), getString(R.string.supplementaryservice_inward), getBinding().inwardLayout, inwardListener);
    }

    private void bindContentSections() {

        // The big-bag info texts appear only for the BAG code, and only when that code also has a
        // second warning resource. In every other case all four text views and the separator are
        // hidden.
        if (SupplementaryServiceKt.getServiceWarning2Res(association.getCode()) > 0
                && SupplementaryServiceType.BAG.equals(association.getCode())) {
            getBinding().infosTitle.setText(getText(R.string.ouigo_services_bigbag_content_title_1));
            getBinding().infosBody.setText(getText(R.string.ouigo_services_bigbag_content_1));

            getBinding().moreInfosTitle.setText(getText(R.string.ouigo_services_bigbag_content_title_2));
            getBinding().moreInfosBody.setText(getText(R.string.ouigo_services_bigbag_content_2));
        }
        else {
            getBinding().infosTitle.setVisibility(View.GONE);
            getBinding().infosBody.setVisibility(View.GONE);

            getBinding().moreInfosBody.setVisibility(View.GONE);
            getBinding().moreInfosTitle.setVisibility(View.GONE);
            getBinding().infosSeparator.setVisibility(View.GONE);
        }

        int titleResId = SupplementaryServiceKt.getServiceTitle1Res(association.getCode());
        int bodyResId = SupplementaryServiceKt.getServiceTitle2Res(association.getCode());

        // A positive title id shows the warning banner with both strings; the body id is used
        // without its own check. Zero or less hides the banner.
        if (titleResId > 0) {
            getBinding().warning.setupTitle(getString(titleResId));
            getBinding().warning.setupBody(getString(bodyResId));
            getBinding().warning.setVisibility(View.VISIBLE);
        } else {
            getBinding().warning.setVisibility(View.GONE);
        }
    }

    /**
     * Wires clicks to onValidateClicked, which checks shouldShowValidateButton again before
     * finishing.
     */
    private void showValidateButton() {
        getBinding().confirmButton.setVisibility(View.VISIBLE);
        getBinding().confirmButton.setOnClickListener(this::onValidateClicked);
    }

    /**
     * A null service hides the whole direction layout, so for example a one-way trip shows only
     * the outward section.
     */
    private void addServiceView(SupplementaryService service, String title, ViewGroup layout, SelectionListener listener) {
        if (service != null) {
            layout.setVisibility(View.VISIBLE);
            layout.addView(createServiceView(service, title, listener));
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    public void updatePriceLabel() {
        SupplementaryServiceHelper supplementaryServiceHelper = SupplementaryServiceHelper.INSTANCE;
        // A free primary service shows the free label instead of a formatted total of 0; otherwise
        // the helper's total for the whole association is formatted as a price.
        if (supplementaryServiceHelper.isPrimaryFree(association)) {
            getBinding().price.setText(R.string.common_free);
        } else {
            double totalPrice = supplementaryServiceHelper.getTotalPrice(association);
            getBinding().price.setText(PriceFormatter.formatPriceDouble(requireActivity(), totalPrice));
        }
    }

    public SupplementaryServiceCallback getCallback() {
        return callback;
    }

    public TravelSupplementaryServiceAssociation getAssociation() {
        return association;
    }

    @Override
    protected FragmentSupplementaryservicePersonalObjectBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSupplementaryservicePersonalObjectBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A non-null savedInstanceState means recreation, and the values saved in
        // onSaveInstanceState replace the original arguments.
        readArguments(savedInstanceState == null ? getArguments() : savedInstanceState);

        if (showValidateButton) {
            showValidateButton();
        }

        // Needs the listeners from onAttach, and must run after readArguments has set the
        // association.
        bindServiceSections();

        // createHeaderView is called once to test for a header and once more to get the view that
        // is added.
        View additionalView = createHeaderView();
        FrameLayout mAdditionalLayout = getBinding().additionalElementsLayout;

        if (additionalView != null) {
            mAdditionalLayout.setVisibility(View.VISIBLE);
            mAdditionalLayout.addView(createHeaderView());
        } else {
            // Clears any header left from an earlier view before hiding the area.
            mAdditionalLayout.removeAllViews();
            mAdditionalLayout.setVisibility(View.GONE);
        }

        bindContentSections();

        // Runs after the views exist so that the labels reflect the initial selection.
        refreshViews();

        ((BaseActivity) requireActivity()).getToolbarManager().setTitleRes(SupplementaryServiceKt.getServiceHeaderRes(association.getCode()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (SupplementaryServiceCallback) context;

        // The listeners are created here, before onActivityCreated passes them to the service
        // views.
        outwardListener = createOutwardListener();
        inwardListener = createInwardListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that the help menu item reaches onOptionsItemSelected in this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help URL is built from the category derived from the association code and from the
        // stored localization; returning true consumes the item.
        if (item.getItemId() == R.id.common_optionitem_help) {
            String url = HelpUrlBuilder.buildHelpUrl(
                    requireContext(),
                    SupplementaryServiceKt.toOuigoServiceCategory(association.getCode()),
                    AppPreferences2.getLocalization());
            HelpLauncher.openHelp(requireActivity(), url);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys as readArguments, so that recreation restores the edited association
        // instead of the original arguments.
        outState.putSerializable("TRAVEL_SUPPLEMENTARY_SERVICE", association);
        outState.putSerializable("SUPPLEMENTARY_SERVICE_SHOW_VALIDATE_BUTTON", showValidateButton);
    }

}
