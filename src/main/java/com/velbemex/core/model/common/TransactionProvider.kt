/*
 * Enumerates transaction providers as plain constants carrying no data or behavior.
 */
package com.velbemex.core.model.common

enum class TransactionProvider {
    RESARAIL, ATOS, SQILLS, OUIBUS, MONDIAL_ASSIST, MOND;

}
