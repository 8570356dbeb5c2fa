package fr.velbemex.sdkidfm.features.sav.presentation.secondcontact;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once it has a context, as Hilt's generated activities do.
 */
final class SavSecondContactContextListener implements OnContextAvailableListener {
  private final Hilt_SavSecondContactActivity activity;

  SavSecondContactContextListener(Hilt_SavSecondContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
