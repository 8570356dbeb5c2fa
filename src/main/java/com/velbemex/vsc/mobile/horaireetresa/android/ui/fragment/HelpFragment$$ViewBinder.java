package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds the terms, help and contact text views; a missing id in the layout makes findRequiredView
 * fail with the field name.
 */
public class HelpFragment$$ViewBinder<T extends HelpFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_help_tv_termsofuse, "field 'mTermOfUseTextView'");
        target.mTermOfUseTextView = finder.castView(view, R.id.fragment_help_tv_termsofuse, "field 'mTermOfUseTextView'");
        view = finder.findRequiredView(source, R.id.fragment_help_tv_help, "field 'mAskQuestionTextView'");
        target.mAskQuestionTextView = finder.castView(view, R.id.fragment_help_tv_help, "field 'mAskQuestionTextView'");
        view = finder.findRequiredView(source, R.id.fragment_help_tv_contactus, "field 'mContactUsTextView'");
        target.mContactUsTextView = finder.castView(view, R.id.fragment_help_tv_contactus, "field 'mContactUsTextView'");
    }

    /**
     * Nulls all three references so no view outlives the layout.
     */
    @Override
    public void unbind(final T target) {
        target.mTermOfUseTextView = null;
        target.mAskQuestionTextView = null;
        target.mContactUsTextView = null;
    }

}
