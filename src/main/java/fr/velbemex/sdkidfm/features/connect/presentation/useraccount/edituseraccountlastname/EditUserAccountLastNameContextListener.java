package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects the activity once a context is available (its generated extension registers it). */
final class EditUserAccountLastNameContextListener implements OnContextAvailableListener {
  private final Hilt_EditUserAccountLastNameActivity activity;

  EditUserAccountLastNameContextListener(Hilt_EditUserAccountLastNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
