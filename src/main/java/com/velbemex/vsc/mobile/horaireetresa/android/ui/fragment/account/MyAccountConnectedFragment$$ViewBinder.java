package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BulletView;

/**
 * Assigns every bound field of the fragment from the inflated view by id. findRequiredView fails
 * when an id is absent from the layout, and castView fails when the view is not of the field's
 * type, so a layout change shows up at bind time rather than as a later null.
 */
public class MyAccountConnectedFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account.MyAccountConnectedFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * The assignment order has no effect; each field depends only on its own id.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_user_infos_tv_fidelityCard, "field 'mFidelityCardTextView'");
        target.mFidelityCardTextView = finder.castView(view, R.id.fragment_user_infos_tv_fidelityCard, "field 'mFidelityCardTextView'");
        view = finder.findRequiredView(source, R.id.fragment_user_infos_btn_bookingExpressTutorial, "field 'mExpressBookingTutorialButton'");
        target.mExpressBookingTutorialButton = finder.castView(view, R.id.fragment_user_infos_btn_bookingExpressTutorial, "field 'mExpressBookingTutorialButton'");
        view = finder.findRequiredView(source, R.id.fragment_user_infos_tv_companions, "field 'mCompanionsTextView'");
        target.mCompanionsTextView = finder.castView(view, R.id.fragment_user_infos_tv_companions, "field 'mCompanionsTextView'");
        view = finder.findRequiredView(source, R.id.fragment_user_infos_tv_bradeLia, "field 'mBradeLiaTextView'");
        target.mBradeLiaTextView = finder.castView(view, R.id.fragment_user_infos_tv_bradeLia, "field 'mBradeLiaTextView'");
        view = finder.findRequiredView(source, R.id.fragment_user_infos_tv_concur, "field 'mConcurTextView'");
        target.mConcurTextView = finder.castView(view, R.id.fragment_user_infos_tv_concur, "field 'mConcurTextView'");
        view = finder.findRequiredView(source, R.id.fragment_user_infos_tv_bradeLia_bullet, "field 'mBradeLiaBulletView'");
        target.mBradeLiaBulletView = finder.castView(view, R.id.fragment_user_infos_tv_bradeLia_bullet, "field 'mBradeLiaBulletView'");
        view = finder.findRequiredView(source, R.id.fragment_user_infos_tv_travelPreferences, "field 'mTravelPreferencesTextView'");
        target.mTravelPreferencesTextView = finder.castView(view, R.id.fragment_user_infos_tv_travelPreferences, "field 'mTravelPreferencesTextView'");
        view = finder.findRequiredView(source, R.id.fragment_user_infos_tv_creditCard, "field 'mCreditCardTextView'");
        target.mCreditCardTextView = finder.castView(view, R.id.fragment_user_infos_tv_creditCard, "field 'mCreditCardTextView'");
        view = finder.findRequiredView(source, R.id.fragment_user_infos_tv_fidelityCard_bullet, "field 'mFidelityCardBulletView'");
        target.mFidelityCardBulletView = finder.castView(view, R.id.fragment_user_infos_tv_fidelityCard_bullet, "field 'mFidelityCardBulletView'");
        view = finder.findRequiredView(source, R.id.fragment_user_infos_tv_completionMarker, "field 'mCompletionMarker'");
        target.mCompletionMarker = finder.castView(view, R.id.fragment_user_infos_tv_completionMarker, "field 'mCompletionMarker'");
        view = finder.findRequiredView(source, R.id.fragment_user_infos_tv_userInformation, "field 'mUserInformationTextView'");
        target.mUserInformationTextView = finder.castView(view, R.id.fragment_user_infos_tv_userInformation, "field 'mUserInformationTextView'");
        view = finder.findRequiredView(source, R.id.fragment_user_infos_tv_completionIndicator, "field 'mCompletionIndicatorTextView'");
        target.mCompletionIndicatorTextView = finder.castView(view, R.id.fragment_user_infos_tv_completionIndicator, "field 'mCompletionIndicatorTextView'");
        view = finder.findRequiredView(source, R.id.fragment_user_infos_pb_completionProgressBar, "field 'mCompletionProgressBar'");
        target.mCompletionProgressBar = finder.castView(view, R.id.fragment_user_infos_pb_completionProgressBar, "field 'mCompletionProgressBar'");
    }

    /**
     * Sets every bound field back to null so the fragment holds no reference to a destroyed view
     * hierarchy. Any field bound in bind must be cleared here too, or its old view stays
     * reachable.
     */
    @Override public void unbind(T target) {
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
