/*
 * Triggers injection of an ErrorTopupDumpActivity when its Context becomes available. The
 * constructor registers the listener; inject uses the injected flag so that only the first call
 * reaches the component.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.dump;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_ErrorTopupDumpActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_ErrorTopupDumpActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Overrides a supertype's inject. The component is taken from this object as a
     * GeneratedComponentManagerHolder and cast to ErrorTopupDumpActivity_GeneratedInjector.
     */
    @Override
    public void inject() {
        // Because the flag is set before the component call, calling inject again, including from
        // the listener, does nothing.
        if (!injected) {
            injected = true;
            ((ErrorTopupDumpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectErrorTopupDumpActivity(UnsafeCasts.<ErrorTopupDumpActivity>unsafeCast(this));
        }
    }
}
