/*
 * Holds a final reference to one autocomplete fragment as its AutoCompleteListener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

public final class FragmentAutoCompleteListener implements AbstractAutoCompleteFragment.AutoCompleteListener {
    public final AbstractAutoCompleteFragment fragment;

    public FragmentAutoCompleteListener(AbstractAutoCompleteFragment fragment) {
        this.fragment = fragment;
    }
}
