/*
 * Seven ordered states whose ordinals follow declaration order, with DEFAULT being 0.
 */
package com.velbemex.core.ui.components.segmentdetail;

public enum TimelineStatus {
	DEFAULT,
	UPCOMING, 
	BEFORE,
	IN_SEGMENT,
	BEFORE_END,
	IN_CONNECTION,
	AFTER;
}
