package fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once it has a context, as Hilt's generated activities do.
 */
final class BodyUpdateLambda implements OnContextAvailableListener {
  private final Hilt_SavSuccessDispatchActivity activity;

  BodyUpdateLambda(Hilt_SavSuccessDispatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
