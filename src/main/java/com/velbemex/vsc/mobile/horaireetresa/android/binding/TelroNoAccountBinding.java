/*
 * Binds a ConstraintLayout block made of a barrier, a group, an advantages layout, four text
 * views, three buttons and a MascotHeaderView. bind checks all eleven ids in order and throws on
 * the first one missing. There is no inflate method, so the block is bound from a view already in
 * a tree, as TelroNoConsultBinding does with its create layout. Public fields give the group and
 * the three buttons to callers.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.mascot.MascotHeaderView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binding for the cheap alert account block. It is also bound nested inside
 * TelroNoConsultBinding, so the same view ids must hold in both places.
 */
public final class TelroNoAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to each view it references, so a
   * single call can show or hide the whole account part of the block.
   */
  @NonNull
  public final Group accountGroup;

  /**
   * This button and loginButton are AppCompatButton while createButton is a plain Button. The
   * layout must declare matching classes, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton createAccountButton;

  @NonNull
  public final Button createButton;

  @NonNull
  public final AppCompatButton loginButton;

  private TelroNoAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Group accountGroup, @NonNull LinearLayout advantagesLayout,
      @NonNull TextView bellText, @NonNull TextView bigTitle,
      @NonNull AppCompatButton createAccountButton, @NonNull Button createButton,
      @NonNull TextView envyText, @NonNull AppCompatButton loginButton, @NonNull TextView title,
      @NonNull MascotHeaderView mascotHeaderView) {
    this.rootView = rootView;
    this.accountGroup = accountGroup;
    this.createAccountButton = createAccountButton;
    this.createButton = createButton;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelroNoAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Barrier and Group are ConstraintLayout helpers that are not drawn, but they carry ids that
      // findViewById returns, so both count as required views here.
      id = R.id.fragment_cheap_alert_account_barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_account_bloc;
      Group accountGroup = rootView.findViewById(id);
      if (accountGroup == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_advantages_layout;
      LinearLayout advantagesLayout = rootView.findViewById(id);
      if (advantagesLayout == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_bell_text;
      TextView bellText = rootView.findViewById(id);
      if (bellText == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_big_title;
      TextView bigTitle = rootView.findViewById(id);
      if (bigTitle == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_account;
      AppCompatButton createAccountButton = rootView.findViewById(id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_create_button;
      Button createButton = rootView.findViewById(id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_envy_text;
      TextView envyText = rootView.findViewById(id);
      if (envyText == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_login;
      AppCompatButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.fragment_cheap_alert_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This is the last lookup and the only id without the fragment_cheap_alert_ prefix. A layout
      // that reuses this block must keep it exactly as mascotHeaderView.
      id = R.id.mascotHeaderView;
      MascotHeaderView mascotHeaderView = rootView.findViewById(id);
      if (mascotHeaderView == null) {
        break missingId;
      }

      // All eleven views were found, so the cast to ConstraintLayout is the only step left that
      // can fail, with ClassCastException for another root type.
      return new TelroNoAccountBinding((ConstraintLayout) rootView, barrier, accountGroup,
          advantagesLayout, bellText, bigTitle, createAccountButton, createButton, envyText,
          loginButton, title, mascotHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
