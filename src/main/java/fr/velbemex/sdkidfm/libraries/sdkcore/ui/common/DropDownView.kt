/*
 * Spinner whose items come from values; setting values refills one ArrayAdapter built at
 * construction and resets the selection to the first item.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import fr.velbemex.sdkidfm.libraries.sdkcore.R

internal class DropDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    /**
     * The initial empty list does not pass through the setter, so updateItems cannot run before
     * adapter is assigned.
     */
    var values: List<String> = ArrayList()
        set(value) {
            field = value
            updateItems(value)
        }

    private val adapter: ArrayAdapter<String>

    init {
        adapter = ArrayAdapter(context, R.layout.view_dropdown, R.id.dropdown_text, values)
        adapter.setDropDownViewResource(R.layout.dropdown_item)
        setAdapter(adapter)
    }

    private fun updateItems(list: List<String>) {
        adapter.clear()
        adapter.addAll(list)
        // Selects the first entry, such as the prompt string in DesignActivity's list.
        setSelection(0)
        Log.d("DDV", "$list ${list.size} ${getAdapter().count} $selectedItem")
    }

}
