// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the preferences screen. It shows the legal
// sections (consent, legitimate interest, required and additional purposes) of the selected
// vendor, the first one when none is selected, saves the choices made on it and tells the SDK when it closes.
package io.didomi.sdk;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.didomi.sdk.legal.AdditionalPurposesFragment;
import io.didomi.sdk.legal.ConsentDetailsFragment;
import io.didomi.sdk.legal.LegitimateInterestFragment;
import io.didomi.sdk.legal.PurposeTextProvider;
import io.didomi.sdk.legal.RequiredPurposesFragment;
import io.didomi.sdk.ui.dialog.UiStateObserver;

import java.util.Iterator;

public class PreferencesDialog extends DialogFragment {
    public static final String TAG = "io.didomi.dialog.PREFERENCES";

    private final UiStateObserver uiStateObserver = new UiStateObserver();

    public static void show(FragmentManager fragmentManager, boolean vendorsFirst) {
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            new PreferencesDialog().show(fragmentManager, TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PurposeTextProvider model = PurposeFragment.modelOf(requireActivity());
        if (model.vendorLiveData.getValue() == null) {
            Iterator<Vendor> vendors = Didomi.getInstance().getVendorRepository().getVendors().iterator();
            if (vendors.hasNext()) {
                model.setSelectedVendor(vendors.next());
            }
        }
        if (model.vendorLiveData.getValue() != null) {
            // The sections show the selected vendor's saved (or pending) consent, and its saved objection (legitimate
            // interest applies until the user objects to it).
            model.setConsentStatus(model.getVendorState(model.vendorLiveData.getValue()));
            model.setLegIntStatus(Boolean.FALSE.equals(Didomi.getInstance().getConsentRepository()
                    .getStatus(ConsentRepository.LEG_INT_VENDOR, model.vendorLiveData.getValue().getId())) ? 0 : 2);
        }
        LinearLayout sections = new LinearLayout(requireContext());
        sections.setOrientation(LinearLayout.VERTICAL);
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment section : new Fragment[]{new ConsentDetailsFragment(), new LegitimateInterestFragment(),
                    new RequiredPurposesFragment(), new AdditionalPurposesFragment()}) {
                FrameLayout frame = new FrameLayout(requireContext());
                frame.setId(View.generateViewId());
                sections.addView(frame);
                transaction.add(frame.getId(), section);
            }
            transaction.commit();
        }
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(sections);
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (Didomi.getInstance().getUiProvider() != null) {
            uiStateObserver.observe(this, Didomi.getInstance().getUiProvider());
        }
    }

    @Override
    public void onDestroyView() {
        uiStateObserver.stopObserving();
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Closing saves the choices made on it (the stand-in has no separate save button).
        if (getActivity() != null) {
            PurposeFragment.modelOf(getActivity()).applySelection();
        }
        Didomi.getInstance().hidePreferences();
    }
}
