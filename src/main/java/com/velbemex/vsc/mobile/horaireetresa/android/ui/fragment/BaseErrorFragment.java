/*
 * Base for fragments that registers a Crashlytics metrics lifecycle observer on creation, and
 * offers a helper that shows a string resource as an error message in the host activity when a
 * preference flag is set.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.observer.CrashlyticsMetricsObserver;

public abstract class BaseErrorFragment extends Fragment {

    protected void showErrorMessage(int messageId) {
        if (AppPreferences2.isForcedUpgradeState()) {
            UserMessages.showMessageWithId(requireActivity(),
                    requireContext().getString(messageId),
                    com.velbemex.vsc.mobile.horaireetresa.android.bean.Error.ErrorType.ERROR,
                    R.id.error_user_message);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is added in onCreate, so every subclass that calls super.onCreate gets it,
        // bound to this fragment's own lifecycle.
        getLifecycle().addObserver(new CrashlyticsMetricsObserver(this));
    }
}
