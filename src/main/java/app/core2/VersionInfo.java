/*
 * Lazily created singleton holding a version string that is formatted once in the constructor.
 */
package app.core2;

import java.util.Locale;

public final class VersionInfo {

    public static VersionInfo instance;
    public String version;

    /**
     * synchronized stops two first callers from each creating and storing a separate instance.
     */
    public static synchronized VersionInfo getInstance() {
        if (instance == null) {
            instance = new VersionInfo();
        }
        return instance;
    }

    public VersionInfo() {

        String version = "Flurry_Android_%d_%d.%d.%d%s%s";

        // With both suffixes empty, the numbers render as _343_14.3.0 after the fixed prefix; %d
        // uses the default locale, so the digits can differ under locales with other numerals.
        this.version = String.format(
            Locale.getDefault(),
            version,
            343,
            14,
            3,
            0,
            "",
            ""
        );
    }
}
