package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyTicketsAvisActivity$$ViewBinder<T extends MyTicketsAvisActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Kept as a plain View, so no cast is needed. The layout must contain
        // ticket_list_main_background, or binding fails.
        view = finder.findRequiredView(source, R.id.ticket_list_main_background, "field 'mParentLayout'");
        target.mParentLayout = view;
    }

    @Override
    public void unbind(T target) {
        target.mParentLayout = null;
    }
}
