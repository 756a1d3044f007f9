/* Stand-in for the cicada player's Logger (library not served here): the log level and switch the display view reads before logging. */
package com.cicada.player.utils;

import android.content.Context;

public class Logger {

    public enum LogLevel {
        AF_LOG_LEVEL_NONE(0),
        AF_LOG_LEVEL_TRACE(56),
        AF_LOG_LEVEL_DEBUG(48),
        AF_LOG_LEVEL_INFO(32);

        private final int value;

        LogLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** The context the player was set up with; may be null. */
    public static Context sContext;

    private static Logger instance;

    private LogLevel currentLogLevel = LogLevel.AF_LOG_LEVEL_INFO;
    private boolean enableConsoleLog = true;

    public static synchronized Logger getInstance(Context context) {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }

    public LogLevel getCurrentLogLevel() {
        return currentLogLevel;
    }

    public boolean isEnableConsoleLog() {
        return enableConsoleLog;
    }
}
