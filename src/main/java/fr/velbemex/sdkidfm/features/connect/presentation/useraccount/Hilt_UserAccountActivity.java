/*
 * Makes UserAccountActivity fill its own injected fields once it has a context. The constructor
 * registers a listener that calls inject(). inject() asks the component holder for the activity's
 * injector and passes the activity to it.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_UserAccountActivity extends BaseActivity {
    /**
     * Set before injection runs, so repeat calls to inject() do nothing; no code here resets it.
     */
    public boolean injected = false;

    public Hilt_UserAccountActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_UserAccountActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((UserAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserAccountActivity((UserAccountActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
