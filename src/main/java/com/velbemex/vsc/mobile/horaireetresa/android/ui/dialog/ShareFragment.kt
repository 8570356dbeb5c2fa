/*
 * Shows a bottom sheet of share channels for one ShareRequest and passes that request to the
 * handler of the channel the user picks. newInstance stores the request in the fragment arguments,
 * and onCreate reads it back into shareData. Once the view exists, onActivityCreated sizes the
 * sheet, loads the destination image, and binds the channel list and the texts. Taps come back
 * through onShareTypeSelected, which records the pick with ShareTracker and then creates the
 * channel's handler by reflection.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dimens.DeviceUtils as DisplayUtils
import app.ui.dimens.Logger2 as Logger
import app.common.util.toTitleCase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.adapters.ShareTypeAdapter
import com.velbemex.vsc.mobile.horaireetresa.android.enums.ShareTarget as ShareType
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ShareMessageHelper
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.InterstitielImageLoader
import com.velbemex.vsc.mobile.horaireetresa.android.share.ShareHandler
import com.velbemex.vsc.mobile.horaireetresa.android.share.content.ShareRequest
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentShareLayoutBinding
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DeviceUtils

/**
 * Bottom sheet that lists the share channels for one ShareRequest and passes that data to the handler
 * of the channel the user picks.
 */
class ShareFragment : BottomSheetDialogFragment(), ShareTypeAdapter.ShareTypeListener {

    /**
     * Assigned in onCreateView; every setup step run from onActivityCreated reads it, so none of
     * them may run before the view is inflated.
     */
    private var binding by lifecycleBinding<FragmentShareLayoutBinding>()
    /**
     * Filled from the fragment arguments in onCreate, which runs before any of the view setup that
     * reads it.
     */
    private lateinit var shareData: ShareRequest

    /**
     * Keeps the order given by ShareType.getSorted and drops channels whose isAvailable is false
     * for the current context; if none are available, the list is empty and the sheet shows no
     * channels.
     */
    private fun availableShareTypes(): List<ShareType> {
        val shareTypes = ArrayList<ShareType>()
        val sortedShareTypes = ShareType.getSorted()
        for (shareType in sortedShareTypes) {
            if (shareType.isAvailable(requireContext()))
                shareTypes.add(shareType)
        }
        return shareTypes
    }

    private fun loadShareContent() {
        InterstitielImageLoader.display(ShareMessageHelper.getDestinationCode(shareData), binding.contentLayout)
    }

    private fun adjustBottomSheet() {
        // The parent of the inflated root is the sheet container that the behavior is attached to,
        // so this only works once the view is attached to the dialog, which is why it runs from
        // onActivityCreated.
        val view = binding.root.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(view)
        val params = view.layoutParams as CoordinatorLayout.LayoutParams

        val screenHeight = DeviceUtils.getScreenHeight(requireActivity())
        view.setFitsSystemWindows(true)
        view.measure(0, 0)
        // A peek height equal to the whole screen height makes the sheet open at its full height
        // instead of a partial peek.
        bottomSheetBehavior.peekHeight = screenHeight

        // Example: a 1920 px screen with a 168 px action bar gives a sheet height of 1920 - 168 =
        // 1752 px, one action bar shorter than the screen.
        params.height = screenHeight - DisplayUtils.getActionBarHeight(requireActivity())
        view.layoutParams = params
    }

    private fun bindDestinationLabel() {
        binding.destLabel.text = ShareMessageHelper.getCityTitle(shareData, requireContext()).toTitleCase()
    }

    private fun bindHeader() {
        binding.header.text = ShareMessageHelper.getShareTitle(shareData, requireContext())
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.list
        // The fragment itself receives channel taps through ShareTypeListener, which ends in
        // onShareTypeSelected.
        val shareTypeAdapter = ShareTypeAdapter(requireContext(), availableShareTypes())
            .apply { setListener(this@ShareFragment) }

        recyclerView.adapter = shareTypeAdapter

        val verticalLinearLayoutManager = LinearLayoutManager(requireContext())
        verticalLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = verticalLinearLayoutManager
    }

    // region interface
    override fun onShareTypeSelected(shareType: ShareType?) {
        // A null pick is logged and ignored, with no tracking and no share.
        if (shareType == null) {
            Logger.logWarning("ShareFragment#onShareTypeOnClick(): shareType is null, exiting")
            return
        }
        try {
            // Tracking runs before the handler is built, so the click is recorded even when
            // creating the handler fails.
            ShareTracker.trackShare(this, shareType)
            // handlerClass is instantiated by reflection, so each handler class needs an
            // accessible no-argument constructor. Only the two reflection failures are caught and
            // logged; any other exception, such as a failed cast or an error thrown by share,
            // reaches the caller.
            val shareHandler = shareType.handlerClass.newInstance() as ShareHandler
            shareHandler.share(requireActivity(), shareData)
        } catch (e: java.lang.InstantiationException) {
            Logger.logErrorWithThrowable("ShareFragment#onShareTypeOnClick(): could not instantiate shareHandler for shareType ${shareType.name})", e)
        } catch (e: IllegalAccessException) {
            Logger.logErrorWithThrowable("ShareFragment#onShareTypeOnClick(): illegal access exception while instantiating shareHandler for shareType ${shareType.name}", e)
        }
    }
    // endregion

    // region life cycle
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        // Every step below reads binding, set in onCreateView, or shareData, set in onCreate, and
        // both of those callbacks run before this one.
        adjustBottomSheet()
        loadShareContent()
        setupRecyclerView()
        bindHeader()
        bindDestinationLabel()
    }
    // endregion

    // region factory
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The key must match the one newInstance writes. requireArguments throws when the fragment
        // has no arguments, and the cast throws if no request is stored under the key.
        shareData = requireArguments().get("DATA_SHARE_DIALOG_FRAGMENT_ARG_KEY") as ShareRequest
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        // The container is not attached here because the fragment framework adds the returned root
        // itself.
        binding = FragmentShareLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {

        /**
         * This factory is what puts the request into the arguments that onCreate reads, so a
         * fragment built any other way fails in onCreate. Fragment arguments are kept when the
         * fragment is recreated, so shareData is restored in that case too.
         */
        fun newInstance(shareData: ShareRequest): ShareFragment {
            val shareBottomSheet = ShareFragment()

            shareBottomSheet.arguments = bundleOf(
                "DATA_SHARE_DIALOG_FRAGMENT_ARG_KEY" to shareData
            )

            return shareBottomSheet
        }
    }
    // endregion
}
