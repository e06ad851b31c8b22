/*
 * Task that reads the default Locale when it runs, not when it is created, and passes the language
 * and country to one listener.
 */
package app.core2;

import java.util.Locale;

public final class LocaleUpdateTask extends Task2 {
    public final Consumer listener;

    public LocaleUpdateTask(ErrorEventHandler listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void execute() throws Exception {
        final LocaleInfo localeInfo = new LocaleInfo(Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
        this.listener.accept(localeInfo);
    }
}
