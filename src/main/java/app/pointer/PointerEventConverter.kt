package app.pointer

import android.view.MotionEvent

import app.input.ConvertedEvent

// Converter class for handling Android-specific pointer events
class PointerEventConverter {
    /**
     * No result is ever returned; callers must expect NullPointerException.
     */
    fun convert(event: MotionEvent, pointerIcon: FeatureItemClickListener): ConvertedEvent {
        throw NullPointerException()
    }
}
