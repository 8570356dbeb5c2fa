// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the screen of one legal section
// (consent, legitimate interest, additional or required purposes) of the selected vendor. Each
// section fills in its title, description and row.
package io.didomi.sdk;

// The app links the resources of this stand-in, so its ids are in the app's R.
import com.velbemex.vsc.mobile.horaireetresa.android.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.didomi.sdk.legal.LegalType;
import io.didomi.sdk.legal.PurposeTextProvider;
import io.didomi.sdk.switchlibrary.RMSwitch;

/**
 * Base of the legal section screens. onCreateView inflates one layout and keeps its views.
 * onViewCreated then fetches the activity's shared model, shows the switch for the consent section
 * and the check box for any other type, and calls the subclass's updateTitle, updateDescription
 * and adjustLayout in that order. The getters hand those views and the model back to subclasses,
 * several of them as two names for the same view.
 */
public abstract class PurposeFragment extends Fragment {
    private View fragmentView;
    private TextView titleView;
    private ConstraintLayout rootLayout;
    private View checkBoxSpacer;
    private CheckBox checkBox;
    private TextView objectLabel;
    private TextView objectStateLabel;
    private RMSwitch switchView;
    private View divider;
    private TextView descriptionView;
    private PurposeTextProvider viewModel;

    public abstract LegalType purposeType();

    public abstract void adjustLayout();

    public abstract void updateDescription();

    public abstract void updateTitle();

    /** The legal screens of an activity share one model, which holds the selected vendor. */
    public static PurposeTextProvider modelOf(FragmentActivity activity) {
        return new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                Didomi didomi = Didomi.getInstance();
                return (T) new PurposeTextProvider(didomi.getAppContext(), didomi.getEventsRepository(),
                        didomi.getVendorRepository(), didomi.getLanguagesHelper(), didomi.getResourcesHelper());
            }
        }).get(PurposeTextProvider.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.didomi_fragment_purpose, container, false);
        titleView = fragmentView.findViewById(R.id.purpose_title);
        rootLayout = fragmentView.findViewById(R.id.purpose_row);
        checkBoxSpacer = fragmentView.findViewById(R.id.purpose_checkbox_spacer);
        checkBox = fragmentView.findViewById(R.id.purpose_checkbox);
        objectLabel = fragmentView.findViewById(R.id.purpose_label);
        objectStateLabel = fragmentView.findViewById(R.id.purpose_status);
        switchView = fragmentView.findViewById(R.id.purpose_switch);
        divider = fragmentView.findViewById(R.id.purpose_divider);
        descriptionView = fragmentView.findViewById(R.id.purpose_description);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = modelOf(requireActivity());
        // The consent section is a switch, the objection to legitimate interest a check box.
        boolean consent = purposeType() == LegalType.CONSENT;
        switchView.setVisibility(consent ? View.VISIBLE : View.GONE);
        checkBox.setVisibility(consent ? View.GONE : View.VISIBLE);
        updateTitle();
        updateDescription();
        adjustLayout();
    }

    public PurposeTextProvider getViewModel() {
        return viewModel;
    }

    public PurposeTextProvider getModel() {
        return viewModel;
    }

    public View getFragmentView() {
        return fragmentView;
    }

    public View getRootView() {
        return fragmentView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getHeaderView() {
        return titleView;
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    public View getClickableView() {
        return rootLayout;
    }

    public View getCheckBoxSpacer() {
        return checkBoxSpacer;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public TextView getObjectLabel() {
        return objectLabel;
    }

    public TextView getLabelView() {
        return objectLabel;
    }

    public TextView getObjectStateLabel() {
        return objectStateLabel;
    }

    public TextView getStatusView() {
        return objectStateLabel;
    }

    public RMSwitch getSwitch() {
        return switchView;
    }

    public View getDivider() {
        return divider;
    }

    public View getDividerView() {
        return divider;
    }

    public TextView getDescriptionView() {
        return descriptionView;
    }
}
