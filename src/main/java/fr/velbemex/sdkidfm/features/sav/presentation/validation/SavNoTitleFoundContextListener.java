package fr.velbemex.sdkidfm.features.sav.presentation.validation;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once it has a context, as Hilt's generated activities do.
 */
final class SavNoTitleFoundContextListener implements OnContextAvailableListener {
  private final Hilt_SavNoTitleFoundActivity activity;

  SavNoTitleFoundContextListener(Hilt_SavNoTitleFoundActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
