/*
 * Shows the news slides with only a black close button. On dismissal it starts the intent passed
 * in the nextIntent extra, then finishes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.SlideshowItem;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import java.util.List;
import java.util.Locale;

import app.ui.dimens.Logger2;

public class NewFeaturesActivity extends SlideShowActivity {

  @Override
  protected void onSlidesShown() {
    getCloseButton().setTextColor(ContextCompat.getColor(this, R.color.black));
    setCloseButtonTag(R.string.espresso_tag_new_features);
    // Both action buttons are hidden; only the close button remains.
    setButtonVisible(primaryButton, false);
    setButtonVisible(secondaryButton, false);
  }

  @Override
  protected List<SlideshowItem> getSlides() {
    return SlideshowItem.getNewsSlides();
  }

  @Override
  public void onDismiss() {
    startActivity(NavigationIntents.openWrappedIntent(this, (Intent) getIntent().getParcelableExtra("nextIntent")));
    // Finishing removes the slideshow from the back stack, so pressing back on the next screen
    // does not return here.
    finish();
  }

  @Override
  public void onNext() {
    // The pager index starts at zero, so the first slide logs as n°1.
    Logger2.logDebug(String.format(Locale.getDefault(), "SlideShow : Primary button clicked on slide n°%d",
                          slideshowPager.getCurrentItem() + 1));
  }

  @Override
  public void onPrevious() {
    Logger2.logDebug(String.format(Locale.getDefault(), "SlideShow : Secondary button clicked on slide n°%d",
                          slideshowPager.getCurrentItem() + 1));
  }
}
