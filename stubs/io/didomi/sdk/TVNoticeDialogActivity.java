// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the consent notice on a TV, as an activity.
package io.didomi.sdk;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class TVNoticeDialogActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NoticeCenterDialog.show(getSupportFragmentManager());
    }
}
