/*
 * Shows a linked or unlinked account status passed in through newInstance and, when linked, a
 * switch for the auto-send preference. newInstance stores the link flag and company name in the
 * arguments, onCreate reads them back into fields, and onActivityCreated sets every bound view
 * from that flag. The switch is initialised and listened to only in the linked case.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility;

public class MyAccountConcurFragment extends Fragment {

    @BindView(R.id.img_link_concur_icone)
    ImageView mConcurLinkImageView;
    @BindView(R.id.description_status_1)
    TextView mConcurDescription1;
    @BindView(R.id.description_status_2)
    TextView mConcurDescription2;
    @BindView(R.id.link_concur_status_ok)
    LinearLayout mConcurBlocOK;
    @BindView(R.id.link_concur_company_name)
    TextView mConcurCompanyName;
    @BindView(R.id.link_concur_status_ko)
    TextView mConcurMessageKo;
    @BindView(R.id.concur_switch_autosend)
    SwitchCompatibility mConcurSwitchButton;

    /**
     * Both fields keep these defaults when no arguments were set, which shows the unlinked state.
     */
    private boolean isLinked = false;
    private String companyName = null;


    /**
     * The argument keys written here must match the ones read in onCreate, or the fragment falls
     * back to the unlinked defaults.
     */
    public static MyAccountConcurFragment newInstance(boolean isLinked, String companyName) {
        MyAccountConcurFragment fragment = new MyAccountConcurFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("CONCUR_LINKED_KEY", isLinked);
        arguments.putString("CONCUR_COMPANY_NAME_KEY", companyName);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get the arguments passed to the fragment
        if (getArguments() != null) {
            isLinked = getArguments().getBoolean("CONCUR_LINKED_KEY");
            companyName = getArguments().getString("CONCUR_COMPANY_NAME_KEY");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mParentView = null;

        try {
            mParentView = inflater.inflate(R.layout.fragment_my_account_concur, container, false);
            ButterKnife.bind(this, mParentView);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }

        return mParentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each view takes either its linked or its unlinked variant, so exactly one of the status
        // blocks is visible.
        mConcurMessageKo.setVisibility(isLinked ? View.GONE : View.VISIBLE);
        mConcurBlocOK.setVisibility(isLinked ? View.VISIBLE : View.GONE);
        mConcurLinkImageView.setImageResource(isLinked ? R.drawable.concur_circle_green : R.drawable.concur_circle_gray);
        mConcurDescription1.setText(isLinked ? R.string.status_link_concur_ok_description_1 : R.string.status_link_concur_ko_description_1);
        mConcurDescription2.setText(isLinked ? R.string.status_link_concur_ok_description_2 : R.string.status_link_concur_ko_description_2);
        // When unlinked, the switch gets neither a state nor a listener, so toggling it saves
        // nothing.
        if (isLinked) {
            mConcurCompanyName.setText(companyName);
            // Initialise le SWITCHBUTTON
            boolean isConcurAutoSendEnabled = SharedPreferencesBusinessService.isConcurAutoSendEnabled(getActivity());
            // The saved state is applied before the listener is attached, so setting the initial
            // value does not write the preference back.
            mConcurSwitchButton.setChecked(isConcurAutoSendEnabled);
            mConcurSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Each toggle is saved to shared preferences at once; there is no separate
                    // save step.
                    SharedPreferencesBusinessService.setConcurAutoSend(getActivity(), isChecked);
                }
            });
        }
    }
}
