/*
 * Immutable status holding whether mode 1 was entered and the last ActivityInfo seen, which may be
 * null.
 */
package app.core2;

public final class ActivityStatus {
    public final boolean enabled;
    public final ActivityInfo info;

    public ActivityStatus(boolean enabled, ActivityInfo info) {
        this.enabled = enabled;
        this.info = info;
    }
}
