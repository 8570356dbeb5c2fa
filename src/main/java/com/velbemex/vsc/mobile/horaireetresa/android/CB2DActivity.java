package com.velbemex.vsc.mobile.horaireetresa.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.wearable.view.GridViewPager;

import java.util.ArrayList;

/**
 * The watch's e-ticket screen, opened from the notification of OngoingNotificationListenerService:
 * one page per client, with that client's 2D barcode and name.
 */
public class CB2DActivity extends Activity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cb2d_activity);
        ArrayList<Bitmap> bitmaps = (ArrayList<Bitmap>) getIntent().getSerializableExtra(OngoingNotificationListenerService.IMAGE_EXTRA_KEY);
        String[] clientsName = getIntent().getStringArrayExtra(OngoingNotificationListenerService.CLIENT_NAME_KEY);
        GridViewPager pager = findViewById(R.id.cb2d_pager);
        pager.setAdapter(new CB2DGridPagerAdapter(getFragmentManager(), clientsName, bitmaps.toArray(new Bitmap[0])));
    }
}
