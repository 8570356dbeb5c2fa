/*
 * Binds the thirteen views of a MyAccountConnectedFragment by their R ids. These are text views
 * for the profile sections, two bullet views, a tutorial button and the completion marker,
 * indicator and progress bar. Every lookup is required, so the layout must provide all thirteen
 * ids with compatible classes, or the constructor throws IllegalStateException naming the first
 * failing field. unbind clears the same thirteen fields and leaves the binding unusable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BulletView;

public class MyAccountConnectedFragment_ViewBinding implements Unbinder {
  private MyAccountConnectedFragment target;

  public MyAccountConnectedFragment_ViewBinding(final MyAccountConnectedFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_user_infos_tv_fidelityCard, "field 'mFidelityCardTextView'");
    target.mFidelityCardTextView = Utils.castView(view, R.id.fragment_user_infos_tv_fidelityCard, "field 'mFidelityCardTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_user_infos_btn_bookingExpressTutorial, "field 'mExpressBookingTutorialButton'");
    target.mExpressBookingTutorialButton = Utils.castView(view, R.id.fragment_user_infos_btn_bookingExpressTutorial, "field 'mExpressBookingTutorialButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.fragment_user_infos_tv_companions, "field 'mCompanionsTextView'");
    target.mCompanionsTextView = Utils.castView(view, R.id.fragment_user_infos_tv_companions, "field 'mCompanionsTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_user_infos_tv_bradeLia, "field 'mBradeLiaTextView'");
    target.mBradeLiaTextView = Utils.castView(view, R.id.fragment_user_infos_tv_bradeLia, "field 'mBradeLiaTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_user_infos_tv_concur, "field 'mConcurTextView'");
    target.mConcurTextView = Utils.castView(view, R.id.fragment_user_infos_tv_concur, "field 'mConcurTextView'", android.widget.TextView.class);
    // The bullet views have ids separate from the matching text views, so each must exist in the
    // layout in its own right.
    view = Utils.findRequiredView(source, R.id.fragment_user_infos_tv_bradeLia_bullet, "field 'mBradeLiaBulletView'");
    target.mBradeLiaBulletView = Utils.castView(view, R.id.fragment_user_infos_tv_bradeLia_bullet, "field 'mBradeLiaBulletView'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BulletView.class);
    view = Utils.findRequiredView(source, R.id.fragment_user_infos_tv_travelPreferences, "field 'mTravelPreferencesTextView'");
    target.mTravelPreferencesTextView = Utils.castView(view, R.id.fragment_user_infos_tv_travelPreferences, "field 'mTravelPreferencesTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_user_infos_tv_creditCard, "field 'mCreditCardTextView'");
    target.mCreditCardTextView = Utils.castView(view, R.id.fragment_user_infos_tv_creditCard, "field 'mCreditCardTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_user_infos_tv_fidelityCard_bullet, "field 'mFidelityCardBulletView'");
    target.mFidelityCardBulletView = Utils.castView(view, R.id.fragment_user_infos_tv_fidelityCard_bullet, "field 'mFidelityCardBulletView'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BulletView.class);
    // The marker, the indicator text and the progress bar are three distinct ids, and all three
    // are required.
    view = Utils.findRequiredView(source, R.id.fragment_user_infos_tv_completionMarker, "field 'mCompletionMarker'");
    target.mCompletionMarker = Utils.castView(view, R.id.fragment_user_infos_tv_completionMarker, "field 'mCompletionMarker'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_user_infos_tv_userInformation, "field 'mUserInformationTextView'");
    target.mUserInformationTextView = Utils.castView(view, R.id.fragment_user_infos_tv_userInformation, "field 'mUserInformationTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_user_infos_tv_completionIndicator, "field 'mCompletionIndicatorTextView'");
    target.mCompletionIndicatorTextView = Utils.castView(view, R.id.fragment_user_infos_tv_completionIndicator, "field 'mCompletionIndicatorTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_user_infos_pb_completionProgressBar, "field 'mCompletionProgressBar'");
    target.mCompletionProgressBar = Utils.castView(view, R.id.fragment_user_infos_pb_completionProgressBar, "field 'mCompletionProgressBar'", android.widget.ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyAccountConnectedFragment target = this.target;
    // Nulls exactly the fields assigned in the constructor. A field added there needs its line
    // here too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mFidelityCardTextView = null;
    target.mExpressBookingTutorialButton = null;
    target.mCompanionsTextView = null;
    target.mBradeLiaTextView = null;
    target.mConcurTextView = null;
    target.mBradeLiaBulletView = null;
    target.mTravelPreferencesTextView = null;
    target.mCreditCardTextView = null;
    target.mFidelityCardBulletView = null;
    target.mCompletionMarker = null;
    target.mUserInformationTextView = null;
    target.mCompletionIndicatorTextView = null;
    target.mCompletionProgressBar = null;
  }
}
