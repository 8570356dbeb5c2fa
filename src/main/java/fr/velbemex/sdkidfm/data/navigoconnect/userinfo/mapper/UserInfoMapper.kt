/*
 * Maps between the data-layer UserInfo and the domain UserInfoEntity. Building a UserInfoEntity
 * takes the photo URI as a separate argument and adds it, while the reverse conversion has nowhere
 * to put the photo URI and drops it, so a round trip loses it.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.userinfo.mapper

import android.net.Uri

import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model.UserInfo
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoEntity

import javax.inject.Inject

class UserInfoMapper @Inject constructor() {

    fun fromUserInfoEntity(userInfo: UserInfo, photoUri: Uri?) = with(userInfo) {
        UserInfoEntity(
            email = email,
            firstName = firstName,
            lastName = lastName,
            birthDate = birthDate,
            photoUri = photoUri
        )
    }

    fun toUserInfoEntity(userInfoEntity: UserInfoEntity) = with(userInfoEntity) {
        UserInfo(
            email = email,
            firstName = firstName,
            lastName = lastName,
            birthDate = birthDate
        )
    }
}
