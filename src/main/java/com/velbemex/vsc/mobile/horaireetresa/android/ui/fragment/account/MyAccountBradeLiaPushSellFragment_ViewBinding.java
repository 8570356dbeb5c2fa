/*
 * Binds the seven views of a MyAccountBradeLiaPushSellFragment: a button, an image and five text
 * views. unbind later nulls each of them. Every lookup is required and typed, and the first
 * failure stops the constructor with an IllegalStateException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class MyAccountBradeLiaPushSellFragment_ViewBinding implements Unbinder {
  private MyAccountBradeLiaPushSellFragment target;

  public MyAccountBradeLiaPushSellFragment_ViewBinding(final MyAccountBradeLiaPushSellFragment target, View source) {
    this.target = target;
    View view;
    // If a lookup throws partway through, fields assigned before it stay set on the fragment and
    // later ones stay unassigned.
    view = Utils.findRequiredView(source, 2131755903, "field 'mOpenWebsiteButton'");
    target.mOpenWebsiteButton = Utils.castView(view, 2131755903, "field 'mOpenWebsiteButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131755902, "field 'mHowToTextView'");
    target.mHowToTextView = Utils.castView(view, 2131755902, "field 'mHowToTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131755900, "field 'mRateTextView'");
    target.mRateTextView = Utils.castView(view, 2131755900, "field 'mRateTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131755901, "field 'mDescriptionMoreTextView'");
    target.mDescriptionMoreTextView = Utils.castView(view, 2131755901, "field 'mDescriptionMoreTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131755899, "field 'mDescriptionTextView'");
    target.mDescriptionTextView = Utils.castView(view, 2131755899, "field 'mDescriptionTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131755898, "field 'mImageView'");
    target.mImageView = Utils.castView(view, 2131755898, "field 'mImageView'", android.widget.ImageView.class);
    view = Utils.findRequiredView(source, 2131755896, "field 'mTitleTextView'");
    target.mTitleTextView = Utils.castView(view, 2131755896, "field 'mTitleTextView'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    MyAccountBradeLiaPushSellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means a repeat call fails at the null check above
    // rather than clearing them again.
    this.target = null;
    target.mOpenWebsiteButton = null;
    target.mHowToTextView = null;
    target.mRateTextView = null;
    target.mDescriptionMoreTextView = null;
    target.mDescriptionTextView = null;
    target.mImageView = null;
    target.mTitleTextView = null;
  }
}
