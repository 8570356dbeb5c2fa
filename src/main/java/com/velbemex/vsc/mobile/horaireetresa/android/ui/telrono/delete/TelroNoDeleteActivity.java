/*
 * Hosts the alert deletion screen. On creation it adds a deletion fragment for the id from the
 * "UUID" intent extra, unless a fragment is already present, as after recreation. When that
 * fragment calls showDeleteDialog, the activity builds a presenter from the view, the booking
 * repository, the given scope and new CoroutineScopes; the activity keeps no reference to it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.delete;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.error.model.Destination;
import app.common.CoroutineScopes;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

/**
 * Cheap alert deletion activity.
 */
public class TelroNoDeleteActivity extends BaseActivity implements TelroNoDeleteLauncher {

    private void initFragment() {
        final String bookingId = getIntent().getStringExtra("UUID");

        if ((TelroNoDeleteFragment) getCurrentFragment() == null) {
            setFragment(TelroNoDeleteFragment.newInstance(bookingId));
        }
    }

    @Override
    public void showDeleteDialog(TelroNoDeleteView deleteView, LifecycleCoroutineScope lifecycleOwner) {
        new TelroNoDeletePresenter2(deleteView, RepositoryProvider.getInstance().getBookingRepo(), lifecycleOwner, new CoroutineScopes());
    }

    @Override
    public void finish() {
        super.finish();

        // Called right after super.finish so this slide replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @NonNull
    @Override
    public Destination getHelperView() {
        return Destination.NONE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initFragment();
    }
}
