/*
 * Binds an existing LinearLayout row that holds a required AppCompatButton and a nested
 * LinearImageTextBinding section, exposing both as public fields with the row as root. There is no
 * inflate method, so the caller inflates the layout and passes its root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.res.ResourceIds;

public final class ButtonRowBinding2 implements ViewBinding {
  private final LinearLayout root;
  public final androidx.appcompat.widget.AppCompatButton confirmTransactionDeliveryTKDBillLayout;
  public final LinearImageTextBinding confirmTransactionViewAmount;

  // 根布局作为 LinearLayout 再次传入，未保存
  private ButtonRowBinding2(LinearLayout root, androidx.appcompat.widget.AppCompatButton button,
      LinearImageTextBinding buttonBar, LinearLayout sideEffect) {
    this.root = root;
    this.confirmTransactionDeliveryTKDBillLayout = button;
    this.confirmTransactionViewAmount = buttonBar;
  }

  /**
   * Looks up the button first and the bar second, throwing NullPointerException with the resource
   * name of the missing ID; if both are absent, only the button is reported. source must itself be
   * a LinearLayout, or the cast throws ClassCastException.
   */
  public static ButtonRowBinding2 bind(View source) {
    int buttonId = ResourceIds.buttonRowButton;
    androidx.appcompat.widget.AppCompatButton button =
        (androidx.appcompat.widget.AppCompatButton) source.findViewById(buttonId);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(source.getResources().getResourceName(buttonId)));
    }
      
    int buttonBarId = ResourceIds.buttonRowBar;
    View buttonBarView = source.findViewById(buttonBarId);
    if (buttonBarView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(source.getResources().getResourceName(buttonBarId)));
    }
    LinearImageTextBinding buttonBar = LinearImageTextBinding.bind(buttonBarView);
    return new ButtonRowBinding2((LinearLayout) source, button, buttonBar, (LinearLayout) source);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
