package fr.velbemex.sdkidfm.features.sav.presentation.summary;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once it has a context, as Hilt's generated activities do.
 */
final class SavSummaryContextListener implements OnContextAvailableListener {
  private final Hilt_SavSummaryActivity activity;

  SavSummaryContextListener(Hilt_SavSummaryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
