/*
 * Binds a layout holding a CardView and three TextViews, all required, either from an existing
 * view through bind or by inflating into a parent through inflate. bind checks the four IDs in
 * order, and the first missing one aborts with a NullPointerException that names its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * 根视图即 parent：{@code inflate(inflater, parent)} 直接把布局添加到 parent 中。
 */
public final class CardTextBinding implements ViewBinding {
  private final View root;
  public final CardView card;
  public final TextView viewDeliverymodeInformationDescription;
  public final TextView viewDeliverymodeInformationLinkRedirect;

  private CardTextBinding(View root, CardView card, TextView firstText, TextView secondText,
      TextView sideEffect) {
    this.root = root;
    this.card = card;
    this.viewDeliverymodeInformationDescription = firstText;
    this.viewDeliverymodeInformationLinkRedirect = secondText;
  }

  public static CardTextBinding bind(View source) {
    int cardId = ResourceIds.cardTextCard;
    CardView card = (CardView) source.findViewById(cardId);
    if (card == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(source.getResources().getResourceName(cardId)));
    }
    int firstTextId = ResourceIds.cardTextFirst;
    TextView firstText = (TextView) source.findViewById(firstTextId);
    if (firstText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(source.getResources().getResourceName(firstTextId)));
    }
    int secondTextId = ResourceIds.cardTextSecond;
    TextView secondText = (TextView) source.findViewById(secondTextId);
    if (secondText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(source.getResources().getResourceName(secondTextId)));
    }
    // The third TextView is looked up only to require it: bind fails when it is missing, although
    // the constructor does not store it in any field.
    int thirdTextId = ResourceIds.cardTextThird;
    TextView thirdText = (TextView) source.findViewById(thirdTextId);
    if (thirdText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(source.getResources().getResourceName(thirdTextId)));
    }
    return new CardTextBinding(source, card, firstText, secondText, thirdText);
  }

  /**
   * With a non-null parent, two-argument inflate attaches the layout to parent, and bind then runs
   * on parent itself. Root is therefore parent, and the lookups search all of parent, including
   * any other children with the same IDs. A null parent fails at requireNonNull before anything is
   * inflated.
   */
  public static CardTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.cardText, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return root;
  }
}
