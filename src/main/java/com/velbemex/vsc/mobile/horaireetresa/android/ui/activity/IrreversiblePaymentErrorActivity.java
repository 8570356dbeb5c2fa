/*
 * Shows an error screen after a failed payment that cannot be retried. The message comes from the
 * Error passed under "bundle_error". Both the on-screen button and the back key send the user to
 * the home screen, so the payment flow cannot be re-entered by going back.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;

public class IrreversiblePaymentErrorActivity extends HRAActionBarActivity {



	@BindView(R.id.irreversible_message_error_user_message) UserMessage mErrorUserUserMessage;
	@BindView(R.id.irreversible_button_to_booking) Button mReturnToBookingButton;

	com.velbemex.vsc.mobile.horaireetresa.android.bean.Error mError;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_irreversible_payment_error);
		ButterKnife.bind(this);
	}

	@Override protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// The error is read here, after onCreate has bound the views. A missing extra leaves
		// mError null, and the next line then throws.
		mError = (com.velbemex.vsc.mobile.horaireetresa.android.bean.Error) getIntent().getSerializableExtra("bundle_error");
		mErrorUserUserMessage.setText(mError.message);

		mReturnToBookingButton.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				startActivity(Intents.home(IrreversiblePaymentErrorActivity.this));
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and leads home rather than returning to the previous activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			startActivity(Intents.home(this));
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
