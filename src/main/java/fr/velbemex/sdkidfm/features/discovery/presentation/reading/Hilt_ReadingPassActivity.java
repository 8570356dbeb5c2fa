/*
 * Injects dependencies into ReadingPassActivity once its context becomes available. It looks up
 * the activity component through this instance and passes this instance to
 * injectReadingPassActivity. The injected flag keeps this to one run per instance.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.reading;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity;

public abstract class Hilt_ReadingPassActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ReadingPassActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    // Both casts fail with a ClassCastException unless this instance implements
    // GeneratedComponentManagerHolder and is a ReadingPassActivity. The component must also
    // implement ReadingPassActivity_GeneratedInjector.
    ReadingPassActivity_GeneratedInjector generatedInjector = ((ReadingPassActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    ReadingPassActivity readingPassActivity = UnsafeCasts.unsafeCast(this);
    generatedInjector.injectReadingPassActivity(readingPassActivity);
  }
}
