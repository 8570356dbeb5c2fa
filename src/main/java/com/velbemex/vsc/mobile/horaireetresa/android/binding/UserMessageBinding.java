/*
 * Wraps a view that is itself a UserMessage. No child lookup happens, and the root and the message
 * field are the same object.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;

public final class UserMessageBinding implements ViewBinding {
  @NonNull
  private final UserMessage rootView;

  @NonNull
  public final UserMessage message;

  private UserMessageBinding(@NonNull UserMessage rootView, @NonNull UserMessage message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public UserMessage getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageBinding bind(@NonNull View rootView) {
    // With no id lookup that could fail, this null check is the only guard. A view that is not a
    // UserMessage throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UserMessage message = (UserMessage) rootView;

    return new UserMessageBinding((UserMessage) rootView, message);
  }
}
