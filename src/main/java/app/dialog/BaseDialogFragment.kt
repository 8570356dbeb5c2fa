/*
 * Shared base for dialog fragments: onCreate picks a titleless light dialog theme, onDestroyView
 * releases an optional Butter Knife binder, and subclasses may paint the window background.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.res.ColorRes
import butterknife.Unbinder

abstract class BaseDialogFragment : DialogFragment() {

    private var unbinder: Unbinder? = null

    fun setUnbinder(mUnbinder: Unbinder) {
        unbinder = mUnbinder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding here clears the view references held by the binder; when no binder was set
        // nothing happens.
        unbinder?.unbind()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the fragment through a plain transaction whose commit runs asynchronously, so the
        // dialog appears once the manager executes its pending transactions.
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    }

    /**
     * Sets the dialog window background to the dialog background color.
     */
    protected fun applyWindowBackground() {
        context?.let {
            val color = ContextCompat.getColor(it, ColorRes.DIALOG_BACKGROUND)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(color))
        }
    }

}
