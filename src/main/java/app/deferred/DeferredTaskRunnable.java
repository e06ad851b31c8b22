package app.deferred;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import app.navigation.NavigationHelper;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.TrollCameraRecordingFragment;
import com.brarelia.pet.been.together.choose.dog.cat.R;

/**
 * Runs once the camera provider of {@link TrollCameraRecordingFragment} is ready: shows the back
 * camera in the screen's preview. A failure (no camera, the future failed) is logged and shown as
 * a toast.
 */
public final class DeferredTaskRunnable implements Runnable {
    public final int kind;
    public final TrollCameraRecordingFragment fragment;

    public DeferredTaskRunnable(TrollCameraRecordingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            // get() blocks until the future completes; a failed future throws ExecutionException,
            // caught below.
            ProcessCameraProvider cameraProvider = fragment.getCameraProviderFuture().get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(fragment.getBinding().previewView.getSurfaceProvider());
            // Earlier use cases are unbound first, so a repeated run does not leave a second
            // preview bound.
            cameraProvider.unbindAll();
            // Bound to the view's lifecycle, so the camera stops when the view is destroyed.
            cameraProvider.bindToLifecycle(fragment.getViewLifecycleOwner(), CameraSelector.DEFAULT_BACK_CAMERA, preview);
        } catch (Exception e) {
            e.printStackTrace();
            NavigationHelper.showToast(fragment, fragment.getString(R.string.camera_detect_err_msg));
        }
    }
}
