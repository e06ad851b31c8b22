/*
 * Casts each value to a time-zone String and schedules a TimeZoneCommand for it on the shared
 * TaskScheduler; a value that is not a String throws ClassCastException.
 */
package app.core2;

public final class TimeZoneConsumer implements Consumer {

    @Override
    public final void accept(Object zone) {

        final String timeZone = (String) zone;
        final TimeZoneQuery timeZoneQuery = new TimeZoneQuery(timeZone);
        final TimeZoneCommand timeZoneCommand = new TimeZoneCommand(timeZoneQuery);
        TaskScheduler.getInstance().schedule(timeZoneCommand);
        String s = "TimeZoneProvider".concat(String.valueOf(timeZone));
    }
}
