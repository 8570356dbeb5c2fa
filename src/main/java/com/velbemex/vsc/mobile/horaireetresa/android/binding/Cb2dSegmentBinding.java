/*
 * Inflates the fragment_cb2d_segment layout and binds its pager, link button and message view to
 * typed fields. inflate always inflates detached, so the parent only supplies layout parameters.
 * It then optionally attaches the root and hands it to bind, which does all the lookups. bind
 * throws as soon as one required child is missing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.HeightWrappingViewPager;

public final class Cb2dSegmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final HeightWrappingViewPager cb2dPager;

  public final AppCompatButton sanitaryMessageLink;

  public final MessageView sanitaryMessageView;

  private Cb2dSegmentBinding(LinearLayout rootView, HeightWrappingViewPager cb2dPager,
      AppCompatButton sanitaryMessageLink, MessageView sanitaryMessageView) {
    this.rootView = rootView;
    this.cb2dPager = cb2dPager;
    this.sanitaryMessageLink = sanitaryMessageLink;
    this.sanitaryMessageView = sanitaryMessageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static Cb2dSegmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflation and attachment separate.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_cb2d_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Cb2dSegmentBinding bind(View rootView) {
    int id;
    missingId: {
      // The generic return type of findViewById is inferred from the variable, so no explicit cast
      // is written. A view of another type under this ID fails with ClassCastException at this
      // assignment.
      HeightWrappingViewPager cb2dPager = rootView.findViewById(R.id.cb2d_pager);
      if (cb2dPager == null) {
        id = R.id.cb2d_pager;
        break missingId;
      }
      AppCompatButton sanitaryMessageLink = rootView.findViewById(R.id.sanitary_message_link);
      if (sanitaryMessageLink == null) {
        id = R.id.sanitary_message_link;
        break missingId;
      }
      MessageView sanitaryMessageView = rootView.findViewById(R.id.sanitary_message_view);
      if (sanitaryMessageView == null) {
        id = R.id.sanitary_message_view;
        break missingId;
      }
      return new Cb2dSegmentBinding((LinearLayout) rootView, cb2dPager, sanitaryMessageLink,
          sanitaryMessageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
