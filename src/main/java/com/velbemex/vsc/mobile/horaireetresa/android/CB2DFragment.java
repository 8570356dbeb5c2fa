/*
 * Shows one page of the grid pager: it inflates a layout, then fills it from the argument bundle
 * that CB2DGridPagerAdapter builds, with an optional page counter, a bitmap and a client name. The
 * views are looked up in onViewCreated, so the bundle must be set before the fragment is attached.
 */
package com.velbemex.vsc.mobile.horaireetresa.android;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class CB2DFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.cb2d_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView PagerTextView = (TextView) (getView().findViewById(R.id.pager));
        // The adapter leaves this key out when there is only one client, so the counter view then
        // keeps whatever text the layout gives it.
        final String PAGER_TEXT = getArguments().getString(CB2DGridPagerAdapter.PAGER_EXTRA_KEY, null);
        if (PAGER_TEXT != null) {
            PagerTextView.setText(PAGER_TEXT);
        }

        ImageView mImageView = ((ImageView) getView().findViewById(R.id.cb2dImageView));
        Bitmap imageSourceBitmap = getArguments().getParcelable(OngoingNotificationListenerService.IMAGE_EXTRA_KEY);
        BitmapDrawable bitmap = new BitmapDrawable(getResources(), imageSourceBitmap);
        // Turning off anti-aliasing and filtering keeps the bitmap's pixel edges hard when the
        // image view scales it, instead of smoothing them.
        bitmap.getPaint().setAntiAlias(false);
        bitmap.getPaint().setFilterBitmap(false);
        mImageView.setImageDrawable(bitmap);

        TextView mTextView = ((TextView) getView().findViewById(R.id.name));
        mTextView.setText(getArguments().getString(OngoingNotificationListenerService.CLIENT_NAME_KEY));
    }

}
