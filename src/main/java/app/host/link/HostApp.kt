package app.host.link

/** Which host application embeds this module, going by package name. */
enum class HostApp { APM, OUI, UNKNOWN }
