package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.theme.ActivityTheme;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

/**
 * Base Activity which displays a 'Close' button in its toolbar.<br/>
 * Activities extending this class should expect a 'nextIntent' parcelable extra which will be used when
 * 'Close' is clicked.
 */
public abstract class HRACloseActivity extends HRAActivity {
    @BindView(R.id.hra_activity_toolbar_close)
    protected TextView mCloseTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows Close and routes clicks to onCloseClicked, which subclasses may override.
        mCloseTextView.setVisibility(View.VISIBLE);
        mCloseTextView.setText(getResources().getText(R.string.common_close));
        mCloseTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseClicked(view);
            }
        });

        // This class returns TRANSPARENT, so the white text only applies to subclasses that
        // override getToolbarManagerType with CONNECT.
        if (getToolbarManagerType() == ActivityTheme.CONNECT) {
            mCloseTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    @Override
    protected ActivityTheme getToolbarManagerType() {
        return ActivityTheme.TRANSPARENT;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without calling super keeps the parent's menu items off this toolbar.
        return true;
    }

    protected void onCloseClicked(View view) {
        DialogHelper.hideKeyboard(view);
        finishWithNextIntent();
    }

    protected void finishWithNextIntent() {
        setResult(RESULT_OK);
        // get intent from intent extra
        Intent intent = IntentFactory.resolveNextIntent(this, (Intent) getIntent().getParcelableExtra("nextIntent"));
        // setFlags replaces any flags already on the resolved intent. CLEAR_TOP removes activities
        // above the target in its task; this method then finishes this activity itself.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
