/*
 * Base screen for delivery mode explanations: subclasses supply an itinerary, per-step views and
 * optional texts, and onActivityCreated lays them out in a fixed order. The itinerary's name and
 * description fill the title and description views, and each step becomes one view from
 * createItemView added to the list container. After the steps come an optional warning, a second
 * warning from getHeaderResId, and a footer from getFooterResId or getFooterText. Each text view
 * becomes visible only when its text is non-empty, so the defaults of null or -1 leave it hidden.
 * Step views can call back onLinkClicked, which opens the delivery mode help page.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode;

import androidx.core.content.ContextCompat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velbemex.core.ui.components.deliverymode.DeliveryModeInformationView;
import com.velbemex.core.ui.widget.IconMessageView;
import com.velbemex.core.utils.android.extensions.StringExtKt;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentDeliveryModeInformationsBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Itinerary;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.Step;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.aftersale.rules.HelpLauncher;

import java.util.List;

public abstract class DeliveryModeContentFragment extends BaseBindingFragment<FragmentDeliveryModeInformationsBinding> implements
        DeliveryModeInformationView.DeliveryModeInformationListener {

    /**
     * Called once in onActivityCreated. The result must be non-null, because its name, description
     * and steps are read without a check.
     */
    abstract protected Itinerary getContent();

    /**
     * Layout param of each item of the itinerary
     *
     * @return layout param
     */
    abstract protected LinearLayout.LayoutParams getItemLayoutParams();

    /**
     * viewIndex is the step's position, starting at 0. stepSectionTitle is the step's icon URL or,
     * when that is null, the deliverymode_info_or string.
     */
    abstract protected View createItemView(int viewIndex, Step step, String stepSectionTitle);

    /**
     * @return warning text if requiered (by default null)
     */
    protected String getWarningText() {
        return null;
    }

    @Override
    protected FragmentDeliveryModeInformationsBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDeliveryModeInformationsBinding.inflate(inflater,container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Itinerary info = getContent();

        // Retrieve the main elements
        String title = info.getName();
        String description = info.getDescription();

        // Title
        if (StringUtils.isNotEmpty(title)) {
            getBinding().titleText.setText(title);
            getBinding().titleText.setVisibility(View.VISIBLE);
        }

        // Description
        if (StringUtils.isNotEmpty(description)) {
           getBinding().listDescriptionText.setText(description);
            getBinding().listDescriptionText.setVisibility(View.VISIBLE);
        }

        // Add one view per step
        addDetailViews(getBinding().listItemContainer, info);

        // Warning information
        String warningText = getWarningText();
        if (StringUtils.isNotEmpty(warningText)) {
            IconMessageView warningTextView = getBinding().warningText;
            warningTextView.setIcon(R.drawable.ic_exclamation);
            warningTextView.setText(warningText);
            warningTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.mea_warning));
            warningTextView.setBackgroundResource(R.drawable.bg_rounded_mea_warning_light);
            warningTextView.setVisibility(View.VISIBLE);
        }

        // Add second warning text
        int headerResId = getHeaderResId();
        if (headerResId > 0) {
            String headerText = getString(headerResId);
            if (StringUtils.isNotEmpty(headerText)) {
                getBinding().secondWarningText.setText(headerText);
                getBinding().secondWarningText.setVisibility(View.VISIBLE);
            }
        }

        // Add footer
        int footerResId = getFooterResId();
        TextView footerTextView = getBinding().deliveryModeInfoText;
        if (footerResId > 0) {
            String footerTextFromResId = getString(footerResId);
            if (StringUtils.isNotEmpty(footerTextFromResId)) {
                footerTextView.setText(footerTextFromResId);
                footerTextView.setBackgroundResource(R.drawable.bg_rounded_mea_grey);
                footerTextView.setVisibility(View.VISIBLE);
            }
        }
        String footerText = getFooterText();
        if (StringUtils.isNotEmpty(footerText)) {
            footerTextView.setText(StringExtKt.toSpanned(footerText));
            footerTextView.setBackgroundResource(R.drawable.bg_rounded_mea_grey);
            footerTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the delivery mode information page
     */
    @Override
    public void onLinkClicked() {
        HelpLauncher.openHelp(requireActivity(), getString(R.string.url_deliverymode_informations));
    }

    /**
     * The default null means no dynamic footer is shown.
     */
    protected String getFooterText() {
        return null;
    }


    /**
     * Return a positive string resource id to show a footer; -1 or 0 shows none.
     */
    protected int getFooterResId() {
        return -1;
    }

    /**
     * Follows the same rule as getFooterResId, but for the second warning view.
     */
    protected int getHeaderResId() {
        return -1;
    }

    /**
     * Adds a view for each step of the itinerary to the container
     */
    private void addDetailViews(ViewGroup itemsContainer, Itinerary itinerary) {
        List<Step> stepSections = itinerary.getSteps();

        if (CollectionUtils.isNotNullOrEmpty(stepSections)) {
            for (int sectionIndex = 0; sectionIndex < stepSections.size(); sectionIndex++) {
                Step step = stepSections.get(sectionIndex);

                // The step's icon URL is used as the separator label; when it is null, the
                // deliverymode_info_or string is used instead.
                String listDescriptionText = step.getIconUrl() == null ? getString(R.string.deliverymode_info_or) : step.getIconUrl();
                View stepView = createItemView(sectionIndex, step, listDescriptionText);

                //layout params may be null
                if (getItemLayoutParams() != null) {
                    itemsContainer.addView(stepView, getItemLayoutParams());
                } else {
                    itemsContainer.addView(stepView);
                }
            }
        }
    }
}
