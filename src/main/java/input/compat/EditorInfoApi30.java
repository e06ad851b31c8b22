/*
 * Holds the API 30 platform call that sets an EditorInfo's initial surrounding text, with the text
 * starting at offset 0.
 */
package input.compat;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoApi30 {
    // Intentionally empty.
    public static void touch() {
    }

    public static void setSurroundingText(EditorInfo editorInfo,
                                          CharSequence surroundingText) {
        editorInfo.setInitialSurroundingSubText(surroundingText, 0);
    }
}
