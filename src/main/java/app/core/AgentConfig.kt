package app.core

/**
 * Settings of the reporting agent; [isEnabled] says whether crash reporting is installed.
 */
class AgentConfig(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}
