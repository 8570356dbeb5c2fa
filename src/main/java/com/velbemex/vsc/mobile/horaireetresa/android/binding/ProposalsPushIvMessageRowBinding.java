/*
 * Binds one push information message row: inflate expands proposals_push_iv_message_row and bind
 * resolves the message text, its container, the more-info button and the title inside a root that
 * also serves as the container field. Binding stops at the first absent id with a
 * NullPointerException carrying that id's resource name. The message container is checked but not
 * kept, so only container, message, button and title are reachable as fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class ProposalsPushIvMessageRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final TextView proposalsPushIvMessageRowMessage;

  public final AppCompatButton proposalsPushIvMessageRowMoreInfoButton;

  public final TextView proposalsPushIvMessageRowTitle;

  private ProposalsPushIvMessageRowBinding(LinearLayout rootView, LinearLayout container,
      TextView proposalsPushIvMessageRowMessage,
      LinearLayout proposalsPushIvMessageRowMessageContainer,
      AppCompatButton proposalsPushIvMessageRowMoreInfoButton,
      TextView proposalsPushIvMessageRowTitle) {
    this.rootView = rootView;
    this.container = container;
    this.proposalsPushIvMessageRowMessage = proposalsPushIvMessageRowMessage;
    this.proposalsPushIvMessageRowMoreInfoButton = proposalsPushIvMessageRowMoreInfoButton;
    this.proposalsPushIvMessageRowTitle = proposalsPushIvMessageRowTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ProposalsPushIvMessageRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.proposals_push_iv_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProposalsPushIvMessageRowBinding bind(View rootView) {
    // container and rootView are the same view object; the cast happens before the lookups, so a
    // root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout container = (LinearLayout) rootView;
    int id;
    // Lookups run in a fixed order (message, message container, button, title), and the first
    // missing one decides which id is reported even if later ones are missing too.
    missingId: {
      id = R.id.proposals_push_iv_message_row_message;
      TextView proposalsPushIvMessageRowMessage = rootView.findViewById(id);
      if (proposalsPushIvMessageRowMessage == null) {
        break missingId;
      }

      id = R.id.proposals_push_iv_message_row_message_container;
      LinearLayout proposalsPushIvMessageRowMessageContainer = rootView.findViewById(id);
      if (proposalsPushIvMessageRowMessageContainer == null) {
        break missingId;
      }

      id = R.id.proposals_push_iv_message_row_more_info_button;
      AppCompatButton proposalsPushIvMessageRowMoreInfoButton = rootView.findViewById(id);
      if (proposalsPushIvMessageRowMoreInfoButton == null) {
        break missingId;
      }

      id = R.id.proposals_push_iv_message_row_title;
      TextView proposalsPushIvMessageRowTitle = rootView.findViewById(id);
      if (proposalsPushIvMessageRowTitle == null) {
        break missingId;
      }

      return new ProposalsPushIvMessageRowBinding((LinearLayout) rootView, container,
          proposalsPushIvMessageRowMessage, proposalsPushIvMessageRowMessageContainer,
          proposalsPushIvMessageRowMoreInfoButton, proposalsPushIvMessageRowTitle);
    }
    // The message uses the resource name rather than the numeric id, so the text names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
