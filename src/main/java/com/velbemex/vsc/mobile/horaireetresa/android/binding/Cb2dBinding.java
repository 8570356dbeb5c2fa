/*
 * Binds the fragment_cb2d layout, giving typed access to a frame container, a tab layout, outward
 * and inward pagers with matching pager containers, and a sanitary message view with its link
 * button. inflate builds the root without attaching it, adds it to the parent on request, and
 * delegates to bind. bind resolves nine children in a fixed order and throws naming the first
 * absent one. When several are missing, the error therefore reports whichever comes earliest in
 * that order. Instances hold view references only.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CoverPagerContainer;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.HeightWrappingViewPager;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;

public final class Cb2dBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final HeightWrappingViewPager inwardPager;

  @NonNull
  public final CoverPagerContainer inwardPagerContainer;

  @NonNull
  public final HeightWrappingViewPager outwardPager;

  @NonNull
  public final CoverPagerContainer outwardPagerContainer;

  @NonNull
  public final AppCompatButton sanitaryMessageLink;

  @NonNull
  public final MessageView sanitaryMessageView;

  @NonNull
  public final TabLayout tabLayout;

  private Cb2dBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerLayout,
      @NonNull HeightWrappingViewPager inwardPager,
      @NonNull CoverPagerContainer inwardPagerContainer,
      @NonNull HeightWrappingViewPager outwardPager,
      @NonNull CoverPagerContainer outwardPagerContainer,
      @NonNull AppCompatButton sanitaryMessageLink, @NonNull MessageView sanitaryMessageView,
      @NonNull TabLayout tabLayout, @NonNull UserMessage errorUserMessage) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.inwardPager = inwardPager;
    this.inwardPagerContainer = inwardPagerContainer;
    this.outwardPager = outwardPager;
    this.outwardPagerContainer = outwardPagerContainer;
    this.sanitaryMessageLink = sanitaryMessageLink;
    this.sanitaryMessageView = sanitaryMessageView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cb2dBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_cb2d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cb2dBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cb2d_container_layout;
      FrameLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      // The pagers and their containers are custom types; if a view under one of these ids has
      // another class, the assignment throws ClassCastException instead of reaching the
      // missing-view path.
      id = R.id.cb2d_inward_pager;
      HeightWrappingViewPager inwardPager = rootView.findViewById(id);
      if (inwardPager == null) {
        break missingId;
      }

      id = R.id.cb2d_inward_pager_container;
      CoverPagerContainer inwardPagerContainer = rootView.findViewById(id);
      if (inwardPagerContainer == null) {
        break missingId;
      }

      id = R.id.cb2d_outward_pager;
      HeightWrappingViewPager outwardPager = rootView.findViewById(id);
      if (outwardPager == null) {
        break missingId;
      }

      id = R.id.cb2d_outward_pager_container;
      CoverPagerContainer outwardPagerContainer = rootView.findViewById(id);
      if (outwardPagerContainer == null) {
        break missingId;
      }

      id = R.id.cb2d_sanitary_message_link;
      AppCompatButton sanitaryMessageLink = rootView.findViewById(id);
      if (sanitaryMessageLink == null) {
        break missingId;
      }

      id = R.id.cb2d_sanitary_message_view;
      MessageView sanitaryMessageView = rootView.findViewById(id);
      if (sanitaryMessageView == null) {
        break missingId;
      }

      id = R.id.cb2d_tablayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The error user message must also be present for bind to succeed; it is the last one
      // checked, so it is reported only when every earlier view exists.
      id = R.id.error_user_message;
      UserMessage errorUserMessage = rootView.findViewById(id);
      if (errorUserMessage == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new Cb2dBinding((LinearLayout) rootView, containerLayout, inwardPager,
          inwardPagerContainer, outwardPager, outwardPagerContainer, sanitaryMessageLink,
          sanitaryMessageView, tabLayout, errorUserMessage);
    }
    // id is the id of the first null lookup; for example, a missing tab layout gives a message
    // ending in id/cb2d_tablayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
