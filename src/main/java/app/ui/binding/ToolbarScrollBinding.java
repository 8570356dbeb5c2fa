/*
 * Binds a screen layout with a ConstraintLayout root that holds an ArcToolbar with title and close
 * texts, a ScrollView and several FrameLayout placeholders. The one-argument inflate passes no
 * parent to the three-argument form, which inflates R.layout.simple_bar, attaches it only on
 * request, and binds the result. bind checks seven ids in order and also exposes the root itself
 * as contentLayout, so getRoot and contentLayout return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

import com.velbemex.core.ui.toolbar.ArcToolbar;

public final class ToolbarScrollBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout fragmentContainer;

  public final FrameLayout hraActivityBottomBarPlaceholder;

  public final ScrollView hraActivityFragmentPlaceholder;

  public final ConstraintLayout contentLayout;

  public final ArcToolbar hraActivityToolbar;

  public final TextView hraActivityToolbarTitle;

  public final TextView hraActivityToolbarClose;

  public final FrameLayout hraActivityTopStickyPlaceholder;

  /**
   * Parameters are stored under different names: contentFrame becomes fragmentContainer,
   * bottomFrame becomes hraActivityBottomBarPlaceholder and scrollView becomes
   * hraActivityFragmentPlaceholder. Likewise, toolbar becomes hraActivityToolbar, titleText
   * becomes hraActivityToolbarTitle, subtitleText becomes hraActivityToolbarClose and footerFrame
   * becomes hraActivityTopStickyPlaceholder.
   */
  private ToolbarScrollBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull FrameLayout bottomFrame, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout contentLayout, @NonNull ArcToolbar toolbar,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull FrameLayout footerFrame) {
    this.rootView = rootView;
    this.fragmentContainer = contentFrame;
    this.hraActivityBottomBarPlaceholder = bottomFrame;
    this.hraActivityFragmentPlaceholder = scrollView;
    this.contentLayout = contentLayout;
    this.hraActivityToolbar = toolbar;
    this.hraActivityToolbarTitle = titleText;
    this.hraActivityToolbarClose = subtitleText;
    this.hraActivityTopStickyPlaceholder = footerFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_bar, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarScrollBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar_scroll_content;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar_scroll_bottom;
      FrameLayout bottomFrame = rootView.findViewById(id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.toolbar_scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // This step is not a lookup: the root itself is cast. A root that is not a ConstraintLayout
      // throws ClassCastException here, after the first three ids resolve and before the toolbar
      // is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar_scroll_toolbar;
      ArcToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_scroll_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_scroll_subtitle;
      // The view under toolbar_scroll_subtitle is the one exposed as hraActivityToolbarClose.
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // toolbar_scroll_footer is the last id checked, and its view ends up as
      // hraActivityTopStickyPlaceholder.
      id = R.id.toolbar_scroll_footer;
      FrameLayout footerFrame = rootView.findViewById(id);
      if (footerFrame == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, as the root and as contentLayout, which is why
      // both fields point to one view.
      return new ToolbarScrollBinding((ConstraintLayout) rootView, contentFrame, bottomFrame,
          scrollView, contentLayout, toolbar, titleText, subtitleText, footerFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
