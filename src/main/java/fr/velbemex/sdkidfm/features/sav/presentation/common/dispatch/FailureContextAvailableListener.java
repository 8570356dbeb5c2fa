package fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once it has a context, as Hilt's generated activities do.
 */
final class FailureContextAvailableListener implements OnContextAvailableListener {
  private final Hilt_SavFailureDispatchActivity activity;

  FailureContextAvailableListener(Hilt_SavFailureDispatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
