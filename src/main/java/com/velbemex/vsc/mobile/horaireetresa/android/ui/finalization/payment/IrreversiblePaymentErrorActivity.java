/*
 * Shows a payment error message taken from the launching intent, with one way out. The return
 * button, the toolbar home item and the back key all start the external search screen. Views are
 * looked up in onCreate and filled in onPostCreate, which runs later, so they exist by then.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

public class IrreversiblePaymentErrorActivity extends BaseActivity {

    Error error;
    private Button returnButton;
    private UserMessage userMessage;

    private void returnToBooking() {
        // Only starts the search screen; this activity is not finished here.
        startActivity(NavigationIntents.openExternalSearch(IrreversiblePaymentErrorActivity.this));
    }

    private void onReturnClick(View view) {
        returnToBooking();
    }

    @Override
    public void onBackPressed() {
        // Skips super, so the default back behaviour of closing this screen does not run.
        returnToBooking();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_payment_error, getSecondaryFragmentContainer());

        userMessage = findViewById(R.id.error_payment_user_message);
        returnButton = findViewById(R.id.payment_return_to_booking);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            returnToBooking();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Expects a serialized Error under bundle_error; its message becomes the displayed text.
        error = (Error) getIntent().getSerializableExtra("bundle_error");
        userMessage.setText(error.message);
        returnButton.setOnClickListener(this::onReturnClick);
    }
}
