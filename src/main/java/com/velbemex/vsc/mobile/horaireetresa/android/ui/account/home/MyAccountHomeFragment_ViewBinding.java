/*
 * Binds the views of the fragment's account home screen to its fields and later clears them,
 * through ButterKnife's Unbinder contract. The constructor looks up each view by id in the given
 * root view and casts it to the field's type. unbind() must come after construction and at most
 * once, since it nulls the fragment's view fields and then refuses a second call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account.MyAccountCompanionListBlock;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account.MyAccountHomeBlockBigView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account.MyAccountHomePersonalInfoView;

public class MyAccountHomeFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment from construction until unbind; null afterwards marks the bindings
     * as cleared.
     */
    private MyAccountHomeFragment target;

    @UiThread
    public MyAccountHomeFragment_ViewBinding(MyAccountHomeFragment target, View source) {
        this.target = target;

        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.my_account_home_avatar, "field 'mAvatar'", ImageView.class);
        target.mGreetingsTextView = Utils.findRequiredViewAsType(source, R.id.my_account_home_greetings, "field 'mGreetingsTextView'", TextView.class);
        target.mCompanionsBlock = Utils.findRequiredViewAsType(source, R.id.my_account_home_companions_block, "field 'mCompanionsBlock'", MyAccountCompanionListBlock.class);
        target.mBradeLiaBlock = Utils.findRequiredViewAsType(source, R.id.my_account_home_commercial_card_block, "field 'mBradeLiaBlock'", MyAccountHomeBlockBigView.class);
        target.mFidBlock = Utils.findRequiredViewAsType(source, R.id.my_account_home_fid_block, "field 'mFidBlock'", MyAccountHomeBlockBigView.class);
        target.mCreditCardBloc = Utils.findRequiredViewAsType(source, R.id.my_account_home_credit_card, "field 'mCreditCardBloc'", MyAccountHomePersonalInfoView.class);
        target.mTravelPreferencesBloc = Utils.findRequiredViewAsType(source, R.id.my_account_home_travel_preferences, "field 'mTravelPreferencesBloc'", MyAccountHomePersonalInfoView.class);
        target.mPersonalInformationsBloc = Utils.findRequiredViewAsType(source, R.id.my_account_home_informations_bloc, "field 'mPersonalInformationsBloc'", MyAccountHomePersonalInfoView.class);
        // Bound as a plain View, so no type cast is checked for this separator.
        target.mConcurSeparator = Utils.findRequiredView(source, R.id.my_account_home_concur_separator, "field 'mConcurSeparator'");
        target.mConcurTextView = Utils.findRequiredViewAsType(source, R.id.my_account_home_concur, "field 'mConcurTextView'", TextView.class);
        target.mLogout = Utils.findRequiredViewAsType(source, R.id.my_account_home_logout, "field 'mLogout'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAccountHomeFragment target = this.target;
        // A second unbind finds the field already null and throws here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the old view hierarchy, so the
        // fields read null until the fragment is bound again.
        target.mAvatar = null;
        target.mGreetingsTextView = null;
        target.mCompanionsBlock = null;
        target.mBradeLiaBlock = null;
        target.mFidBlock = null;
        target.mCreditCardBloc = null;
        target.mTravelPreferencesBloc = null;
        target.mPersonalInformationsBloc = null;
        target.mConcurSeparator = null;
        target.mConcurTextView = null;
        target.mLogout = null;
    }
}
