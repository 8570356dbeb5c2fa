/*
 * Base for screens left through a visible close button rather than the options menu; by default
 * the button hides the keyboard and moves on to an intent supplied by the caller. openNextScreen
 * marks the synchro state OK, unwraps the intent stored under the "nextIntent" extra, starts it
 * and finishes. The button calls onCloseClicked through a method reference, so subclasses change
 * what close does by overriding that method.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velbemex.core.ui.toolbar.ToolbarType;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.WriteStatus;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.ui.pass.UiHelper;

/**
 * A BaseActivity with a close button that leads to the next screen.
 */
public abstract class BaseActivity2 extends BaseActivity {

    protected void openNextScreen() {
        AppPreferences2.setSynchroState(WriteStatus.OK);

        // The caller must have put an Intent under this extra. setFlags below replaces any flags
        // it carried with new-task and clear-top.
        Intent intent = NavigationIntents.openWrappedIntent(this, (Intent) getIntent().getParcelableExtra("nextIntent"));

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    //--------------------------------------------------------------------
    //	API to override
    //--------------------------------------------------------------------

    /**
     * Note : Default behaviour hides the keyboard and opens the next screen
     */
    protected void onCloseClicked(View button) {
        UiHelper.hideKeyboard(button);
        openNextScreen();
    }

    //--------------------------------------------------------------------
    //	Activity implementation
    //--------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCloseButton().setVisibility(View.VISIBLE);

        getCloseButton().setText(getResources().getText(R.string.common_close));
        getCloseButton().setOnClickListener(
                this::onCloseClicked
        );
        // These three toolbar styles get white close text; other styles keep the default color.
        if(getToolbarStyle() == ToolbarType.CONNECT
                || getToolbarStyle() == ToolbarType.CLASSIC
                || getToolbarStyle() == ToolbarType.IMMERSIVE)
        {
            getCloseButton().setTextColor(
                    ContextCompat.getColor(this, R.color.white)
            );
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without calling super, so BaseActivity adds no basket item and nothing is
        // inflated here.
        return true;
    }
}
