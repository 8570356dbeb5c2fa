/*
 * Supplies the about-us content by inflating a fixed layout, with the error handling inherited
 * from BaseErrorFragment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.social.aboutus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;

public class AboutUsFragment extends BaseErrorFragment {

    /**
     * The factory takes no arguments and sets no bundle, so there is no state to restore.
     */
    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_about_us, container, false);
    }
}
