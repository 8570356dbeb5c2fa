/*
 * Collects a state flow into a callback only while the fragment's lifecycle is at least started.
 * The returned job lets callers stop collection early.
 */
@file:JvmName("FragmentKt")

package io.didomi.sdk.utils.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

fun <T> Fragment.registerStateFlow(
    stateFlow: StateFlow<T>,
    collector: (T) -> Unit
): Job {
    return lifecycleScope.launchWhenStarted {
        stateFlow.collect { collector(it) }
    }
}
