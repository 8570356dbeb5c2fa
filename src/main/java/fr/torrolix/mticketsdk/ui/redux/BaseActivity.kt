package fr.torrolix.mticketsdk.ui.redux

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the SDK's activities.
 */
abstract class BaseActivity : AppCompatActivity()
