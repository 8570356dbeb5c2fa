/*
 * Shows a dialog with help text for the folder passed to newInstance, which stores it in the
 * arguments under "folder". onCreate sets a frameless dialog theme, and onCreateView inflates the
 * layout and binds the two text views. onActivityCreated then reads the folder back and picks the
 * message from its delivery mode and passenger count.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;

public class CB2DInfosFragment extends DialogFragment {
    private MobileFolder mFolder;

    @BindView(R.id.fragment_cb2dinfos_span_text)
    TextView mInfoDescriptionTextView;

    @BindView(R.id.fragment_cb2dinfos_problem_span_text)
    TextView mProblemInfoTextView;

    public static CB2DInfosFragment newInstance(MobileFolder folder) {
        CB2DInfosFragment cb2dInfosFragment = new CB2DInfosFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("folder", folder);
        cb2dInfosFragment.setArguments(bundle);
        return cb2dInfosFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API level 11 and above the Holo light dialog theme is used; older devices fall back
        // to the plain dialog theme.
        if (Build.VERSION.SDK_INT >= 11) {
            setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light_Dialog);
        } else {
            setStyle(STYLE_NO_FRAME, android.R.style.Theme_Dialog);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView;
        // The finally block runs the display tracking call even if inflating or binding throws,
        // and the exception still propagates.
        try {
            parentView = inflater.inflate(2130968759, container, false);
            ButterKnife.bind(this, parentView);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
        return parentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initArgs(getArguments());
        // With no folder in the arguments, both text views keep whatever the layout sets.
        if (mFolder != null) {
            // For PAH delivery the help text is shown and the problem text is removed from layout.
            // Otherwise exactly one passenger selects the singular string, and zero or two or more
            // select the plural one.
            if (DeliveryMode.PAH.equals(mFolder.deliveryMode)) {
                mInfoDescriptionTextView.setText(R.string.cb2d_helpspan);
                mProblemInfoTextView.setVisibility(View.GONE);
            } else if (mFolder.getPassengers().size() == 1) {
                mInfoDescriptionTextView.setText(R.string.cb2d_infoTrain);
            } else {
                mInfoDescriptionTextView.setText(R.string.cb2d_infosTrainPlural);
            }
        }
    }

    /**
     * Expects the arguments bundle built by newInstance; the key must match the one used there.
     */
    private void initArgs(Bundle bundle) {
        mFolder = (MobileFolder) bundle.getSerializable("folder");
    }

}
