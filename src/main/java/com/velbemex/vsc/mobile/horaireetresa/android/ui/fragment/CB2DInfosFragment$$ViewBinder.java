package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds both text views by id; findRequiredView fails, naming the field, if the layout lacks
 * either id.
 */
public class CB2DInfosFragment$$ViewBinder<T extends CB2DInfosFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_cb2dinfos_span_text, "field 'mInfoDescriptionTextView'");
        target.mInfoDescriptionTextView = finder.castView(view, R.id.fragment_cb2dinfos_span_text, "field 'mInfoDescriptionTextView'");
        view = finder.findRequiredView(source, R.id.fragment_cb2dinfos_problem_span_text, "field 'mProblemInfoTextView'");
        target.mProblemInfoTextView = finder.castView(view, R.id.fragment_cb2dinfos_problem_span_text, "field 'mProblemInfoTextView'");
    }

    /**
     * Clears both references so the fragment keeps no views after unbinding.
     */
    @Override
    public void unbind(final T target) {
        target.mInfoDescriptionTextView = null;
        target.mProblemInfoTextView = null;
    }

}
