/*
 * Drops every message; its NONE level enables only messages whose level is NONE.
 */
package logging

class NoOpLogger : Logger(LogLevel.NONE) {
    override fun log(level: LogLevel, msg: String) {}
}
