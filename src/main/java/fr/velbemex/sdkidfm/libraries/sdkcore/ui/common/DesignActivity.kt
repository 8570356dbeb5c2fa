/*
 * Shows the activity_design layout to try out custom widgets: it sets bounds and a change listener
 * on a ChooseVarQuantityView and fills a DropDownView, while the companion builds the Intent that
 * opens it.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast

class DesignActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_design)
        // setContentView must run first, since each findViewById looks the view up in that layout.
        findViewById<ChooseVarQuantityView>(R.id.choose_var_quantity).valueMin = 2
        findViewById<ChooseVarQuantityView>(R.id.choose_var_quantity).valueMax = 7
        findViewById<ChooseVarQuantityView>(R.id.choose_var_quantity).onQuantityChangedListener = object : ChooseVarQuantityView.OnVarQuantityChangeListener {
            override fun onQuantityChanged(value: Int) {
                // Each quantity change is shown as a toast with the new number.
                this@DesignActivity.toast("$value")
            }
        }
        findViewById<DropDownView>(R.id.dropdown_normal).values = listOf("Choisissez votre langue", "English", "French")
    }

    companion object {
        fun intent(context: Context): Intent {
            return Intent(context, DesignActivity::class.java)
        }
    }
}
