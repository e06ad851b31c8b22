/*
 * Keeps the last accepted app name and broadcasts a NotificationEvent each time an enabled message
 * brings a new, non-null name.
 */
package app.core2;

import java.util.Collections;

public final class AppNameListener implements Consumer {
    public String appName;

    @Override
    public final void accept(Object obj) {
        AppNameInfo message = (AppNameInfo) obj;
        String newNameStr = message.name;
        // Null names and repeats of the stored name are ignored. A new name with enabled false is
        // neither stored nor broadcast, so it still counts as new later.
        if (newNameStr != null && !newNameStr.equals(this.appName)) {
            boolean newNameEnabled = message.enabled;
            if (newNameEnabled) {
                Collections.emptyMap();
                this.appName = newNameStr;
                TaskScheduler.getInstance().post(new BroadcastEvent(new NotificationEvent(newNameStr, newNameEnabled)));
            }
        }
    }
}
