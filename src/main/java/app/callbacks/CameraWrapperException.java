/*
 * Checked exception that wraps another exception as its cause, for API 21 and up.
 */
package app.callbacks;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class CameraWrapperException extends Exception {
    public CameraWrapperException(@Nullable Exception cause) {
        super(cause);
    }
}
