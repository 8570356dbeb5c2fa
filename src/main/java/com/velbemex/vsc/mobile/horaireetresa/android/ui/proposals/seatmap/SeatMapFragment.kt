/*
 * Shows the seat map in a WebView and hands results to the hosting activity, which must implement
 * Listener. Once the activity is created, the fragment passes itself and its view-lifecycle
 * coroutine scope to onViewReady. setStartable stores the given presenter and starts it at once. A
 * seat map that comes back is either sent through back navigation when it is canceled or passed to
 * the listener when it is filled. Loading uses a progress dialog, and errors go to
 * ErrorMessageHandler.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.seatmap

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.velbemex.core.model.Error
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentSeatMapBinding
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.seatmap.model.SeatMap
import app.ui.pass.UiHelper

/** @suppress */
class SeatMapFragment : BaseErrorFragment(), SeatMapView {

	/**
	 * This is set in onCreateView, so getWebView has no binding to read before the view is
	 * created.
	 */
	private var fragmentBinding: FragmentSeatMapBinding by lifecycleBinding()
	private var presenter: SeatMapPresenter? = null
	private lateinit var listener: Listener

	override fun getWebView(): WebView {
		return fragmentBinding.webviewSeatMap
	}

	override fun setStartable(startable: SeatMapPresenter) {
		this.presenter = startable
		startable.start()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		fragmentBinding = FragmentSeatMapBinding.inflate(inflater, container, false)
		return fragmentBinding.root
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The cast throws ClassCastException if the host context does not implement Listener.
		listener = context as Listener
	}

	override fun showSeatMap(seatedPassenger: SeatMap) {
		if (seatedPassenger.canceled) {
			// A canceled map goes through the activity's back handling, which in SeatMapActivity
			// returns RESULT_CANCELED.
			activity?.onBackPressed()
		} else {
			listener.onSeatMapFilled(seatedPassenger)
		}
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// The view lifecycle scope is used so that coroutines launched with it are cancelled when
		// the fragment's view is destroyed.
		listener.onViewReady(this, viewLifecycleOwner.lifecycleScope)
	}

	override fun showError(error: Error) {
		ErrorMessageHandler().handleCoreError(requireContext(), error)
	}

	override fun showLoading() {
		activity?.let { UiHelper.showDialog(it, R.string.common_loading, null) }
	}

	override fun hideLoading() {
		activity?.let { UiHelper.dismissProgressDialog(it) }
	}

	interface Listener {
		fun onSeatMapFilled(filledSeatMap: SeatMap)
		fun onViewReady(view: SeatMapView, lifecycleScope: LifecycleCoroutineScope)
	}

	companion object {

		fun newInstance(): SeatMapFragment = SeatMapFragment()
	}
}
