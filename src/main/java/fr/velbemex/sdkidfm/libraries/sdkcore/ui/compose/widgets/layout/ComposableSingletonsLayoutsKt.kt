/*
 * Holds fixed composable lambdas that lay out sample content with BottomedComposable. Each group
 * of four pairs three slot lambdas, built from PreviewMain, PreviewBottomed and PreviewSpacer,
 * with a Box that passes them in. The groups differ only in the vertical arrangement and alignment
 * they pass. The object keeps no mutable state, so its lambdas can be shared wherever they are
 * referenced.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Shared composable lambda instances used by the layouts and their previews.
internal object ComposableSingletonsLayoutsKt {
  /**
   * The first three lambdas have empty bodies and emit nothing when invoked; lambda1 and lambda2
   * can still be used as ColumnScope slots.
   */
  internal val lambda1: @Composable ColumnScope.() -> Unit = {
  }

  internal val lambda2: @Composable ColumnScope.() -> Unit = {
  }

  /**
   * Unlike lambda1 and lambda2, this one has no ColumnScope receiver, so it matches a plain
   * composable slot such as spacer.
   */
  internal val lambda3: @Composable () -> Unit = {
  }

  internal val lambda4: @Composable ColumnScope.() -> Unit = {
    PreviewMain()
  }

  internal val lambda5: @Composable ColumnScope.() -> Unit = {
    PreviewBottomed()
  }

  internal val lambda6: @Composable () -> Unit = {
    PreviewSpacer()
  }

  /**
   * The Box fixes the height to defaultSize and paints the theme background, so every group below
   * renders in the same frame.
   */
  internal val lambda7: @Composable () -> Unit = {
    Box(modifier = Modifier.height(defaultSize).background(MaterialTheme.colors.background)) {
      // This call sets no verticalArrangement or alignment, so BottomedComposable's own defaults
      // decide how the slots are placed.
      BottomedComposable(content = lambda4, bottomComposable = lambda5, spacer = lambda6)
    }
  }

  internal val lambda8: @Composable ColumnScope.() -> Unit = {
    PreviewMain()
  }

  internal val lambda9: @Composable ColumnScope.() -> Unit = {
    PreviewBottomed()
  }

  internal val lambda10: @Composable () -> Unit = {
    PreviewSpacer()
  }

  internal val lambda11: @Composable () -> Unit = {
    Box(modifier = Modifier.height(defaultSize).background(MaterialTheme.colors.background)) {
      // This group matches the one above except that it passes Arrangement.Top explicitly.
      BottomedComposable(content = lambda8, verticalArrangement = Arrangement.Top, bottomComposable = lambda9, spacer = lambda10)
    }
  }

  internal val lambda12: @Composable ColumnScope.() -> Unit = {
    PreviewMain()
  }

  internal val lambda13: @Composable ColumnScope.() -> Unit = {
    PreviewBottomed()
  }

  internal val lambda14: @Composable () -> Unit = {
    PreviewSpacer()
  }

  internal val lambda15: @Composable () -> Unit = {
    Box(modifier = Modifier.height(defaultSize).background(MaterialTheme.colors.background)) {
      // Arrangement.Bottom is passed here, while the content, bottom and spacer slots stay the
      // same as in the other groups.
      BottomedComposable(content = lambda12, verticalArrangement = Arrangement.Bottom, bottomComposable = lambda13, spacer = lambda14)
    }
  }

  internal val lambda16: @Composable ColumnScope.() -> Unit = {
    PreviewMain()
  }

  internal val lambda17: @Composable ColumnScope.() -> Unit = {
    PreviewBottomed()
  }

  internal val lambda18: @Composable () -> Unit = {
    PreviewSpacer()
  }

  internal val lambda19: @Composable () -> Unit = {
    Box(modifier = Modifier.height(defaultSize).background(MaterialTheme.colors.background)) {
      // This group passes Arrangement.Center with the default alignment.
      BottomedComposable(content = lambda16, verticalArrangement = Arrangement.Center, bottomComposable = lambda17, spacer = lambda18)
    }
  }

  internal val lambda20: @Composable ColumnScope.() -> Unit = {
    PreviewMain()
  }

  internal val lambda21: @Composable ColumnScope.() -> Unit = {
    PreviewBottomed()
  }

  internal val lambda22: @Composable () -> Unit = {
    PreviewSpacer()
  }

  internal val lambda23: @Composable () -> Unit = {
    Box(modifier = Modifier.height(defaultSize).background(MaterialTheme.colors.background)) {
      // This call keeps Arrangement.Center from the previous group and adds Alignment.Start, so
      // the two differ only in horizontal alignment.
      BottomedComposable(content = lambda20, verticalArrangement = Arrangement.Center, bottomComposable = lambda21, spacer = lambda22, alignment = Alignment.Start)
    }
  }
}
