// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the preferences screen on a TV, as an activity.
package io.didomi.sdk;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class TVPreferencesDialogActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferencesDialog.show(getSupportFragmentManager(), getIntent().getBooleanExtra("OPEN_VENDORS", false));
    }
}
