/*
 * Account screen that shows either a linked state, with the company name and a switch bound to the
 * auto-send preference, or a not-linked message. newInstance packs the flag and name into
 * arguments, and onCreate copies them into fields. onCreateView inflates and binds the layout.
 * onActivityCreated runs after binding and sets the visibility, icon, texts and switch from those
 * fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.concur;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;

/**
 * When linked, shows the company name and a switch tied to the Concur auto-send preference.
 * Otherwise shows the not-linked message and texts.
 */
public class MyAccountConcurFragment extends BaseFragment {

    @BindView(R.id.my_account_concur_link_icon)
    ImageView mConcurLinkImageView;

    @BindView(R.id.my_account_concur_switch)
    SwitchCompat mConcurSwitchButton;

    @BindView(R.id.my_account_concur_ok_bloc)
    LinearLayout mConcurBlocOK;

    @BindView(R.id.my_account_concur_message_ko)
    TextView mConcurMessageKo;

    @BindView(R.id.my_account_concur_description1)
    TextView mConcurDescription1;

    @BindView(R.id.my_account_concur_description2)
    TextView mConcurDescription2;

    @BindView(R.id.my_account_concur_company_name)
    TextView mConcurCompanyName;

    /**
     * Stays false when there are no arguments, so the not-linked state is shown.
     */
    private boolean linked = false;

    private String companyName = null;

    public static MyAccountConcurFragment newInstance(boolean linked, String companyName) {

        // The keys written here must match those read back in onCreate, since a mismatch falls
        // back to false and null without an error.
        final MyAccountConcurFragment fragment = new MyAccountConcurFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("CONCUR_LINKED_KEY", linked);
        bundle.putString("CONCUR_COMPANY_NAME_KEY", companyName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if(getArguments() != null){
            linked = getArguments().getBoolean("CONCUR_LINKED_KEY");
            companyName =getArguments().getString("CONCUR_COMPANY_NAME_KEY");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View contentView;
        // Binding fills the annotated view fields through the generated binding class. The finally
        // block registers with the event bus even if inflation or binding throws, and it runs each
        // time a view is created.
        try {
            contentView = inflater.inflate(R.layout.fragment_my_account_concur_description, container, false);
            Unbinder unbinder = ButterKnife.bind(this, contentView);
            setUnbinder(unbinder);

        } finally {
            // abonnement à l'eventBus lorsque la vue est créée
            EventBus.getInstance().register(this);
        }
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The two blocks never show together: linked shows the OK block and hides the message, and
        // not linked does the reverse.
        mConcurMessageKo.setVisibility(linked ? View.GONE : View.VISIBLE);
        mConcurBlocOK.setVisibility(linked ? View.VISIBLE : View.GONE);

        // The icon and both description texts switch on the same flag, so each state always shows
        // a matching set.
        mConcurLinkImageView.setImageResource(linked ? R.drawable.ic_ccl_concur_linked: R.drawable.ic_ccl_concur_not_linked);

        mConcurDescription1.setText(linked?R.string.my_account_concur_description1:R.string.my_account_concur_status_KO_description1);
        mConcurDescription2.setText(linked?R.string.my_account_concur_description2:R.string.my_account_concur_status_KO_description2);

        // The switch is read from and written to the Concur auto-send preference only when linked.
        // Otherwise it keeps its layout state and gets no listener.
        if(linked){
            mConcurCompanyName.setText(companyName);
            boolean tripSaveToggle = SharedPreferencesBusinessService.isConcurAutoSendEnabled(getActivity());
            // The checked state is set before the listener is attached, so restoring the stored
            // value does not write it back to preferences.
            mConcurSwitchButton.setChecked(tripSaveToggle);
            mConcurSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    // Each toggle is saved at once, with no confirm step, so the preference always
                    // follows the switch.
                    SharedPreferencesBusinessService.setConcurAutoSend(getActivity(), checked);
                }
            });
        }
    }
}
