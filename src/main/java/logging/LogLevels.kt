package logging

import android.util.Log

object LogLevels {
    /** Debug 0, info 1, warn 2, error 3; any other Android priority -1. */
    @JvmStatic
    fun ordinalOf(level: Int): Int = when (level) {
        Log.DEBUG -> 0
        Log.INFO -> 1
        Log.WARN -> 2
        Log.ERROR -> 3
        else -> -1
    }
}
