/*
 * Fixed set of four area values a PlatformInfo may carry.
 */
package com.velbemex.core.model.aftersale.platform

enum class Area {H1, H2, BLUE, YELLOW}
