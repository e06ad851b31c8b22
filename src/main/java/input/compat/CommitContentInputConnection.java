/*
 * InputConnection wrapper that offers committed rich content to a listener first and falls back to
 * the wrapped connection only when the listener declines. On API 25 and above the platform
 * InputContentInfo is wrapped in the compat type. Below API 25, or for null input, the listener
 * gets null.
 */
package input.compat;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class CommitContentInputConnection extends InputConnectionWrapper {
    public CommitContentInputConnection(InputConnection inputConnection, CommitContentListenerAdapter listener) {
        super(inputConnection, false);
        this.listener = listener;
    }
    public final OnCommitContentListener listener;
    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags,
                                       Bundle opts) {
        InputContentInfoCompat inputContentInfoCompat =
                inputContentInfo == null || Build.VERSION.SDK_INT < 25 ? null
                        : new InputContentInfoCompat(new InputContentInfoCompat.Api25Impl(inputContentInfo));
        if (((CommitContentListenerAdapter) listener).onCommitContent(
                inputContentInfoCompat, flags, opts)) {
            return true;
        }
        // On decline, the wrapped connection receives the original platform object unchanged.
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
