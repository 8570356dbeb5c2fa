/*
 * Binds the consult screen from fragment_cheap_alert_consult: a RelativeLayout root holding a
 * BulletCarouselView, a ViewPager, a ProgressBar and a nested block bound as
 * TelroNoAccountBinding. bind looks these up in order, and the nested bind runs between the
 * carousel and the pager. A failure inside that block therefore surfaces before the pager and
 * progress bar are checked. Callers reach the nested block's own views through createLayout.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.velbemex.core.ui.components.ProgressBar;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BulletCarouselView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TelroNoConsultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BulletCarouselView bulletCarousel;

  /**
   * Holds a TelroNoAccountBinding rather than a View. Its getRoot gives the view found under
   * fragment_cheap_alert_consult_create_layout.
   */
  @NonNull
  public final TelroNoAccountBinding createLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  private TelroNoConsultBinding(@NonNull RelativeLayout rootView,
      @NonNull BulletCarouselView bulletCarousel, @NonNull TelroNoAccountBinding createLayout,
      @NonNull ViewPager pager, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bulletCarousel = bulletCarousel;
    this.createLayout = createLayout;
    this.pager = pager;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelroNoConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cheap_alert_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelroNoConsultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id tracks the current lookup. For example, if the pager is absent, the carousel and the
    // nested block have already been bound, id holds fragment_cheap_alert_consult_pager, and that
    // name ends up in the exception message.
    missingId: {
      id = R.id.fragment_cheap_alert_consult_bullet_carousel;
      BulletCarouselView bulletCarousel = rootView.findViewById(id);
      if (bulletCarousel == null) {
        break missingId;
      }

      // This view is bound through TelroNoAccountBinding. It must be a ConstraintLayout holding
      // every child that binding requires, or bind throws from there.
      id = R.id.fragment_cheap_alert_consult_create_layout;
      View createLayout = rootView.findViewById(id);
      if (createLayout == null) {
        break missingId;
      }
      TelroNoAccountBinding binding_createLayout = TelroNoAccountBinding.bind(createLayout);

      id = R.id.fragment_cheap_alert_consult_pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The field type is com.velbemex.core.ui.components.ProgressBar, not the platform widget. A
      // layout using another class makes the assignment throw ClassCastException.
      id = R.id.fragment_cheap_alert_consult_progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups and the nested bind
      // succeed.
      return new TelroNoConsultBinding((RelativeLayout) rootView, bulletCarousel,
          binding_createLayout, pager, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
