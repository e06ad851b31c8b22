/*
 * Accepts file names that the whole pattern matches. Because matches() needs the full name,
 * log_\d+ accepts log_12 but not log_12.txt.
 */
package app.core2;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class PatternFileFilter implements FilenameFilter {
    public final Pattern pattern;

    public PatternFileFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return this.pattern.matcher(name).matches();
    }
}
