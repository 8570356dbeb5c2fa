package fr.velbemex.sdkidfm.features.sav.presentation.validation;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once it has a context, as Hilt's generated activities do.
 */
final class SavRefundContextListener implements OnContextAvailableListener {
  private final Hilt_SavRefundActivity activity;

  SavRefundContextListener(Hilt_SavRefundActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
