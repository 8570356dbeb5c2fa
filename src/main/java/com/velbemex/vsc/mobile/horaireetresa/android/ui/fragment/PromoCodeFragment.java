/*
 * Shows a promo code field and hands the entered text to the hosting activity, which must
 * implement PromoCodeCallback, when the confirm button is pressed. The arguments give the code
 * already validated, used to prefill the field on first creation and for the comparison in onBack,
 * and a flag that shows the multi-passenger wording. A link opens a help page in a web view. In
 * dev mode an options menu is added, and DevModeMenuHelper handles its items.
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
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.DevModeMenuHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.PromoCodeCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpURLHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

/**
 * Fragment to insert the promo code
 */
public class PromoCodeFragment extends Fragment {

    /**
     * Kept from bind in onCreateView so that onDestroyView can release the view bindings.
     */
    private Unbinder unbinder;

    @BindView(R.id.code_text_input_layout)
    TextInputLayout mCodeTextInputLayout;
    @BindView(R.id.code_confirm_btn)
    Button mCodeConfirmButton;
    @BindView(R.id.multipax_wording_layout)
    FrameLayout mMultipaxWordingLayout;
    @BindView(R.id.more_information_tv)
    TextView mMoreInformationTextView;


    /**
     * Empty public constructor, which the framework needs to recreate the fragment; arguments go
     * in through newInstance.
     */
    public PromoCodeFragment() {
    }

    public static PromoCodeFragment newInstance(Bundle extras) {
        PromoCodeFragment fragment = new PromoCodeFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView;
        try {
            parentView = inflater.inflate(R.layout.promo_code_fragment, container, false);
            unbinder = ButterKnife.bind(this, parentView);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }

        return parentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The menu is only requested in dev mode, and onCreateOptionsMenu checks the same flag
        // before inflating.
        setHasOptionsMenu(EnvConfig.isDevMode());
        mCodeConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnResult();
            }
        });

        if (requiresMultiPaxWording()) {
            mMultipaxWordingLayout.setVisibility(View.VISIBLE);
        }
        // Si le fragment est recré, le code est déjà setté
        if (savedInstanceState == null) {
            // On first creation the argument code is copied into the field; a null code leaves the
            // field as laid out.
            String existingCode = getCurrentValidatedPromoCode();
            if (existingCode != null) {
                mCodeTextInputLayout.getEditText().setText(existingCode);
            }
        }

        // more information
        mMoreInformationTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is logged and, in dev mode, also shown in a long toast before the web
                // view opens.
                String url = HelpURLHelper.getURL(getActivity(), HelpURLHelper.HelpType.CUI_INFORMATION);
                Log.d("CUIInformationURL: " + url);
                if (EnvConfig.isDevMode()) {
                    Toast.makeText(getActivity(), "[DEV_MODE] CUIInformationURL: " + url, Toast.LENGTH_LONG).show();
                }
                getActivity().startActivity(Intents.webView(getActivity(), url));
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (EnvConfig.isDevMode()) {
            inflater.inflate(R.menu.promo_code_dev_mode_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The dev-mode helper gets the item first; super is asked only when the helper returns
        // false.
        return DevModeMenuHelper.onPromoCodeOptionsItemSelected(getActivity(), item) || super.onOptionsItemSelected(item);
    }

    private void returnResult() {
        // The text is sent as typed, with no trimming or check here.
        String returnedValidatedPromoCode = mCodeTextInputLayout.getEditText().getText().toString();
        ((PromoCodeCallback) getActivity()).onPromoCodeValidated(returnedValidatedPromoCode);
    }

    /**
     * @return The current validated promo code
     */
    public String getCurrentValidatedPromoCode() {
        return getArguments().getString("EXTRA_PROMO_CODE");
    }

    public boolean requiresMultiPaxWording() {
        return getArguments().getBoolean("EXTRA_SHOW_MULTIPAX_WORDING", false);
    }

    /**
     * Warns with a toast when the field differs from the argument code. When both are empty, or
     * the text is unchanged, the fragment only logs. For example, argument ABC with field ABD
     * reaches the toast, while ABC with ABC only logs.
     */
    public void onBack() {
        String existingCode = getCurrentValidatedPromoCode();
        String newCode = mCodeTextInputLayout.getEditText().getText().toString();

        if (StringUtils.isEmpty(existingCode) && StringUtils.isEmpty(newCode)) {
            Log.d("Code is empty, and it was empty on activity start.");
        } else if (newCode.equals(existingCode)) {
            Log.d("Code did not change.");
        } else {
            Toast.makeText(getActivity(), R.string.code_not_valid_validated, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the view is destroyed. They must not be used again until
        // onCreateView binds them anew.
        unbinder.unbind();
    }

}
