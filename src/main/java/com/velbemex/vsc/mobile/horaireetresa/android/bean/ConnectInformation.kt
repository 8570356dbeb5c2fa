/*
 * Holds Connect eligibility, a migration token and three account URLs in a Serializable bean, and
 * converts it to and from the resaclient login ConnectInformation. Both adapters copy the same
 * five fields one for one, so a new field must be added in both directions to survive a round
 * trip.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean

import com.velbemex.resaclient.Adapters
import com.velbemex.resaclient.login.ImmutableConnectInformation
import java.io.Serializable

class ConnectInformation : Serializable {

    var eligibleConnect: Boolean = false
    var migrationToken: String? = null
    var creationUrl: String? = null
    var authenticationUrl: String? = null
    var updateAccountUrl: String? = null

    companion object {
        private const val serialVersionUID: Long = 1L
    }

    /**
     * Maps the response's isEligibleConnect getter onto eligibleConnect and copies the nullable
     * strings as they are.
     */
    class CreateFromConnectInformation : Adapters.Convert<com.velbemex.resaclient.login.ConnectInformation, ConnectInformation> {
        override fun from(response: com.velbemex.resaclient.login.ConnectInformation): ConnectInformation {
            return ConnectInformation().apply {
                this.eligibleConnect = response.isEligibleConnect
                this.migrationToken = response.migrationToken
                this.creationUrl = response.creationUrl
                this.authenticationUrl = response.authenticationUrl
                this.updateAccountUrl = response.updateAccountUrl
            }
        }
    }

    /**
     * Rebuilds the client's immutable object through its builder, reversing
     * CreateFromConnectInformation.
     */
    class CreateConnectInformation : Adapters.Convert<ConnectInformation, com.velbemex.resaclient.login.ConnectInformation> {

        override fun from(connectInfo: ConnectInformation): com.velbemex.resaclient.login.ConnectInformation {
            return ImmutableConnectInformation.builder()
                    .isEligibleConnect(connectInfo.eligibleConnect)
                    .migrationToken(connectInfo.migrationToken)
                    .creationUrl(connectInfo.creationUrl)
                    .authenticationUrl(connectInfo.authenticationUrl)
                    .updateAccountUrl(connectInfo.updateAccountUrl)
                    .build()
        }
    }

}
