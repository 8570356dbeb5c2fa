/*
 * One callback that carries each entered user field as a separate argument, including a Civility
 * value, a birth Date and a checkbox flag.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;

import java.util.Date;

public interface MyAccountCreateUserInfosCallback {
    void onValidateUserInfos(HumanTraveler.Civility selectedCivility, String firstName, String lastName,
                             Date birthDate, String phoneNumber, boolean techCbSelected);
}
