/*
 * Drains newly available frames from an image source into the args object's pending images, keyed
 * by each frame's timestamp. After every insert it asks the args to match images. The whole drain
 * runs under the args' lock and is skipped once the args are closed.
 */
package app.callbacks;

import android.util.Log;

import camerainternal.ImageSource;

public final class ImageAvailableListener implements ImageSource.ImageAvailableCallback {
    public final CameraTrollRecordingArgs imageReader;

    public ImageAvailableListener(CameraTrollRecordingArgs cameraTrollRecordingArgs) {
        this.imageReader = cameraTrollRecordingArgs;
    }

    @Override
    public final void onImageAvailable(ImageSource imageSource) {
        CameraTrollRecordingArgs cameraTrollRecordingArgs = this.imageReader;
        synchronized (cameraTrollRecordingArgs.lock) {
            if (!cameraTrollRecordingArgs.closed) {
                int count = 0;
                ImageFrame frame;
                // Each continue jumps to the loop test, where a null frame ends the drain, so an
                // empty queue or an acquire failure stops it. count caps the drain at
                // getMaxImages: with a maximum of four and six frames queued, four are taken.
                do {
                    try {
                        frame = imageSource.acquireNextImage();
                        if (frame == null) {
                            continue;
                        }
                    } catch (IllegalStateException e) {
                        String tag = TaggedLogger.truncateTag("MetadataImageReader");
                        if (TaggedLogger.isLoggable(3, tag)) {
                            Log.d(tag, "Failed to acquire next image.", e);
                        }
                        frame = null;
                        continue;
                    }
                    count++;
                    cameraTrollRecordingArgs.pendingImages.put(frame.getFrameInfo().getTimestamp(), frame);
                    cameraTrollRecordingArgs.matchImages();
                } while (frame != null && count < imageSource.getMaxImages());
            }
        }
    }
}
