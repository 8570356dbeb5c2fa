/*
 * Shows a static security-code help layout inside the base activity's secondary container, with
 * the toolbar titled by the card security code string in white.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment;

import android.os.Bundle;
import android.view.Menu;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity;

public class SecurityCodeDetailInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_security_code_detail_info, getSecondaryFragmentContainer());
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Sets the help icon on the help item and returns true so that the menu is shown; super is
        // not called.
        getToolbarManager().setMenuIcon(R.id.common_optionitem_help, R.drawable.help);
        return true;
    }

    @Override
    protected void initToolbarManager() {
        super.initToolbarManager();
        getToolbarManager().setTitle(getString(R.string.payment_card_security_code));
        getToolbarManager().setTitleColor(R.color.white);
    }
}
