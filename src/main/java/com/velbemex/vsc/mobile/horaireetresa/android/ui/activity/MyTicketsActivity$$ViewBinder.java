package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dart.MyTicketsAdView;

/**
 * Auto generated class
 *
 * @see MyTicketsActivity
 */
public class MyTicketsActivity$$ViewBinder<T extends MyTicketsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Both views are optional, so a layout without them leaves the fields null instead of failing.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.my_ticket_tablet_left_container, null);
        target.mMyTicketTabletLeftContainer = finder.castView(view, R.id.my_ticket_tablet_left_container, "field 'mMyTicketTabletLeftContainer'");
        view = finder.findOptionalView(source, R.id.ad_view, null);
        target.mAdView = finder.castView(view, R.id.ad_view, "field 'mAdView'");
    }

    /**
     * Clears both fields so the activity holds no views after unbinding.
     */
    @Override public void unbind(T target) {
        target.mMyTicketTabletLeftContainer = null;
        target.mAdView = null;
    }
}
