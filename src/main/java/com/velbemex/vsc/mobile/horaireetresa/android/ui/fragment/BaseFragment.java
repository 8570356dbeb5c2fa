package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

/**
 * Base of the older screens: keeps the view bindings a subclass makes in onCreateView and releases
 * them when the view is destroyed.
 */
public abstract class BaseFragment extends Fragment {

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
