/*
 * Lays out screen content in a full-height, vertically scrollable column whose bottom slot is
 * always placed last, with the spacing around the top slot picked from a vertical arrangement.
 * BottomedComposable does the layout. The preview functions call it with each arrangement value
 * inside IdfmTheme, filling the slots with colored boxes and a divider. The only state involved is
 * a scroll state remembered by each branch.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme

val defaultSize = 200.dp

/**
 * The when compares the arrangement by equality, so only Arrangement.Center, Top and Bottom get
 * their own branch. Null, which is the default, and any other arrangement such as SpaceEvenly fall
 * to the last branch. The caller's arrangement is never handed to a Column itself. Because middle
 * has no ColumnScope receiver, it cannot call weight on its own content, unlike top and bottom.
 */
@Composable
fun BottomedComposable(
    modifier: Modifier = Modifier,
    top: @Composable (ColumnScope.() -> Unit) = {},
    verticalArrangement: Arrangement.Vertical? = null,
    bottom: @Composable (ColumnScope.() -> Unit) = {},
    middle: @Composable (() -> Unit) = {},
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
) {
    // The requested arrangement decides where weighted spacers go; the bottom content always closes the column.
    when (verticalArrangement) {
        // Two spacers of equal weight 1f surround top, so any free height they receive is split
        // evenly above and below it.
        Arrangement.Center -> {
            Column(
                modifier
                    .fillMaxHeight()
                    .verticalScroll((rememberScrollState())),
                horizontalAlignment = horizontalAlignment
            ) {
                Spacer(modifier = Modifier.weight(1f))
                top()
                Spacer(modifier = Modifier.weight(1f))
                middle()
                // The bottom content sits in a full-width inner column that always centers
                // horizontally, whatever horizontalAlignment the caller gives the outer column;
                // every branch repeats this.
                Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    bottom()
                }
            }
        }
        // A single weighted spacer follows top, so top stays the first child of the column.
        Arrangement.Top -> {
            Column(
                modifier
                    .fillMaxHeight()
                    .verticalScroll((rememberScrollState())),
                horizontalAlignment = horizontalAlignment
            ) {
                top()
                Spacer(modifier = Modifier.weight(1f))
                middle()
                Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    bottom()
                }
            }
        }
        // This branch matches the last branch but adds a leading weighted spacer, so any free
        // height it receives goes above top.
        Arrangement.Bottom -> {
            Column(
                modifier
                    .fillMaxHeight()
                    .verticalScroll((rememberScrollState())),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = horizontalAlignment
            ) {
                Spacer(modifier = Modifier.weight(1f))
                top()
                middle()
                Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    bottom()
                }
            }
        }
        else -> {
            // With no spacers, the placement of the three slots depends only on SpaceBetween.
            Column(
                modifier
                    .fillMaxHeight()
                    .verticalScroll((rememberScrollState())),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = horizontalAlignment
            ) {
                top()
                middle()
                Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    bottom()
                }
            }
        }
    }
}

/**
 * No arrangement is passed, so this preview goes through the last branch of the when.
 */
@Composable
fun PreviewDefault() {
    IdfmTheme() {
        BottomedComposable(
            top = { PreviewMain() },
            middle = { PreviewSpacer() },
            bottom = { PreviewBottomed() }
        )
    }
}

/**
 * Passing Arrangement.Top selects the branch with a single spacer after top.
 */
@Composable
private fun PreviewTop() {
    IdfmTheme() {
        BottomedComposable(
            top = { PreviewMain() },
            verticalArrangement = Arrangement.Top,
            middle = { PreviewSpacer() },
            bottom = { PreviewBottomed() }
        )
    }
}

@Composable
private fun PreviewBottom() {
    IdfmTheme() {
        BottomedComposable(
            top = { PreviewMain() },
            verticalArrangement = Arrangement.Bottom,
            middle = { PreviewSpacer() },
            bottom = { PreviewBottomed() }
        )
    }
}

@Composable
private fun PreviewCenter() {
    IdfmTheme() {
        BottomedComposable(
            top = { PreviewMain() },
            verticalArrangement = Arrangement.Center,
            middle = { PreviewSpacer() },
            bottom = { PreviewBottomed() }
        )
    }
}

/**
 * This uses the last branch with Alignment.Start, so top and middle align to the start while the
 * bottom box stays centered.
 */
@Composable
private fun PreviewMainHorizontalAlignmentStart() {
    IdfmTheme() {
        BottomedComposable(
            top = { PreviewMain() },
            middle = { PreviewSpacer() },
            bottom = { PreviewBottomed() },
            horizontalAlignment = Alignment.Start
        )
    }
}

@Composable
private fun PreviewSpacer() {
    Divider(thickness = 2.dp)
}

/**
 * The green background here and the red one in PreviewMain tell the bottom and top slots apart in
 * previews.
 */
@Composable
private fun PreviewBottomed() {
    Box(modifier = Modifier.background(Color.Green)) {
        Text("Bottomed")
    }
}

@Composable
private fun PreviewMain() {
    Box(modifier = Modifier.background(Color.Red)) {
        Text("Main")
    }
}
