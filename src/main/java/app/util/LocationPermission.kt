/*
 * Tells whether the app may read the device location.
 */
package app.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Returns false when context is null; otherwise it runs both permission checks and is true if at
 * least one of them returns PERMISSION_GRANTED.
 */
fun hasLocationPermission(context: Context?) =
    context?.let {
        val fignerLocPermission =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        val crsLocPermission =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        // Granted if either fine or coarse location access is allowed.
        fignerLocPermission || crsLocPermission
    } ?: false
