/*
 * Binds proposals_push_iv_view under a ConstraintLayout root, exposing a RecyclerView list, a
 * show-all button and a title. bind also requires the proposals_push_iv_group Group to exist, and
 * checks it before the other lookups. inflate inflates detached, optionally attaches to the
 * parent, then passes the root to bind, which throws naming the first missing ID.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class ProposalsPushIvBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView list;

  public final AppCompatButton showAllButton;

  public final TextView title;

  private ProposalsPushIvBinding(ConstraintLayout rootView, Group group,
      RecyclerView list, AppCompatButton showAllButton, TextView title,
      ConstraintLayout view) {
    this.rootView = rootView;
    this.list = list;
    this.showAllButton = showAllButton;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProposalsPushIvBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.proposals_push_iv_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProposalsPushIvBinding bind(View rootView) {
    int id;
    missingId: {
      // The Group is checked first, so a layout missing it reports proposals_push_iv_group even if
      // the list, button and title are missing as well.
      Group group = (Group) rootView.findViewById(R.id.proposals_push_iv_group);
      if (group == null) {
        id = R.id.proposals_push_iv_group;
        break missingId;
      }

      RecyclerView list = (RecyclerView) rootView.findViewById(R.id.proposals_push_iv_list);
      if (list == null) {
        id = R.id.proposals_push_iv_list;
        break missingId;
      }

      AppCompatButton showAllButton = (AppCompatButton) rootView.findViewById(R.id.proposals_push_iv_show_all_button);
      if (showAllButton == null) {
        id = R.id.proposals_push_iv_show_all_button;
        break missingId;
      }

      TextView title = (TextView) rootView.findViewById(R.id.proposals_push_iv_title);
      if (title == null) {
        id = R.id.proposals_push_iv_title;
        break missingId;
      }

      // The root doubles as the last constructor argument. It is a cast of rootView, not a lookup,
      // so it can never be null here, but it fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout view = (ConstraintLayout) rootView;

      return new ProposalsPushIvBinding((ConstraintLayout) rootView, group, list, showAllButton,
          title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
