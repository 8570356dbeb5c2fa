/*
 * Review screen view. It receives its presenter when the host activity attaches it in
 * onActivityCreated, and on every resume the presenter sets the title, the icon and the button
 * listener. A button click goes from the presenter back to this view, then to the activity's
 * listener, which opens the website.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.avis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MyTicketsReviewBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment

internal class MyTicketsAvisFragment : BaseErrorFragment(), AvisView {

	private var binding: MyTicketsReviewBinding by lifecycleBinding()

	private lateinit var contractPresenter: ContractPresenter
	private lateinit var listener: AvisListener

	//region AvisView
	override fun setStartable(presenter: ContractPresenter) {
		contractPresenter = presenter
	}

	override fun showTitle(type: AvisType) {
		binding.title.text = AvisHelper.getTitle(requireContext(), type)
	}

    override fun showCardImage(type: AvisType) {
        when (type) {
            // CARD keeps the layout's default icon; only NO_CARD replaces it.
            AvisType.CARD -> {}
            AvisType.NO_CARD -> {binding.advantageIcon.setImageResource(R.drawable.idavis_advantage_10)}
        }
    }

	override fun openAvisPage() {
		listener.openAvisWebsite()
	}
	// endregion

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// The host activity must implement AvisListener, or this cast throws ClassCastException.
		// Attaching here creates the presenter before onResume calls start.
		listener = activity as AvisListener
		listener.attachView(this)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = MyTicketsReviewBinding.inflate(inflater, container, false)
		binding.root.findViewById<View>(R.id.goto_website_avis).visibility = View.GONE
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		// Needs contractPresenter to have been set in onActivityCreated. start runs again on every
		// resume.
		contractPresenter.start()
	}

	override fun bindListeners() {
		binding.websiteButton.setOnClickListener {
			contractPresenter.onAvisRequested()
		}
	}

	companion object {
		fun newInstance(): MyTicketsAvisFragment = MyTicketsAvisFragment()
	}
}
