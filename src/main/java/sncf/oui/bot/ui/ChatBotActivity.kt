/*
 * Starts a chat bot screen for a user and turns the bot's outcome into this activity's result. The
 * companion builders gather host parameters into one bundle: notification device type and stored
 * token, optional account login and token, caller extras and app links. That bundle is sent with
 * the user id and optional server URL, and onCreate reads them back and adds the bot fragment
 * once. The fragment then calls onBotDismissed, onBotClosed or onDeepLinkReceived, and each of
 * these sets a result and finishes.
 */
package sncf.oui.bot.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.AnimRes
import chatbot.sdk.core.HostParameter
import app.IdRes
import app.LayoutRes
import app.host.link.isFromAppLink
import app.host.link.launchWebView

/** Hosts the chat bot fragment and reports its outcome as the activity result. */
class ChatBotActivity : AppCompatActivity(), ChatBotFragment.ChatBotActionManager {
    companion object {
        private fun buildIntent(context: Context?, userId: String, serverUrl: String?, args: Bundle?): Intent {
            val intent = Intent(context, ChatBotActivity::class.java)
            intent.putExtra("user-id", userId)

            // If the app has been launched from an app link, make sure to send it to the bot
            val launchIntent = (context as? Activity)?.intent
            // The launching activity's app link is written into args, replacing any appLink
            // already there, such as the one put by startWithIntent.
            if (context != null && launchIntent != null && launchIntent.isFromAppLink(context) && args != null) {
                args.putString(HostParameter.appLink.name, launchIntent.data.toString())
            }

            if (serverUrl != null) {
                intent.putExtra("server-url", serverUrl)
            }
            if (args != null) {
                intent.putExtra("host-parameters", args)
            }
            return intent
        }

        fun launch(activity: Activity, requestCode: Int, userId: String, serverUrl: String?, args: Bundle?) {
            // Defaults are set first and the caller's args are merged over them, so a caller key
            // such as notificationToken wins. A missing stored token becomes an empty string.
            val sharedPreferences = activity.getSharedPreferences("bot_prefs", Context.MODE_PRIVATE)
            val botToken = sharedPreferences.getString("prefs_bot_token", "") ?: ""
            val hostArgs = Bundle().apply {
                putString(HostParameter.notificationDeviceType.name, "ANDROID")
                putString(HostParameter.notificationToken.name, botToken)
            }
            args?.also { hostArgs.putAll(it) }

            activity.startActivityForResult(buildIntent(activity, userId, serverUrl, hostArgs), requestCode)
        }

        /** Easy entry point to start a chat bot with a specific account. */
        @JvmStatic
        fun start(context: Activity, requestCode: Int, userId: String, customerAccount: CustomerAccount?
        ) {
            // With no account the bundle stays empty. No server URL is passed, so the intent gets
            // no server-url extra.
            launch(context, requestCode, userId, null, Bundle().apply {
                customerAccount?.let {
                    putString(HostParameter.accountLogin.name, it.login)
                    putString(HostParameter.accountToken.name, it.token)
                }
            })
        }

        @JvmStatic
        fun startWithIntent(context: Activity, requestCode: Int, userId: String, customerAccount: CustomerAccount, intent: Intent) {
            val bundle = Bundle().apply {
                putString(HostParameter.accountLogin.name, customerAccount.login)
                putString(HostParameter.accountToken.name, customerAccount.token)
                // The given intent's extras are merged after the account values and may override
                // them; the intent data then becomes the appLink.
                intent.extras?.also { putAll(it) }
                intent.data?.also { putString(HostParameter.appLink.name, it.toString()) }
            }
            launch(context, requestCode, userId, null, bundle)
        }
    }

    // region ChatBotActionManager
    override fun onBotDismissed(userUsedBot: Boolean) {
        // Back navigation ends here with RESULT_CANCELED and action CANCELLED, whereas onBotClosed
        // returns RESULT_OK with action CLOSE; both carry USER_USED_THE_BOT.
        setResult(RESULT_CANCELED, Intent("CANCELLED").apply { putExtra("USER_USED_THE_BOT", userUsedBot) })
        finish()
    }

    override fun onDeepLinkReceived(intent: Intent) {
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onBotClosed(userUsedBot: Boolean) {
        setResult(RESULT_OK, Intent("CLOSE").apply { putExtra("USER_USED_THE_BOT", userUsedBot) })
        finish()
    }
    // endregion

    override fun onBackPressed() {
        val chatBotFragment = supportFragmentManager.findFragmentByTag("bot") as ChatBotFragment
        // Back presses are ignored while the fragment is loading. Otherwise hasPendingRequest is
        // reported as whether the user used the bot.
        if (!chatBotFragment.isLoading()) {
            overridePendingTransition(AnimRes.enter, AnimRes.exit)
            onBotDismissed(chatBotFragment.hasPendingRequest())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(AnimRes.enter, AnimRes.exit)
        setContentView(LayoutRes.chatBotActivity)

        val userId = intent.getStringExtra("user-id") ?: ""
        val serverUrl = intent.getStringExtra("server-url")
        val hostParameters = intent.getBundleExtra("host-parameters") ?: Bundle()

        // After recreation the fragment manager restores the tagged fragment, so a new one is
        // added only on first creation.
        if (supportFragmentManager.findFragmentByTag("bot") == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(IdRes.container, ChatBotFragmentFactory.create(userId, serverUrl, hostParameters), "bot")
            transaction.commit()
        }
    }

    /**
     * Opens VIEW intents carrying a non-blank link through [launchWebView];
     * any other intent is started as usual.
     */
    override fun startActivity(intent: Intent?) {
        val uri = intent?.data?.toString() ?: ""
        if (intent?.action == Intent.ACTION_VIEW && uri.isNotBlank()) {
            launchWebView(uri)
        } else {
            super.startActivity(intent)
        }
    }

    data class CustomerAccount(
            val login: String,
            val token: String
    )
}
