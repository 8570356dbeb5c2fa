/*
 * Copies a repository initial contact into the core model, moving lastname and firstname onto
 * lastName and firstName.
 */
package aftersale.xsell.mapper

import com.velbemex.core.model.aftersale.InitialContact

fun com.velbemex.repository.common.model.aftersale.InitialContact.toModel() = InitialContact(
    emailAddress = this.emailAddress,
    lastName = this.lastname,
    firstName = this.firstname,
    mobileNumber = this.mobileNumber
)
