/*
 * Wraps the code of a core CodeInfo in a new repository booking CodeInfo.
 */
package aftersale.xsell.mapper

import com.velbemex.core.model.common.CodeInfo as CoreCodeInfo
import com.velbemex.repository.common.model.booking.CodeInfo

fun CoreCodeInfo.toQueryModel() = CodeInfo(code)
