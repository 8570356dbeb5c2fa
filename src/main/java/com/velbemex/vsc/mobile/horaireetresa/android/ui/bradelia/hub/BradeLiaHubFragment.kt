/*
 * Shows the card hub as a loading indicator, a horizontal list of cards, or an error page with a
 * retry button. The host context supplies callbacks through BradeLiaHubListener, captured in
 * onAttach, and the presenter arrives through setStartable. In onActivityCreated the fragment
 * gives the host its view lifecycle scope, then asks the presenter to load cards using the pushed
 * value that newInstance stored. Item clicks go to the presenter, which calls back showCards,
 * showCardDetails or showError, and the last two forward straight to the host.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.hub

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.spacing.StartOffsetDecoration
import com.velbemex.core.model.bradelia.BradeLia
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentBradeLiaHubBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.BradeLiaHubErrorBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.hub.itemview.BradeLiaItemView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.hub.itemview.BradeLiaItemViewData
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toViewData
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment

/**
 * Hub screen for commercial cards. The host context must implement BradeLiaHubListener, and
 * the presenter must call setPresenter before onActivityCreated runs.
 */
class BradeLiaHubFragment : BaseErrorFragment(), BradeLiaHubView, BradeLiaItemView.Listener {

    /**
     * Set only by setStartable, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contractPresenter: BradeLiaHubNavigator

    private var fragmentBinding by lifecycleBinding<FragmentBradeLiaHubBinding>()
    private var fragmentErrorBinding by lifecycleBinding<BradeLiaHubErrorBinding>()

    private lateinit var listener: BradeLiaHubListener

    companion object {

        /**
         * Stores the pushed value, possibly null, under the key that onActivityCreated reads back.
         */
        fun newInstance(pushedBradeLia: String?) = BradeLiaHubFragment().apply {
            arguments = bundleOf("INTENT_PUSHED_COMMERCIAL" to pushedBradeLia)
        }
    }

    /**
     * Implemented by the host. attachLifecycle receives this fragment and its view scope, and
     * onOpenUrl receives the links chosen by the presenter.
     */
    interface BradeLiaHubListener {
        fun onRetry()
        fun onOpenUrl(url: String)
        fun onCardDetailsRequested(card: BradeLia)
        fun attachLifecycle(view: BradeLiaHubView, lifecycleCoroutineScope: LifecycleCoroutineScope)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view lifecycle scope cancels its coroutines when the view is destroyed.
        // contractPresenter must already be set here, because the next call reads it.
        listener.attachLifecycle(this, viewLifecycleOwner.lifecycleScope)

        // A null or missing argument reaches the presenter as null, which it handles the same way
        // as an empty string.
        contractPresenter.openUrl(
            arguments?.getString("INTENT_PUSHED_COMMERCIAL")
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement BradeLiaHubListener.
        listener = context as BradeLiaHubListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = FragmentBradeLiaHubBinding.inflate(inflater, container, false)
        // The error page is a child of the main layout, so its binding comes from the main binding
        // rather than a separate inflate.
        fragmentErrorBinding = fragmentBinding.errorPage
        return fragmentBinding.root
    }

    override fun setStartable(presenter: BradeLiaHubNavigator) {
        contractPresenter = presenter
        presenter.start()
    }

    override fun showLoading() {
        fragmentBinding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        fragmentBinding.progressBar.visibility = View.GONE
    }

    /**
     * Receives a card's more-info or order URL from the presenter and hands it to the host
     * unchanged.
     */
    override fun showError(url: String) {
        listener.onOpenUrl(url)
    }

    /**
     * An empty list and a failed load share one page, whose button asks the host to retry.
     */
    override fun showEmptyState() {
        showErrorPage()
    }

    private fun showErrorPage() {
        setViewState(BradeLiaHubViewState.ERROR)
        // Each call sets a new click listener, replacing the previous one.
        fragmentErrorBinding.fragmentBradeLiaHubErrorButtonOpenBrowser.setOnClickListener { listener.onRetry() }
    }

    /**
     * Because the if is used as an expression it needs a final else branch, which neither SUCCESS
     * nor ERROR reaches.
     */
    private fun setViewState(viewState: BradeLiaHubViewState) = if (viewState == BradeLiaHubViewState.SUCCESS) {
        fragmentBinding.linearLayout.visibility = View.VISIBLE
        fragmentErrorBinding.root.visibility = View.GONE
    } else if (viewState == BradeLiaHubViewState.ERROR) {
        fragmentBinding.linearLayout.visibility = View.GONE
        fragmentErrorBinding.root.visibility = View.VISIBLE
    } else {
        Unit
    }

    /**
     * Each call builds a new layout manager and a new adapter. Cards are displayed in the order
     * the presenter passes them.
     */
    override fun showCards(commercialCards: List<BradeLia>) {
        setViewState(BradeLiaHubViewState.SUCCESS)
        val cardsViewModel = commercialCards.map { it.toViewData() }
        with(fragmentBinding.recyclerView) {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = BradeLiaHubAdapter(
                bradeLiaItemViewDatas = cardsViewModel,
                listener = this@BradeLiaHubFragment
            )
            // getDimension returns the margin in pixels as a float, and toInt truncates it.
            addItemDecoration(StartOffsetDecoration(resources.getDimension(R.dimen.margin_double).toInt()))
        }
    }

    override fun showCardDetails(bradeLia: BradeLia) {
        listener.onCardDetailsRequested(bradeLia)
    }

    /**
     * Only the card type is passed back, and the presenter looks the card up again in its own
     * list.
     */
    override fun onOrderClick(bradeLiaViewData: BradeLiaItemViewData) {
        contractPresenter.onCardTypeOrdered(bradeLiaViewData.cardType)
    }

    override fun onDetailsClick(bradeLiaViewData: BradeLiaItemViewData) {
        contractPresenter.onCardTypeSelected(bradeLiaViewData.cardType)
    }

    private enum class BradeLiaHubViewState {
        SUCCESS,
        ERROR
    }
}
