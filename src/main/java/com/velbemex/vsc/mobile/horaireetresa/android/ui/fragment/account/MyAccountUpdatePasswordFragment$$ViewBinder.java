package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds the three password fields by id. A missing id or a mismatched view type fails at bind
 * time.
 */
public class MyAccountUpdatePasswordFragment$$ViewBinder<T extends MyAccountUpdatePasswordFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.show_password, "field 'mShowPassword'");
        target.mShowPassword = (CheckBox) finder.castView(view, R.id.show_password, "field 'mShowPassword'");
        view = (View) finder.findRequiredView(source, R.id.psw_submit_btn, "field 'mValidateButton'");
        target.mValidateButton = (Button) finder.castView(view, R.id.psw_submit_btn, "field 'mValidateButton'");
        view = (View) finder.findRequiredView(source, R.id.login_password, "field 'mPasswordEditText'");
        target.mPasswordEditText = (EditText) finder.castView(view, R.id.login_password, "field 'mPasswordEditText'");
    }

    @Override
    public void unbind(T target) {
        // Unbinding nulls the fields, so later uses of them get null.
        target.mShowPassword = null;
        target.mValidateButton = null;
        target.mPasswordEditText = null;
    }
}
