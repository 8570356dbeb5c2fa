package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once its context is available, as Hilt's generated base classes do.
 */
final class SupportChoiceActivityContextListener implements OnContextAvailableListener {
  private final Hilt_SupportChoiceActivity activity;

  SupportChoiceActivityContextListener(Hilt_SupportChoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
