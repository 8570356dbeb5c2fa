/*
 * Hosts the password update fragment and reacts to its outcome: success opens the confirmation
 * screen, and failure is reported through ErrorMessageHandler.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password;

import android.content.Intent;
import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRACloseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;

public class MyAccountUpdatePasswordActivity extends HRACloseActivity implements PasswordUpdateListener {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Adds the fragment only when none is present, so a recreated activity keeps its restored
		// fragment. The token comes from the query of the launch intent's data URI; for example,
		// token=abc gives "abc".
		if(getCurrentFragment() == null) {
			replaceFragment(MyAccountUpdatePasswordFragment.newInstance(getIntent().getData().getQueryParameter("token")));
		}
	}

	@Override
	public void onUpdateSuccess()  {
		DialogHelper.hideProgress(this);
		startActivity(new Intent(this, MyAccountUpdatePasswordConfirmation.class));
	}

	@Override
	public void onUpdateFailure(RuntimeException exception) {
		DialogHelper.hideProgress(this);
		new ErrorMessageHandler().handleRestException(this, exception, "MAM");
	}
}
