package com.velbemex.core.ui.toolbar

import android.graphics.Path

class ClipPathHolder {
    val path: Path
    /**
     * Must be assigned before updatePath runs, or the lateinit access throws.
     */
    lateinit var createClipPath: ClipPathCreator

    init {
        this.path = Path()
    }

    interface ClipPathCreator {
        fun createPath(width: Int, height: Int): Path?
    }

    private fun createPath(width: Int, height: Int): Path? {
        return createClipPath.createPath(width, height)
    }

    fun updatePath(width: Int, height: Int) {
        // Resetting first means a null result from the creator leaves the path empty instead of
        // stale.
        path.reset()
        createPath(width, height)?.let { path.set(it) }
    }
}
