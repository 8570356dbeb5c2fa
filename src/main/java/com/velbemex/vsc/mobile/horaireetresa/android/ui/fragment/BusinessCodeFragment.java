/*
 * Lets the user type a business code and passes it to the hosting activity. Views are bound with
 * ButterKnife in onCreateView and unbound in onDestroyView, so the bound fields are usable only
 * between those two calls. The field is prefilled from the "EXTRA_BUSINESS_CODE" argument on first
 * creation. The confirm button sends the typed text through BusinessCodeCallback. onBack compares
 * the typed text with that argument and shows a toast only when the code changed. Developer
 * options appear in the menu only in dev mode.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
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
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.DevModeMenuHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.BusinessCodeCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class BusinessCodeFragment extends Fragment {

    private Unbinder unbinder;
    @BindView(R.id.cta_code)
    Button mBusinessCodeConfirmButton;

    @BindView(R.id.ti_code)
    TextInputLayout mBusinessCodeTextInputLayout;


    private View mParentView;


    /**
     * The arguments bundle may carry "EXTRA_BUSINESS_CODE"; getCurrentValidatedBusinessCode reads
     * it later for prefilling and for the comparison in onBack.
     */
    public static BusinessCodeFragment newInstance(Bundle args) {
        BusinessCodeFragment frag = new BusinessCodeFragment();
        frag.setArguments(args);
        return frag;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            mParentView = inflater.inflate(R.layout.activity_business_code, container, false);
            // The returned Unbinder is kept so onDestroyView can release the bound views.
            unbinder = ButterKnife.bind(this, mParentView);
            return mParentView;
        } finally {
            // Runs in finally, so the display is tracked even if inflating or binding throws.
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without this, the framework never calls onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment.
        setHasOptionsMenu(true);

        mBusinessCodeConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnResult();
            }
        });
        // Prefills only on first creation, so a recreated view keeps its restored text instead of
        // being reset to the argument value.
        if (savedInstanceState == null) {
            String existingCode = getCurrentValidatedBusinessCode();
            if (existingCode != null) {
                mBusinessCodeTextInputLayout
                        .getEditText()
                        .setText(existingCode);
            }
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (EnvConfig.isDevMode()) {
            inflater.inflate(R.menu.business_code_dev_mode_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The dev-mode helper gets first chance at the item; only if it returns false does default
        // handling run.
        return DevModeMenuHelper.onBusinessCodeOptionsItemSelected(getActivity(), item) || super.onOptionsItemSelected(item);
    }

    /**
     * The hosting activity must implement BusinessCodeCallback, or the cast throws
     * ClassCastException; the text is sent as typed, untrimmed and possibly empty.
     */
    private void returnResult() {
        ((BusinessCodeCallback) getActivity()).onBusinessCodeValidated(
                mBusinessCodeTextInputLayout
                        .getEditText()
                        .getText()
                        .toString());
    }

    /**
     * Returns null when there are no arguments or the key is absent.
     */
    public String getCurrentValidatedBusinessCode() {
        String currentValidatedBusinessCode = null;
        if (getArguments() != null && getArguments().containsKey("EXTRA_BUSINESS_CODE")) {
            currentValidatedBusinessCode = getArguments().getString("EXTRA_BUSINESS_CODE");
        }
        return currentValidatedBusinessCode;
    }

    /**
     * Only logs or shows a toast and does not navigate. Example: argument null and field "" gives
     * the log; argument "AB1" and field "AB1" gives "did not change"; argument null and field "X"
     * fails equals and shows the toast.
     */
    public void onBack() {
        String existingCode = getCurrentValidatedBusinessCode();
        String newCurrentCode = mBusinessCodeTextInputLayout.getEditText().getText().toString();
        if ((StringUtils.isEmpty(existingCode) && StringUtils.isEmpty(newCurrentCode))) {
            Log.d("Code is empty, and it was empty on activity start.");
        } else if (newCurrentCode.equals(existingCode)) {
            Log.d("Code did not change.");
        } else {
            Toast.makeText(getActivity(), R.string.business_code_cancel, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references once the view is gone; the fields must not be used
        // after this.
        unbinder.unbind();
    }
}
