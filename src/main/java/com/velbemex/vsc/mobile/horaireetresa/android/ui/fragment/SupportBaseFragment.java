package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.support.v4.app.Fragment;

import butterknife.Unbinder;

/**
 * BaseFragment on the support library: base of the older screens hosted by HRAActivity (a support
 * AppCompatActivity). Keeps the view bindings a subclass makes in onCreateView and releases them
 * when the view is destroyed.
 */
public abstract class SupportBaseFragment extends Fragment {

    private Unbinder unbinder;

    protected void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
