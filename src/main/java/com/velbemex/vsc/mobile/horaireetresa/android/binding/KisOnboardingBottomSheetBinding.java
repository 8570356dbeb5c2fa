/*
 * Binds the fragment_kis_onboarding_bottom_sheet layout under a LinearLayout root: a ViewPager and
 * a BulletCarouselView used as its page indicator. Both inflate overloads lead to the same path:
 * inflate detached, optionally attach, then bind, which requires both children.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BulletCarouselView;

public final class KisOnboardingBottomSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ViewPager pager;

  public final BulletCarouselView pagerIndicator;

  private KisOnboardingBottomSheetBinding(LinearLayout rootView,
      ViewPager pager, BulletCarouselView pagerIndicator) {
    this.rootView = rootView;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. Inflating against a null parent produces a root without
   * parent-supplied layout parameters, and nothing is attached.
   */
  public static KisOnboardingBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KisOnboardingBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kis_onboarding_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KisOnboardingBottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
      ViewPager pager = (ViewPager) rootView.findViewById(R.id.bottom_sheet_pager);
      if (pager == null) {
        id = R.id.bottom_sheet_pager;
        break missingId;
      }

      // The pager is checked before the indicator, so when both are missing the exception names
      // bottom_sheet_pager.
      BulletCarouselView pagerIndicator = (BulletCarouselView) rootView.findViewById(R.id.bottom_sheet_pager_indicator);
      if (pagerIndicator == null) {
        id = R.id.bottom_sheet_pager_indicator;
        break missingId;
      }

      // Only the pager and indicator are bound, and the cast requires the root to be a
      // LinearLayout.
      return new KisOnboardingBottomSheetBinding((LinearLayout) rootView, pager, pagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
