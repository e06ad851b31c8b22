/*
 * Fills an EditorInfo with the text around the cursor so an input method can see context. On API
 * 30 and above, the platform setter does the work. On older versions, putSurroundingExtras stores
 * the text, cropped to a size limit, in the EditorInfo extras under fixed keys, together with the
 * selection bounds measured relative to that text. Password fields and out-of-range selections
 * store null text with a 0,0 selection.
 */
package input.compat;

import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

public final class EditorInfoCompat {

    public static void setSurroundingText(@NonNull EditorInfo editorInfo, @NonNull CharSequence text) {
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30.setSurroundingText(editorInfo, text);
            return;
        }
        // Throws NullPointerException here if text is null.
        text.getClass();

        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30.setSurroundingText(editorInfo, text);
        } else {
            int offset = 0;
            // initialSelStart and initialSelEnd may come in either order; taking the min and max
            // guarantees selStart <= selEnd.
            int selStart = offset + ((editorInfo.initialSelStart > editorInfo.initialSelEnd)
                    ? editorInfo.initialSelEnd : editorInfo.initialSelStart);
            int selEnd = offset + ((editorInfo.initialSelStart > editorInfo.initialSelEnd)
                    ? editorInfo.initialSelStart : editorInfo.initialSelEnd);

            int textLength = text.length();
            boolean isProtectedField = false;
            if (!(selStart < 0 || selEnd > textLength)) {
                // Masking keeps only the class and variation bits, so extra flags such as
                // multi-line cannot stop a password variation from matching.
                int variation = editorInfo.inputType
                        & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
                if (variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                        || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
                    isProtectedField = true;
                }
                if (isProtectedField) {
                    // Password fields must not expose their text.
                    putSurroundingExtras(editorInfo,null, 0, 0);
                } else {
                    if (textLength <= 2048) {
                        putSurroundingExtras(editorInfo,text, selStart, selEnd);
                    } else {
                        // Keep at most 2048 chars around the selection; a selection longer
                        // than 1024 chars is left out.
                        int selLength = selEnd - selStart;
                        int expectedInitialSelLen = selLength > 1024 ? 0 : selLength;
                        int remainingAvailableChars = 2048 - expectedInitialSelLen;
                        // The head is first capped at 80% of the remaining budget, the tail takes
                        // what that leaves, and the head then takes back any budget the tail could
                        // not use. Example: 3000 chars with selection 1500..1510 gives remaining
                        // 2038 and head cap min(1500, 1630) = 1500. The tail is min(1490, 538) =
                        // 538 and the head is min(1500, 1500) = 1500. Chars 0..2048 are kept, with
                        // the selection at 1500..1510.
                        int tailChars = Math.min(text.length() - selEnd,
                                remainingAvailableChars
                                        - Math.min(selStart, (int) (remainingAvailableChars * 0.8)));
                        int headChars = Math.min(selStart, remainingAvailableChars - tailChars);

                        int initialSelStart = selStart - headChars;
                        // A crop edge that would split a surrogate pair drops the lone half, so no
                        // broken character is sent.
                        if (Character.isLowSurrogate(text.charAt(initialSelStart))) {
                            ++initialSelStart;
                            --headChars;
                        }
                        if (Character.isHighSurrogate(text.charAt(selEnd + tailChars - 1))) {
                            --tailChars;
                        }

                        int actualSurroundingTextLen = headChars + expectedInitialSelLen + tailChars;
                        // When a selection over 1024 chars was dropped, head and tail are joined
                        // directly, so the stored selection collapses to a caret at headChars.
                        CharSequence surroundingText =
                                expectedInitialSelLen != selLength
                                        ? TextUtils.concat(
                                        text.subSequence(initialSelStart, initialSelStart + headChars),
                                        text.subSequence(selEnd, selEnd + tailChars))
                                        : text.subSequence(initialSelStart,
                                        initialSelStart + actualSurroundingTextLen);
                        putSurroundingExtras(editorInfo,surroundingText, headChars - offset, headChars + expectedInitialSelLen - offset);
                    }
                }
            } else {
                putSurroundingExtras(editorInfo,null, 0, 0);
            }
        }
    }

    /**
     * Creates extras if absent and overwrites the three keys, so a later call replaces earlier
     * values. Text is copied into a SpannableStringBuilder, while null stays null.
     */
    public static void putSurroundingExtras(EditorInfo editorInfo, CharSequence text,
                                            int selStart, int selEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        SpannableStringBuilder surroundingText = text != null ? new SpannableStringBuilder(text) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", surroundingText);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selStart);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selEnd);
    }

    public static final String[] emptyStrings = new String[0];
}
