/*
 * Binds three required TextViews from a view, or inflates the row into a parent and binds through
 * that parent. bind checks the three IDs in order and throws NullPointerException with the
 * resource name of the first one missing. It keeps any View as root, with no cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * 根视图即 parent：{@code inflate(inflater, parent)} 直接把布局添加到 parent 中。
 */
public final class TextRowBinding implements ViewBinding {
  private final View root;
  public final TextView viewVerticalOdOrigin;
  public final TextView viewVerticalOdArrow;
  public final TextView viewVerticalOdDestination;

  private TextRowBinding(View root, TextView firstText, TextView secondText, TextView thirdText) {
    this.root = root;
    this.viewVerticalOdOrigin = firstText;
    this.viewVerticalOdArrow = secondText;
    this.viewVerticalOdDestination = thirdText;
  }

  public static TextRowBinding bind(View source) {
    int firstTextId = ResourceIds.textRowFirst;
    TextView firstText = (TextView) source.findViewById(firstTextId);
    if (firstText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(source.getResources().getResourceName(firstTextId)));
    }
    int secondTextId = ResourceIds.textRowSecond;
    TextView secondText = (TextView) source.findViewById(secondTextId);
    if (secondText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(source.getResources().getResourceName(secondTextId)));
    }
    int thirdTextId = ResourceIds.textRowThird;
    TextView thirdText = (TextView) source.findViewById(thirdTextId);
    if (thirdText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(source.getResources().getResourceName(thirdTextId)));
    }
    return new TextRowBinding(source, firstText, secondText, thirdText);
  }

  /**
   * parent is required: two-argument inflate attaches the layout to it, and bind runs on parent,
   * so root is parent rather than the inflated row. If parent already holds views with these IDs,
   * the lookups may return those views instead of the new ones.
   */
  public static TextRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.textRow, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return root;
  }
}
