package com.velbemex.core.ui.toolbar

/**
 * Every listed class extends ToolbarConfig and has a no-argument constructor.
 */
enum class ToolbarType(val configClass: Class<out ToolbarConfig>) {
    CLASSIC(ClassicToolbarConfig::class.java),
    IMMERSIVE(ImmersiveToolbarConfig::class.java),
    CONNECT(ConnectToolbarConfig::class.java),
    TRANSPARENT(TransparentToolbarConfig::class.java),
    NONE(NoneToolbarConfig::class.java),
    WEBVIEW(WebviewToolbarConfig::class.java)
}
