/*
 * Enumerates countdown choices, each with its length in milliseconds and a tab-prefixed label.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

enum class Timer(val valueInMs: Long, val textValue: String) {
    OFF(0, "\t Off"),
    FIVE_SEC(5000, "\t 5s"),
    FIFTEEN_SEC(15_000, "\t 15s"),
    THIRTY_SEC(30_000, "\t 30s"),
    FORTY_FIVE_SEC(45_000, "\t 45s"),
    ONE_MIN(60_000, "\t 1m"),
    TWO_MIN(120_000, "\t 2m"),
    ;

    companion object {
        /**
         * Maps a list position to a timer, e.g. 2 gives FIFTEEN_SEC, while 7 or more falls back to
         * OFF.
         */
        fun getTimerByPos(position: Int): Timer = if (position < getValues().size) getValues()[position] else OFF

        fun getValues() = values().toList()
    }
}
