/*
 * Builds a platform InputContentInfo from its content URI, description and optional link URI; that
 * constructor needs API 25.
 */
package input.compat;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * @see InputContentInfo
 */
public final class InputContentInfoApi25 {
    public static InputContentInfo createInputContentInfo(Uri contentUri,
                                                          ClipDescription description, Uri linkUri) {
        return new InputContentInfo(contentUri, description, linkUri);
    }
}
