/*
 * Base logger: a message is enabled when its level is at or above the logger's level.
 */
package logging

abstract class Logger(@JvmField val level: LogLevel) {
    fun isEnabled(messageLevel: LogLevel) = level <= messageLevel

    abstract fun log(level: LogLevel, msg: String)
}
