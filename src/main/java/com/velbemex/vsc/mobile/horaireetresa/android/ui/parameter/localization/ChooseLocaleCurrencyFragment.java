/*
 * Shows a list of locale and currency choices in a RecyclerView inside
 * ChooseLocaleCurrencyActivity. The starting LocaleCurrencySelection arrives through newInstance
 * as a serialized argument. On recreation, the copy written in onSaveInstanceState is used instead
 * of the argument. Once the activity exists, the fragment builds a LocaleCurrencyAdapter over that
 * selection and its host. It also registers with the EventBus when its view is created.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.model.LocaleCurrencySelection;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.SupportBaseFragment;

public class ChooseLocaleCurrencyFragment extends SupportBaseFragment {
    /**
     * One key serves both the arguments bundle and the saved state, so either source is read the
     * same way.
     */
    private static final String LOCALE_CURRENCY_BUNDLE_KEY = "LOCALE_CURRENCY_BUNDLE_KEY";

    @BindView(R.id.choose_locale_currency_listview)
    RecyclerView mCurrencyListView;

    private LocaleCurrencySelection localeCurrency;

    public static ChooseLocaleCurrencyFragment newInstance(LocaleCurrencySelection localeCurrency) {
        ChooseLocaleCurrencyFragment fragment = new ChooseLocaleCurrencyFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(LOCALE_CURRENCY_BUNDLE_KEY, localeCurrency);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v;
        // register sits in finally so it runs even if inflation or binding throws.
        try {
            v = inflater.inflate(R.layout.fragment_choose_locale_currency, container, false);

            Unbinder unbinder = ButterKnife.bind(this, v);
            setUnbinder(unbinder);

            return v;
        } finally {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A non-null state means the fragment is being recreated; the value read then is the one
        // held when the state was saved, not the one passed at creation.
        if (savedInstanceState != null) {
            localeCurrency = (LocaleCurrencySelection) savedInstanceState.getSerializable(LOCALE_CURRENCY_BUNDLE_KEY);
        } else {
            localeCurrency = (LocaleCurrencySelection) getArguments().getSerializable(LOCALE_CURRENCY_BUNDLE_KEY);
        }

        // The host is passed twice: once cast to ChooseLocaleCurrencyActivity, which throws
        // ClassCastException for any other host, and once uncast.
        final LocaleCurrencyAdapter adapter = new LocaleCurrencyAdapter(localeCurrency, (ChooseLocaleCurrencyActivity) getActivity(), getActivity());
        mCurrencyListView.setAdapter(adapter);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saving the field lets onActivityCreated restore it after a configuration change or
        // process death; a null selection is saved and restored as null.
        outState.putSerializable(LOCALE_CURRENCY_BUNDLE_KEY, localeCurrency);
        super.onSaveInstanceState(outState);
    }
}
