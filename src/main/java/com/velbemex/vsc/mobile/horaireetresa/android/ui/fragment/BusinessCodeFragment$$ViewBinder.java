package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Both views are required, so a layout lacking cta_code or ti_code fails at findRequiredView
 * instead of leaving a null field.
 */
public class BusinessCodeFragment$$ViewBinder<T extends BusinessCodeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.cta_code, "field 'mBusinessCodeConfirmButton'");
        target.mBusinessCodeConfirmButton = (Button) finder.castView(view, R.id.cta_code,
                "field 'mBusinessCodeConfirmButton'");
        view = (View) finder.findRequiredView(source, R.id.ti_code, "field 'mBusinessCodeTextInputLayout'");
        target.mBusinessCodeTextInputLayout = (TextInputLayout) finder.castView(view, R.id.ti_code,
                "field 'mBusinessCodeTextInputLayout'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the destroyed view hierarchy be collected.
        target.mBusinessCodeConfirmButton = null;
        target.mBusinessCodeTextInputLayout = null;
    }
}
