/*
 * Binds a layout whose root is itself an XSellPushesView, exposing that same view both as the root
 * and as pushesView. inflate creates the view, attaches it only on request, and hands it to bind,
 * which casts the root without any id lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.xsellpush.XSellPushesView;

import app.ui.R;

public final class XSellPushesBinding implements ViewBinding {
  @NonNull
  private final XSellPushesView rootView;

  @NonNull
  public final XSellPushesView pushesView;

  private XSellPushesBinding(@NonNull XSellPushesView rootView,
      @NonNull XSellPushesView pushesView) {
    this.rootView = rootView;
    this.pushesView = pushesView;
  }

  @Override
  @NonNull
  public XSellPushesView getRoot() {
    return rootView;
  }

  @NonNull
  public static XSellPushesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xsell_pushes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XSellPushesBinding bind(@NonNull View rootView) {
    // An explicit null check with the message "rootView" takes the place of the missing-id error
    // used by the lookup-based bindings.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, and rootView and pushesView end up
    // as the same object.
    XSellPushesView pushesView = (XSellPushesView) rootView;

    return new XSellPushesBinding((XSellPushesView) rootView, pushesView);
  }
}
