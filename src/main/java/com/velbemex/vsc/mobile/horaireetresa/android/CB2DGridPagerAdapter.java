/*
 * Supplies the pages of a wearable grid pager as a single row with one column per client. Each
 * column is a new CB2DFragment whose arguments carry that client's name, the bitmap at the same
 * index and, when there is more than one client, a "current/total" label. Every page gets the same
 * white background.
 */
package com.velbemex.vsc.mobile.horaireetresa.android;

import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.wearable.view.FragmentGridPagerAdapter;

public class CB2DGridPagerAdapter extends FragmentGridPagerAdapter {

    public static final String PAGER_EXTRA_KEY = "pagination";
    /**
     * Only the shape of this array matters: one row, and a column array as long as clientsName;
     * the stored values are never read.
     */
    final int[][] IMAGE_REFERENCES_IMAGES = new int[1][];
    private final String[] clientsName;
    private Bitmap[] mBitmaps;
    private ColorDrawable mDefaultBg;

    public CB2DGridPagerAdapter(FragmentManager fm, String[] clientsName, Bitmap[] bitmaps) {
        super(fm);
        this.clientsName = clientsName;
        mBitmaps = bitmaps;
        mDefaultBg = new ColorDrawable(Color.WHITE);
        IMAGE_REFERENCES_IMAGES[0] = new int[clientsName.length];
        for (int i=0; i < clientsName.length; i++){
            IMAGE_REFERENCES_IMAGES[0][i] = 1;
        }
    }

    @Override
    public Fragment getFragment(int row, int col) {
        CB2DFragment mBCCB2DFragment = new CB2DFragment();
        Bundle bundle = new Bundle();
        if (clientsName.length > 1){
            // Columns are zero-based, so with three clients column 1 gives "2/3".
            bundle.putString(PAGER_EXTRA_KEY, String.format("%s/%s", col+1, clientsName.length));
        }
        // The bitmaps array needs at least as many entries as clientsName, since every column
        // index up to clientsName.length - 1 is used here.
        bundle.putParcelable(OngoingNotificationListenerService.IMAGE_EXTRA_KEY, mBitmaps[col]);
        bundle.putString(OngoingNotificationListenerService.CLIENT_NAME_KEY, clientsName[col]);
        mBCCB2DFragment.setArguments(bundle);
        return mBCCB2DFragment;
    }

    @Override
    public Drawable getBackgroundForPage(int row, int column) {
        return mDefaultBg;
    }

    @Override
    public int getRowCount() {
        return IMAGE_REFERENCES_IMAGES.length;
    }

    @Override
    public int getColumnCount(int rowNum) {
        return IMAGE_REFERENCES_IMAGES[rowNum].length;
    }
}
