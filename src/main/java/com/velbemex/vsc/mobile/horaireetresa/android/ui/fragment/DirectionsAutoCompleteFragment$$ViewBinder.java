package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Runs the parent binder first, then binds this fragment's own fields and listeners. Each required
 * view throws if it is absent from the layout.
 */
public class DirectionsAutoCompleteFragment$$ViewBinder<T extends DirectionsAutoCompleteFragment> extends AbstractAutoCompleteFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = (View) finder.findRequiredView(source, R.id.autocomplete_wrap, "field 'mAutocompleteWrap'");
        target.mAutocompleteWrap = finder.castView(view, R.id.autocomplete_wrap, "field 'mAutocompleteWrap'");
        view = (View) finder.findRequiredView(source, R.id.result_text_search_error, "field 'mAutoCompleteErrorTextView'");
        target.mAutoCompleteErrorTextView = finder.castView(view, R.id.result_text_search_error, "field 'mAutoCompleteErrorTextView'");
        view = (View) finder.findRequiredView(source, R.id.directions_autocomplete_position_layout, "field 'mAddressPositionLayout' and method 'launchLocationBasedAddressSearch'");
        // DebouncingOnClickListener collapses rapid repeated taps into one position search.
        target.mAddressPositionLayout = view;
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.launchLocationBasedAddressSearch();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
        view = (View) finder.findRequiredView(source, R.id.autocomplete_fragment_textView, "method 'setSecondaryHint'");
        ((View) view).setOnFocusChangeListener(
                new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(
                            View p0,
                            boolean p1
                    ) {
                        target.setSecondaryHint();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listeners stay attached to their views.
        super.unbind(target);
        target.mAutocompleteWrap = null;
        target.mAutoCompleteErrorTextView = null;
        target.mAddressPositionLayout = null;
        target.mProgressBar = null;
    }
}
