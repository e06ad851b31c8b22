/*
 * Orders log severities from DEBUG to NONE; Logger compares levels by this declaration order.
 */
package logging

enum class LogLevel {
    DEBUG,

    INFO,

    WARNING,

    ERROR,

    NONE
}
