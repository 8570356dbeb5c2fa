/*
 * Two cancellation modes, selected from a boolean flag by from().
 */
package com.velbemex.core.model.aftersale

enum class CancellationMode {
    WEB, VMK;

    companion object {
        /**
         * Maps true to VMK and false to WEB.
         */
        fun from(isVmk: Boolean) = if (isVmk) VMK else WEB
    }
}
