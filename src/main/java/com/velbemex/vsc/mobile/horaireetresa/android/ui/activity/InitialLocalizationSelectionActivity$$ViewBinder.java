package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds mActivityImageBackground from the layout. findRequiredView fails if the id is missing, and
 * unbind clears the field so the view is no longer held.
 */
public class InitialLocalizationSelectionActivity$$ViewBinder<T extends InitialLocalizationSelectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_localization_background_image, "field 'mActivityImageBackground'");
    target.mActivityImageBackground = finder.castView(view, R.id.activity_localization_background_image, "field 'mActivityImageBackground'");
  }

  @Override public void unbind(T target) {
    target.mActivityImageBackground = null;
  }
}
