/*
 * Shows a text field for a business code and a confirm button that hands the typed text straight
 * to the host activity. The starting code arrives as fragment arguments and prefills the field
 * only on a fresh start. The host must implement BusinessCodeActivityView, because submitting
 * casts getActivity() to it. In dev mode an extra debug menu is added.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.businesscode;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.SupportBaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.DevModeMenuHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;

public class BusinessCodeFragment extends SupportBaseFragment implements BusinessCodeContract.View {

    private BusinessCodeContract.Presenter presenter;

    @BindView(R.id.business_code_confirm)
    Button mBusinessCodeConfirmButton;

    @BindView(R.id.business_code_input)
    TextInputLayout mBusinessCodeTextInputLayout;

    /**
     * The extras bundle becomes the arguments, which is where getBusinessCodeArgument later reads
     * the code.
     */
    public static BusinessCodeFragment newInstance(Bundle extras) {
        BusinessCodeFragment businessCodeFragment = new BusinessCodeFragment();
        businessCodeFragment.setArguments(extras);
        return businessCodeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Registration runs in finally, so it happens even when inflation or binding throws.
        try {
            View view = inflater.inflate(R.layout.fragment_business_code, container, false);
            setUnbinder(ButterKnife.bind(this, view));
            return view;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A menu is always requested, but onCreateOptionsMenu adds items only in dev mode.
        setHasOptionsMenu(true);
        mBusinessCodeConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBusinessCode();
            }
        });

        // Prefills only on first creation. After a restore, the field keeps the text the user had
        // typed instead of reverting to the argument.
        if (savedInstanceState == null) {
            String businessCodeArgument = getBusinessCodeArgument();
            if (businessCodeArgument != null) {
                mBusinessCodeTextInputLayout.getEditText().setText(businessCodeArgument);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (EnvConfig.isDevMode()) {
            inflater.inflate(R.menu.business_code_debug_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return DevModeMenuHelper.onBusinessCodeOptionsItemSelected(getActivity(), item) || super.onOptionsItemSelected(item);
    }

    private void submitBusinessCode() {
        // Throws ClassCastException if the host activity does not implement
        // BusinessCodeActivityView.
        BusinessCodeActivityView businessCodeActivityView = (BusinessCodeActivityView) getActivity();
        // The text is passed on unchecked, so an empty field returns an empty string to the
        // caller.
        businessCodeActivityView.returnBusinessCode(mBusinessCodeTextInputLayout.getEditText().getText().toString());
    }

    public String getBusinessCodeArgument() {
        // Returns null when there are no arguments or the key is absent. A present key holding
        // null also yields null.
        if (getArguments() != null && getArguments().containsKey("EXTRA_BUSINESS_CODE")) {
            return getArguments().getString("EXTRA_BUSINESS_CODE");
        }
        return null;
    }

    @Override
    public void setPresenter(BusinessCodeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCancelledMessage() {
        Toast.makeText(getContext(), R.string.promo_codes_cancelled, Toast.LENGTH_LONG).show();
    }

    @Override
    public String getBusinessCode() {
        // Reads the live field text, which may differ from the argument once the user has edited
        // it.
        return mBusinessCodeTextInputLayout.getEditText().getText().toString();
    }
}
