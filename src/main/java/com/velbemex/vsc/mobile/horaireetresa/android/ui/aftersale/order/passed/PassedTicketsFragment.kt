/*
 * Shows the past-orders tab and displays whatever the presenter tells it to. A host activity
 * implementing Listener is captured in onAttach. In onActivityCreated the host receives this
 * fragment and the view lifecycle scope through bindPresenter. A PassedOrdersView then arrives
 * through setStartable and drives the screen by calling the PassedOrdersPresenter methods here: a
 * first page rebuilds the list adapter, later pages append to it, and empty or failed results
 * switch to the mascot panel or a login prompt. The next-page button, the reload menu item and
 * onResume send user actions back to the presenter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.passed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.isNotNullActivityAdded
import app.aftersale.viewdata.toAfterSalePastTicketViewData
import app.ui.pass.UiHelper
import com.velbemex.core.model.Error
import com.velbemex.core.model.aftersale.proof.FoldersProofs
import com.velbemex.core.ui.components.ccl.LoginActionView
import com.velbemex.core.ui.mascot.Bubble
import com.velbemex.core.ui.mascot.Mood
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.feature.aftersale.order.ui.components.AfterSalePassedBradeLiaView
import com.velbemex.feature.aftersale.order.ui.components.AfterSalePassedOrderViewData
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentMyTicketsPassedBinding
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketsActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.TicketsPresenter
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment

class PassedTicketsFragment : BaseErrorFragment(), PassedOrdersPresenter, LoginActionView.LoginActionListener {

    /**
     * Contract the host activity must fulfil; onAttach casts the context to it, so attaching to a
     * context that does not implement it throws ClassCastException.
     */
    interface Listener : TicketsPresenter.TicketListener {

        fun onFolderSelected(folderId: String)
        fun onProofSelected(departureStationCode: String?, arrivalStationCode: String?)
        fun onRegisterRequested()
        fun onLoginRequested()
        /**
         * Called from onActivityCreated with this fragment as the view; the scope passed is the
         * view lifecycle scope, which is cancelled when the fragment's view is destroyed.
         */
        fun bindPresenter(presenter: PassedOrdersPresenter, lifecycleScope: LifecycleCoroutineScope)
        fun onEmptyStateClicked()
    }

    private lateinit var listener: Listener

    /**
     * Assigned in onCreateView and read by every display callback, so those callbacks need the
     * view to exist.
     */
    private var binding: FragmentMyTicketsPassedBinding by lifecycleBinding()

    /**
     * Replaced by each showFolderProofs call, and showFolderItems appends to it. The next-page
     * button that leads to later pages is only wired in showFolderProofs, so a first page is shown
     * before any append.
     */
    private lateinit var ticketsAdapter: PassedOrdersAdapter
    /**
     * Set only by setStartable; onResume, the reload item and the next-page button dereference it,
     * so setStartable must run before the first onResume.
     */
    private lateinit var presenter: PassedOrdersView

    /**
     * Reached for a later page that returned no folders: no rows are added, and the next-page
     * button is hidden once the result reports no further page.
     */
    override fun showProofs(foldersProofs: FoldersProofs) {
        if (!foldersProofs.hasAnotherPage) {
            binding.nextPageButton.visibility = View.GONE
        }
    }

    /**
     * Later page with folders: maps them to view data and appends them after the existing rows;
     * notifyDataSetChanged then redraws the whole list.
     */
    override fun showFolderItems(foldersProofs: FoldersProofs) {
        binding.passedContent.visibility = View.GONE
        binding.list.visibility = View.VISIBLE
        if (!foldersProofs.hasAnotherPage) {
            binding.nextPageButton.visibility = View.GONE
        }
        val newItems = foldersProofs.folders.map {
            it.toAfterSalePastTicketViewData()
        }
        ticketsAdapter.addOlderOrders(newItems)
        ticketsAdapter.notifyDataSetChanged()
    }

    /**
     * Empty state used when page 1 has no folders and for the one error code the presenter singles
     * out: the login prompt is hidden and the sleeping mascot with the no-travel text replaces the
     * list.
     */
    override fun showRetry() {
        binding.loginAction.visibility = View.GONE
        binding.mascotDescription.text = getString(R.string.mytickets_tabs_passed_no_travel)
        binding.mascot.setContent(Bubble.ZZZ, Mood.SLEEP)
        binding.list.visibility = View.GONE
        binding.passedContent.visibility = View.VISIBLE
    }

    /**
     * Login prompt shown when the presenter finds after-sale unavailable; registering this
     * fragment as its listener routes its buttons to onPrimaryClicked and onSecondaryClicked.
     */
    override fun showLoader() {
        binding.passedContent.visibility = View.VISIBLE
        binding.loginAction.listener = this
        binding.loginAction.visibility = View.VISIBLE
        binding.list.visibility = View.GONE
    }

    /**
     * Pairs with showNoProofs: stops and disables the pull-to-refresh indicator used while a later
     * page loads.
     */
    override fun hideLoader() {
        binding.refreshContainer.isEnabled = false
        binding.refreshContainer.isRefreshing = false
    }

    /**
     * Modal progress dialog, used whenever the presenter's page is 1; hideRefresh dismisses it.
     */
    override fun showRefresh() {
        UiHelper.showDialog(requireActivity(), R.string.common_loading, null)
    }

    override fun hideRefresh() {
        UiHelper.dismissProgressDialog(requireActivity())
    }

    /**
     * First page with folders: resets visibility and wires the next-page button to
     * presenter.hideLoader, which advances the page and fetches. The list adapter is replaced with
     * a fresh one.
     */
    override fun showFolderProofs(foldersProofs: FoldersProofs) {
        binding.passedContent.visibility = View.GONE
        binding.list.visibility = View.VISIBLE
        binding.refreshContainer.isEnabled = false
        binding.refreshContainer.isRefreshing = false
        if (foldersProofs.hasAnotherPage) {
            binding.nextPageButton.visibility = View.VISIBLE
            binding.nextPageButton.setOnClickListener {
                presenter.hideLoader()
            }
        } else {
            binding.nextPageButton.visibility = View.GONE
        }
        // The list is only rebuilt while the host passes this check and is not finishing. The cast
        // requires the host to be a MyTicketsActivity here, not just any Listener.
        if (isNotNullActivityAdded()) {
            val myActivity = activity as MyTicketsActivity
            if (!myActivity.isFinishing) {
                // Header row followed by one row per folder; the adapter shows this list and card
                // positions index into it.
                val foldersListItems = buildFolderItems(foldersProofs)
                val allItems = foldersProofs.commercialCards.map {
                    it.toAfterSalePastTicketViewData()
                }.toMutableList()
                val folderItems = foldersProofs.folders.map {
                    it.toAfterSalePastTicketViewData()
                }
                ticketsAdapter = PassedOrdersAdapter(
                    myActivity,
                    foldersListItems,
                    listener,
                    object : PassedOrdersAdapter.ItemActionListener {
                        // Either value can be null here; the presenter then reports its ticketing
                        // error without calling the service.
                        override fun onCardClick(position: Int, itemView: AfterSalePassedBradeLiaView) {
                            val ownerName = foldersListItems[position].orderDetailData?.ownerName
                            val pnr = foldersListItems[position].orderDetailData?.pnr
                            presenter.showFolderProof(ownerName, pnr, itemView)
                        }
                    }
                )
                allItems.addAll(folderItems)
                binding.list.layoutManager = LinearLayoutManager(myActivity)
                binding.list.adapter = ticketsAdapter
                // Scrolls the enclosing scroll view back to the top, so a rebuilt list is seen
                // from its first row.
                binding.scrollView.fullScroll(View.FOCUS_UP)
            }
        }
    }

    /**
     * Returns an empty list with no header when there are no folders; otherwise the header plus
     * one row per folder, e.g. 3 folders give 4 rows.
     */
    private fun buildFolderItems(proofs: FoldersProofs): ArrayList<AfterSalePassedOrderViewData> {
        val allItems = ArrayList<AfterSalePassedOrderViewData>()
        if (proofs.folders.isNotEmpty()) {
            allItems.add(AfterSalePassedOrderViewData(getString(R.string.activity_title_mytickets), null))
            allItems.addAll(proofs.folders.map { folder -> folder.toAfterSalePastTicketViewData() })
        }
        return allItems
    }

    /**
     * Called after sendTicketing succeeds for the tapped card; only that card's loading indicator
     * changes.
     */
    override fun showBradeLia(view: AfterSalePassedBradeLiaView) {
        view.showLoadingIndicator()
    }

    override fun showError(error: Error) {
        ErrorMessageHandler().handleCoreError(requireContext(), error)
    }

    /**
     * Only enables and starts the pull-to-refresh indicator; the presenter calls this when a page
     * beyond 1 starts loading.
     */
    override fun showNoProofs() {
        binding.refreshContainer.isEnabled = true
        binding.refreshContainer.isRefreshing = true
    }

    override fun showErrorDetail(error: Error) {
        ErrorMessageHandler().handleCoreError(requireContext(), error)
    }

    /**
     * The presenter calls this from its init block, so start runs at once and may launch a fetch
     * before the presenter's constructor returns.
     */
    override fun setStartable(presenter: PassedOrdersView) {
        this.presenter = presenter
        this.presenter.start()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding already exists when the presenter starts and calls
        // the display methods.
        listener.bindPresenter(this, viewLifecycleOwner.lifecycleScope)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyTicketsPassedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Reload sends the presenter back to page 1 and fetches again; true is returned for every
        // item.
        if (item.itemId == R.id.common_optionitem_reloadmytickets) {
            presenter.showLoader()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Lets the presenter restart from page 1 if the after-sale setting changed while the
        // screen was not in front.
        presenter.showEmptyState()
    }

    /**
     * Primary and secondary buttons of the login prompt; both cast the activity again instead of
     * using listener.
     */
    override fun onPrimaryClicked() {
        (requireActivity() as Listener).onLoginRequested()
    }

    override fun onSecondaryClicked() {
        (requireActivity() as Listener).onRegisterRequested()
    }

    companion object {

        fun newInstance(): PassedTicketsFragment {
            return PassedTicketsFragment()
        }
    }
}
