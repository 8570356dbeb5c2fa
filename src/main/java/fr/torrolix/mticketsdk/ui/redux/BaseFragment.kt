package fr.torrolix.mticketsdk.ui.redux

import androidx.fragment.app.Fragment

/**
 * Base of the SDK's fragments.
 */
abstract class BaseFragment : Fragment()
