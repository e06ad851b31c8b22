/*
 * Immutable message pairing an enabled flag with an activity name that may be null.
 */
package app.core2;

public final class ActivityInfo {
    public final boolean enabled;
    public final String name;

    public ActivityInfo(boolean enabled, String name) {
        this.enabled = enabled;
        this.name = name;
    }
}
