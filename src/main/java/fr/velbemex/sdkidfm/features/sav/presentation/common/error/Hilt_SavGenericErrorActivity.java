/*
 * Fills the injected fields of a SavGenericErrorActivity once a Context becomes available. The
 * constructor registers a listener, the listener calls inject, and inject asks the component
 * behind GeneratedComponentManagerHolder to inject the activity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.error;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_SavGenericErrorActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_SavGenericErrorActivity() {
        // Registered in the constructor, so injection runs when the context becomes available
        // rather than during construction.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before the component call, so later calls to inject do nothing.
        if (!injected) {
            injected = true;
            ((SavGenericErrorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSavGenericErrorActivity(UnsafeCasts.<SavGenericErrorActivity>unsafeCast(this));
        }
    }
}
