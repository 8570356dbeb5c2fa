/*
 * Maps ErrorTag ordinals to case numbers: WARN is 1, INFO is 2, and other tags read 0.
 */
package app.error.model;

/**
 * LogLevel 的 switch 分支映射
 */

public final class LogLevelMapping {
    public static final int[] logLevelCases = new int[ErrorTag.values().length];

    static {
        logLevelCases[ErrorTag.WARN.ordinal()] = 1;
        logLevelCases[ErrorTag.INFO.ordinal()] = 2;
    }
}
