/*
 * Binds the installation screen layout, whose root is a single MessageView, to a typed holder.
 * inflate turns the layout into views and bind wraps the resulting root, exposing it both as the
 * root and as the main container.
 */
package fr.velbemex.sdkidfm.features.install.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.velbemex.sdkidfm.features.install.R;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.MessageView;

public final class ActivityInstallationBinding implements ViewBinding {
  @NonNull
  public final MessageView rootView;

  @NonNull
  public final MessageView installationMainContainer;

  public ActivityInstallationBinding(@NonNull MessageView rootView,
      @NonNull MessageView installationMainContainer) {
    this.rootView = rootView;
    this.installationMainContainer = installationMainContainer;
  }

  @Override
  @NonNull
  public MessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly; the root is added afterwards only when asked. So
    // parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_installation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a MessageView, and both fields end up
    // referring to this same view.
    MessageView messageView = (MessageView) rootView;

    return new ActivityInstallationBinding((MessageView) rootView, messageView);
  }
}
