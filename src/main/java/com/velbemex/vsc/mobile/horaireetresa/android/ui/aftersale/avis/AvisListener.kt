package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.avis

/**
 * Implemented by the host activity; the fragment casts its activity to it.
 */
interface AvisListener {
	/**
	 * Attach a view to this listener.
	 *
	 * @param view the [AvisView]
	 */
	fun attachView(view: AvisView)

	/**
	 * Opens the review website.
	 */
	fun openAvisWebsite()
}
