/*
 * Positions a notch image in the host activity's layout. The vertical offset passed to newInstance
 * is stored in the arguments and applied as a top margin when the activity is created; setOffset
 * can also be called again later.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;

public class NotchFragment extends Fragment {

    public static NotchFragment newInstance(int y) {
        NotchFragment notchFragment = new NotchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("offset", y);
        notchFragment.setArguments(bundle);
        return notchFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        try {
            return inflater.inflate(R.layout.fragment_notch, container, false);
        } finally {
            // Runs in finally, so the display is tracked even if inflation throws.
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments no offset is applied.
        if (getArguments() != null) {
            int y = getArguments().getInt("offset");
            setOffset(y);
        }
    }

    public void setOffset(int y) {
        // Looks the notch up among the activity's views, not this fragment's. If it is absent,
        // nothing changes, and its layout params must be FrameLayout params.
        final View notch = this.getActivity().findViewById(R.id.notch_image);
        if (notch != null) {
            // Shift the notch up by a fixed 15 units
            int offset = y - 15;
            FrameLayout.LayoutParams rlp = (FrameLayout.LayoutParams) notch.getLayoutParams();
            rlp.setMargins(0, offset, 0, 0);
            notch.requestLayout();
        }
    }
}
