/*
 * Hosts an AuthWebFragment for a URL passed in the launching Intent and returns a Choice to the
 * caller. createIntent packs the url and the success and failure choices as extras, and onCreate
 * reads all three back and adds the fragment on first creation. Whether the fragment reports a
 * result or the user goes back, onResult adds the URI to the choice as a "redirectUri" parameter
 * and finishes with RESULT_OK.
 */
package sncf.oui.bot.ui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.shared.core.IdRes
import app.shared.core.LayoutRes
import app.shared.core.StringRes
import app.viewmodel.base.Choice

class AuthActivity : AppCompatActivity(), AuthWebFragment.ResultListener {

    /**
     * Set only in onCreate, and only when the intent carries all three extras. Because they are
     * lateinit, reading them before that throws.
     */
    private lateinit var url: String
    private lateinit var success: Choice
    private lateinit var failure: Choice

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is handled the same way as back.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Back reports the failure choice, passing the original url as the URI.
        onResult(failure, Uri.parse(url))
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_auth)
        val toolbar = findViewById<Toolbar>(IdRes.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(StringRes.auth_title)

        val transaction = supportFragmentManager.beginTransaction()

        // All setup is skipped unless every extra is present.
        intent?.takeIf { it.hasExtra("url") && it.hasExtra("success") && it.hasExtra("failure") }
            ?.apply {
                url = getStringExtra("url")!!
                // Each extra is read as a Parcelable and cast to Choice; !! throws if it is null.
                success = getParcelableExtra<Parcelable>("success")!! as Choice
                failure = getParcelableExtra<Parcelable>("failure")!! as Choice
                val fragment: AuthWebFragment =
                    AuthWebFragment.newInstance(url, success, failure)

                // Only on first creation; after recreation the fragment manager restores the
                // existing fragment itself.
                if (savedInstanceState == null) transaction.run {
                    replace(IdRes.fragment_container, fragment, null)
                    commit()
                }
            }
    }

    override fun onResult(
        choice: Choice?,
        uri: Uri
    ) {
        // The result code is always RESULT_OK, so the caller tells success from failure by the
        // choice. For example, parameters {a=b} with URI x become {a=b, redirectUri=x}, and an
        // existing redirectUri is replaced. A null choice is passed on as a null extra.
        val intent = Intent().apply {
            putExtra(
                "choice",
                choice?.copy(parameters = choice.parameters + ("redirectUri" to uri.toString()))
            )
        }

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {

        /**
         * Uses the extra keys that onCreate checks for and reads.
         */
        fun createIntent(
            context: Context,
            url: String,
            onSuccess: Choice,
            onFailure: Choice
        ): Intent {
            val intent = Intent(context, AuthActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("success", onSuccess)
            intent.putExtra("failure", onFailure)
            return intent
        }
    }
}
