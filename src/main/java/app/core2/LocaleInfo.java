/*
 * Immutable pair of language and country codes for one locale reading.
 */
package app.core2;

public final class LocaleInfo {

    public final String language;
    public final String country;

    public LocaleInfo(String language, String country) {
        this.language = language;
        this.country = country;
    }
}
