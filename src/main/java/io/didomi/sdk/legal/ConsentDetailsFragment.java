/*
 * Sets up the consent section of a purpose screen: the divider is hidden, a switch is bound to the
 * model's overall consent status, and the status text follows the switch. Switch changes go back
 * to the model through setAllConsent. Focus changes recolor the label and status text, and a click
 * on the title is forwarded to the switch. The description and header come from the model, and the
 * header is upper-cased in the model's selected locale.
 */
package io.didomi.sdk.legal;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.didomi.sdk.ColorIds;
import io.didomi.sdk.PurposeFragment;
import io.didomi.sdk.utils.SwitchAccessibilityHelper;
import io.didomi.sdk.switchlibrary.RMSwitch;

public final class ConsentDetailsFragment extends PurposeFragment {

    @Override
    public LegalType purposeType() {
        return LegalType.CONSENT;
    }

    @Override
    public void adjustLayout() {
        getDividerView().setVisibility(View.GONE);

        SwitchAccessibilityHelper.INSTANCE.setup(getSwitch());

        Integer consentStatus = getModel().getConsentStatus();
        // Only a status of exactly 2 turns the switch on. A null status or any other value leaves
        // it off, so a status of 1 gives an unchecked switch.
        boolean isOn = consentStatus != null && consentStatus == 2;
        getSwitch().setChecked(isOn);
        // The status label is read from the switch after setChecked, so it matches the state that
        // was just applied.
        getStatusView().setText(getSwitch().isChecked()
                ? getModel().getPurposesOnLabel()
                : getModel().getPurposesOffLabel());
        // The observer is added after the initial setChecked, so the starting value does not reach
        // onSwitchChanged through this observer and is not written back to the model.
        getSwitch().addSwitchObserver(this::onSwitchChanged);

        getLabelView().setText(getModel().getConsentLabel());

        getClickableView().setOnFocusChangeListener(this::onFocusChanged);
        getClickableView().setOnClickListener(this::onTitleClicked);
    }

    @Override
    public void updateDescription() {
        getDescriptionView().setText(getModel().getConsentPurposesDescription());
    }

    @Override
    public void updateTitle() {
        final TextView header = getHeaderView();
        header.setText(getModel().getConsentDataProcessingTitle().toUpperCase(getModel().languagesHelper.getSelectedLocale()));
    }


    /**
     * Stores the new state as the consent choice for all purposes in the model, then swaps the
     * status label to the on or off text.
     */
    private void onSwitchChanged(final RMSwitch view, final boolean isChecked) {
        getModel().setAllConsent(isChecked);
        getStatusView().setText(isChecked
                ? getModel().getPurposesOnLabel()
                : getModel().getPurposesOffLabel());
    }

    /**
     * Gaining focus paints the label and status with the FOCUSED color, and losing it paints both
     * with UNFOCUSED. Colors are resolved through the root view's context, so the root view must
     * exist when focus changes.
     */
    private void onFocusChanged(final View view, final boolean focus) {
        if (focus) {
            getLabelView().setTextColor(ContextCompat.getColor(this.getRootView().getContext(), ColorIds.FOCUSED));
            getStatusView().setTextColor(ContextCompat.getColor(this.getRootView().getContext(), ColorIds.FOCUSED));
        } else {
            getLabelView().setTextColor(ContextCompat.getColor(this.getRootView().getContext(), ColorIds.UNFOCUSED));
            getStatusView().setTextColor(ContextCompat.getColor(this.getRootView().getContext(), ColorIds.UNFOCUSED));
        }
    }

    /**
     * A title click goes through the switch's own click handling, so toggling and the observer run
     * exactly as for a direct tap.
     */
    private void onTitleClicked(final View view) {
        getSwitch().callOnClick();
    }

}
