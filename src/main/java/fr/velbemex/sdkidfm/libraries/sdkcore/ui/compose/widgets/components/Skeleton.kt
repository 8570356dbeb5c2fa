/*
 * Stacks count empty BasicCard items in a column, each filling the width and separated by
 * getDimens().standardPadding.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.BasicCard

@Composable
fun ItemSkeleton(modifier: Modifier = Modifier) {
    // The content lambda is empty, so each item shows only what BasicCard draws for itself.
    BasicCard(modifier) {
    }
}

@Composable
fun SkeletonLoader(
    modifier: Modifier = Modifier,
    count: Int = 5
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(getDimens().standardPadding),
        horizontalAlignment = Alignment.Start
    ) {
        // When count is zero or negative, repeat runs no iterations and the column stays empty.
        repeat(count) {
            ItemSkeleton(modifier = Modifier.fillMaxWidth())
        }
    }
}
