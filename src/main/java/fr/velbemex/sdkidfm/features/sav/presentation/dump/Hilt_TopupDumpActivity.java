/*
 * Runs injection for a TopupDumpActivity. A listener added in the constructor calls inject once a
 * Context becomes available, and inject hands the activity to the component cast to
 * TopupDumpActivity_GeneratedInjector.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.dump;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_TopupDumpActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_TopupDumpActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Setting the flag first makes injection happen at most once per instance. The casts
        // require this object to be a TopupDumpActivity holding a component, or the call throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((TopupDumpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTopupDumpActivity(UnsafeCasts.<TopupDumpActivity>unsafeCast(this));
        }
    }
}
