/*
 * Translates user info to and from Navigo Connect wire types: fromUserInfo fills an update request
 * with the same four fields, and toUserInfo rebuilds a UserInfo from a fetched profile response.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.userinfo.mapper

import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model.NavigoConnectUpdateUserInfoRequest
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model.NavigoConnectUserInfoResponse
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model.UserInfo

import javax.inject.Inject

internal class NavigoConnectUpdateUserInfoMapper @Inject constructor() {

    fun fromUserInfo(model: UserInfo) = with(model) {
        NavigoConnectUpdateUserInfoRequest(
            birthDate = birthDate,
            firstName = firstName,
            lastName = lastName,
            email = email
        )
    }

    /**
     * UserInfo is built by position here, so the argument order must track its constructor's
     * parameter order.
     */
    @SuppressWarnings("UnnecessaryParentheses")
    fun toUserInfo(navigoConnectUserInfoResponse: NavigoConnectUserInfoResponse) =
        with(navigoConnectUserInfoResponse) {
            (UserInfo(email, firstName, lastName, birthDate))
        }
}
