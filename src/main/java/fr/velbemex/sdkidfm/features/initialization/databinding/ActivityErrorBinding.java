/*
 * Binds the activity_error layout, whose root view is itself a MessageView. inflate creates the
 * layout and, when asked, adds it to a parent before handing it to bind, which wraps the root.
 */
package fr.velbemex.sdkidfm.features.initialization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.velbemex.sdkidfm.features.initialization.R;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.MessageView;

public final class ActivityErrorBinding implements ViewBinding {
  @NonNull
  public final MessageView root;

  @NonNull
  public final MessageView installationMainContainer;

  public ActivityErrorBinding(@NonNull MessageView root,
      @NonNull MessageView installationMainContainer) {
    this.root = root;
    this.installationMainContainer = installationMainContainer;
  }

  @Override
  @NonNull
  public MessageView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done by addView, so passing attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root doubles as the installation container, so root and
    // installationMainContainer point to the same view; a root of another type fails this cast.
    MessageView installationMainContainer = (MessageView) rootView;
    return new ActivityErrorBinding((MessageView) rootView, installationMainContainer);
  }
}
