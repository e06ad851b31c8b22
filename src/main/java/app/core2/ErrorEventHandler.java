/*
 * Handles locale updates: it casts the event to LocaleInfo and schedules a LocaleUpdateTask for
 * its language and country unless both are null or empty.
 */
package app.core2;

public final class ErrorEventHandler implements Consumer {
    @Override // app.core2.Consumer
    public final void onEvent(Object obj) {
        LocaleInfo localeInfo = (LocaleInfo) obj;
        String language = localeInfo.language;
        String country = localeInfo.country;
        // Either field alone is enough, so a country with no language still schedules an update.
        if (!(language != null && !language.isEmpty()) && !(country != null && !country.isEmpty())) {
            return;
        }
        TaskScheduler.getInstance().schedule(new LocaleUpdateTask(new LocaleRequest(language, country)));
    }
}
