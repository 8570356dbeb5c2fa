package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds the title and the table. Both views are required, and binding fails with the quoted
 * description if either is absent from the layout.
 */
public class WeatherFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.WeatherFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131756316, "field 'mTitleTextView'");
    target.mTitleTextView = finder.castView(view, 2131756316, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, 2131756317, "field 'mWeatherTableLayout'");
    target.mWeatherTableLayout = finder.castView(view, 2131756317, "field 'mWeatherTableLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulled on unbind; displayWeatherForecast must not run after this.
    target.mTitleTextView = null;
    target.mWeatherTableLayout = null;
  }
}
