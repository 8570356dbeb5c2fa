package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Assigns the fragment's bound view fields from the inflated layout. Every lookup is required, so
 * a view missing from the layout fails the bind with the field name in the message.
 */
public class MyAccountBradeLiaPushSellFragment$$ViewBinder<T extends MyAccountBradeLiaPushSellFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755903, "field 'mOpenWebsiteButton'");
    target.mOpenWebsiteButton = finder.castView(view, 2131755903, "field 'mOpenWebsiteButton'");
    view = finder.findRequiredView(source, 2131755902, "field 'mHowToTextView'");
    target.mHowToTextView = finder.castView(view, 2131755902, "field 'mHowToTextView'");
    view = finder.findRequiredView(source, 2131755900, "field 'mRateTextView'");
    target.mRateTextView = finder.castView(view, 2131755900, "field 'mRateTextView'");
    view = finder.findRequiredView(source, 2131755901, "field 'mDescriptionMoreTextView'");
    target.mDescriptionMoreTextView = finder.castView(view, 2131755901, "field 'mDescriptionMoreTextView'");
    view = finder.findRequiredView(source, 2131755899, "field 'mDescriptionTextView'");
    target.mDescriptionTextView = finder.castView(view, 2131755899, "field 'mDescriptionTextView'");
    view = finder.findRequiredView(source, 2131755898, "field 'mImageView'");
    target.mImageView = finder.castView(view, 2131755898, "field 'mImageView'");
    view = finder.findRequiredView(source, 2131755896, "field 'mTitleTextView'");
    target.mTitleTextView = finder.castView(view, 2131755896, "field 'mTitleTextView'");
  }

  @Override
  public void unbind(final T target) {
    // Clears every view reference. The fields are null after unbinding and must not be used until
    // the next bind.
    target.mOpenWebsiteButton = null;
    target.mHowToTextView = null;
    target.mRateTextView = null;
    target.mDescriptionMoreTextView = null;
    target.mDescriptionTextView = null;
    target.mImageView = null;
    target.mTitleTextView = null;
  }
}
