package fr.velbemex.sdkidfm.features.install.presentation.demat.finish;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once its context is available, as Hilt's generated base classes do.
 */
final class HiltContextAvailableListener implements OnContextAvailableListener {
  private final Hilt_InstallationSuccessActivity activity;

  HiltContextAvailableListener(Hilt_InstallationSuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
