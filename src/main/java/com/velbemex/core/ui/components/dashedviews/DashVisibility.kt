/*
 * Selects which dashed segments around an icon are visible.
 */
package com.velbemex.core.ui.components.dashedviews

enum class DashVisibility { TOP, BOTTOM, CENTER }
