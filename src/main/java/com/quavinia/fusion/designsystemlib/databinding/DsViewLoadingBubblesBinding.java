/*
 * Binds the ds_view_loading_bubbles layout, whose three bubble image views are inflated into a
 * parent supplied by the caller rather than under a root of their own. inflate attaches the layout
 * to that parent and binds against it, so the binding's root is the parent. bind can also be given
 * any view that already contains the three ids. No state is kept beyond the view references set at
 * construction.
 */
package com.quavinia.fusion.designsystemlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quavinia.fusion.designsystemlib.R;

/**
 * A view binding for the ds_view_loading_bubbles layout with typed access to its views.
 *
 * <p>The layout is inflated directly into the given parent, which becomes the root.
 * <ul>
 *   <li>{@link AppCompatImageView} view_loading_bubbles_first_bubble_imageview
 *   <li>{@link AppCompatImageView} view_loading_bubbles_second_bubble_imageview
 *   <li>{@link AppCompatImageView} view_loading_bubbles_third_bubble_imageview
 * </ul> */
public final class DsViewLoadingBubblesBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container was handed to bind, not a view defined
   * by the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView viewLoadingBubblesFirstBubbleImageview;

  @NonNull
  public final AppCompatImageView viewLoadingBubblesSecondBubbleImageview;

  @NonNull
  public final AppCompatImageView viewLoadingBubblesThirdBubbleImageview;

  public DsViewLoadingBubblesBinding(@NonNull View rootView,
      @NonNull AppCompatImageView viewLoadingBubblesFirstBubbleImageview,
      @NonNull AppCompatImageView viewLoadingBubblesSecondBubbleImageview,
      @NonNull AppCompatImageView viewLoadingBubblesThirdBubbleImageview) {
    this.rootView = rootView;
    this.viewLoadingBubblesFirstBubbleImageview = viewLoadingBubblesFirstBubbleImageview;
    this.viewLoadingBubblesSecondBubbleImageview = viewLoadingBubblesSecondBubbleImageview;
    this.viewLoadingBubblesThirdBubbleImageview = viewLoadingBubblesThirdBubbleImageview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsViewLoadingBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the result to parent, which
    // is why parent itself is then bound.
    inflater.inflate(R.layout.ds_view_loading_bubbles, parent);
    return bind(parent);
  }

  @NonNull
  public static DsViewLoadingBubblesBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // The first, second and third bubbles are looked up in that order. With only the third
    // missing, id holds R.id.view_loading_bubbles_third_bubble_imageview when the block is left,
    // and the message names it.
    missingId: {
      id = R.id.view_loading_bubbles_first_bubble_imageview;
      AppCompatImageView viewLoadingBubblesFirstBubbleImageview = rootView.findViewById(id);
      if (viewLoadingBubblesFirstBubbleImageview == null) {
        break missingId;
      }

      id = R.id.view_loading_bubbles_second_bubble_imageview;
      AppCompatImageView viewLoadingBubblesSecondBubbleImageview = rootView.findViewById(id);
      if (viewLoadingBubblesSecondBubbleImageview == null) {
        break missingId;
      }

      id = R.id.view_loading_bubbles_third_bubble_imageview;
      AppCompatImageView viewLoadingBubblesThirdBubbleImageview = rootView.findViewById(id);
      if (viewLoadingBubblesThirdBubbleImageview == null) {
        break missingId;
      }

      return new DsViewLoadingBubblesBinding(rootView, viewLoadingBubblesFirstBubbleImageview,
          viewLoadingBubblesSecondBubbleImageview, viewLoadingBubblesThirdBubbleImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
