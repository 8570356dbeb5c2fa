/*
 * Empty marker interface that has no members to implement.
 */
package com.velbemex.core.ui.components.datepickers.listeners

interface HighlightMarker
