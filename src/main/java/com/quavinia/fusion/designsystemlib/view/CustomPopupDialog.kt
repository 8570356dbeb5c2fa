/*
 * A dialog that builds its content in onCreate from the values passed to its constructor. The
 * title and description are always shown, while the image and each button appear only when their
 * value is given. Without a cancelable value the dialog cannot be dismissed by back press or an
 * outside touch, and buttons run only their given listeners.
 */
package com.quavinia.fusion.designsystemlib.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.quavinia.fusion.designsystemlib.databinding.DsViewPopupDialogBinding

/**
 * Display classic alert dialog popup
 * with title and description
 * Image is optional
 * then users can add one or two buttons to define the possible actions
 */
class CustomPopupDialog(context: Context,
                        private val titleText: String,
                        private val descriptionText: String,
                        @DrawableRes private val imageRes: Int? = null,
                        private val positiveButtonText: String? = null,
                        private val negativeButtonText: String? = null,
                        private val cancelable: Boolean? = null,
                        private val onPositiveButtonClicked: View.OnClickListener? = null,
                        private val onNegativeButtonClicked: View.OnClickListener? = null) : Dialog(context) {

    /**
     * Set in onCreate; reading it earlier throws.
     */
    private lateinit var binding: DsViewPopupDialogBinding

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DsViewPopupDialogBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        window?.let {
            // Removes the window's default background so only the layout's content is drawn.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Spans the full screen width and is as tall as its content.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        setCancelable(cancelable ?: false)

        with(binding.popupDialogTitle) {
            text = titleText
            isVisible = true
        }

        with(binding.popupDialogDescription) {
            text = descriptionText
            isVisible = true
        }

        // With no image, the image view keeps the visibility it has in the layout.
        imageRes?.let { imageResource ->
            with(binding.popupDialogImage) {
                setImageResource(imageResource)
                isVisible = true
            }
        }

        positiveButtonText?.let { buttonText ->
            with(binding.popupDialogPositiveButton) {
                text = buttonText
                isVisible = true
                // A null listener leaves the button without a click action, and the dialog does
                // not dismiss itself here.
                setOnClickListener(onPositiveButtonClicked)
            }
        }

        negativeButtonText?.let { buttonText ->
            with(binding.popupDialogNegativeButton) {
                text = buttonText
                isVisible = true
                setOnClickListener(onNegativeButtonClicked)
            }
        }
    }
}
