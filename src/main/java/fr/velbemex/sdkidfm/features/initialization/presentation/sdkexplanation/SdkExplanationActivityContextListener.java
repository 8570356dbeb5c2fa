package fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once its context is available, as Hilt's generated base classes do.
 */
final class SdkExplanationActivityContextListener implements OnContextAvailableListener {
  private final Hilt_SdkExplanationActivity activity;

  SdkExplanationActivityContextListener(Hilt_SdkExplanationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
