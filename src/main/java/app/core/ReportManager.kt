package app.core

/**
 * Receives what the agent's trackers and reporters collect.
 */
interface ReportManager
