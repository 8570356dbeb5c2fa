/*
 * Converts a repository-layer alert into the core `Alert` model, copying its code and label.
 */
package aftersale.xsell.mapper

import com.velbemex.core.model.Alert

fun com.velbemex.repository.common.model.base.Alert.toCoreAlert() = Alert(
        code = this.code,
        label = this.label
)
