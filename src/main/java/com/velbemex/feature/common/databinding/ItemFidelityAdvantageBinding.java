/*
 * Binds one fidelity advantage row: its icon, title and content views under a LinearLayout root.
 * The inflate forms create the row detached from any parent, attach it only on request and
 * delegate to bind. bind resolves the three children by id and throws an exception naming the id
 * when any of them is absent.
 */
package com.velbemex.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velbemex.feature.common.R;

/**
 * Typed references to the views of R.layout.item_fidelity_advantage.
 */
public final class ItemFidelityAdvantageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView advantageTitle;

  @NonNull
  public final TextView advantageContent;

  private ItemFidelityAdvantageBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView advantageTitle, @NonNull TextView advantageContent) {
    this.rootView = rootView;
    this.icon = icon;
    this.advantageTitle = advantageTitle;
    this.advantageContent = advantageContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFidelityAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFidelityAdvantageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fidelity_advantage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFidelityAdvantageBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order icon, title, content. The break leaves id on the first one
    // not found, so only that one is reported even if several are absent.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.advantage_title;
      TextView advantageTitle = ViewBindings.findChildViewById(rootView, id);
      if (advantageTitle == null) {
        break missingId;
      }

      id = R.id.advantage_content;
      TextView advantageContent = ViewBindings.findChildViewById(rootView, id);
      if (advantageContent == null) {
        break missingId;
      }

      return new ItemFidelityAdvantageBinding((LinearLayout) rootView, icon, advantageTitle, advantageContent);
    }
    // getResourceName gives the full package:type/entry name of the id, and the
    // NullPointerException message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
