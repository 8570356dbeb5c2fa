package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects the activity once a context is available (its generated extension registers it). */
final class EditUserAccountFirstNameContextListener implements OnContextAvailableListener {
  private final Hilt_EditUserAccountFirstNameActivity activity;

  EditUserAccountFirstNameContextListener(Hilt_EditUserAccountFirstNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
