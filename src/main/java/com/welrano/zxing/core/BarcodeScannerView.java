/*
 * Holds a camera preview surface under a view finder and manages the camera's lifetime. The
 * preview starts only once both the camera and the surface exist, whichever of the two arrives
 * second. stopCamera releases the camera and quits the thread, and a camera that arrives after
 * that is released at once. Subclasses decode frames and may react when no camera opens.
 */
package com.welrano.zxing.core;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.welrano.zxing.R;

/**
 * A camera preview with a view finder above it. The camera is opened on a CameraHandlerThread and
 * handed back through setupCameraPreview; preview frames go to the subclass's onPreviewFrame, one
 * frame per setOneShotPreviewCallback.
 */
public abstract class BarcodeScannerView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {

    protected Camera mCamera;
    private int mCameraId;
    private CameraHandlerThread mCameraHandlerThread;
    private final SurfaceView mPreview;
    private final IViewFinder mViewFinderView;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; startPreview checks it so the preview
     * is not started without a surface.
     */
    private boolean mSurfaceReady;

    public BarcodeScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.merge_camera_preview_view_finder, this);
        mPreview = findViewById(R.id.camera_preview);
        mPreview.getHolder().addCallback(this);
        mViewFinderView = findViewById(R.id.view_finder_view);
    }

    public void startCamera() {
        startCamera(CameraUtils.getDefaultCameraId());
    }

    public void startCamera(int cameraId) {
        if (mCameraHandlerThread == null) {
            // The helper thread is created lazily and kept across calls until stopCamera quits it.
            mCameraHandlerThread = new CameraHandlerThread(this);
        }
        mCameraId = cameraId;
        mCameraHandlerThread.startCamera(cameraId);
    }

    /**
     * Runs on the main thread with the opened camera, or null when there is none.
     */
    public void setupCameraPreview(Camera camera) {
        if (mCameraHandlerThread == null) {
            // stopCamera came first: nobody wants this camera any more.
            if (camera != null) {
                camera.release();
            }
            return;
        }
        mCamera = camera;
        if (camera == null) {
            onCameraNotFound();
            return;
        }
        camera.setDisplayOrientation(getDisplayOrientation());
        Camera.Parameters parameters = camera.getParameters();
        // Continuous picture focus is applied only when it is listed, because setParameters fails
        // on an unsupported mode.
        if (parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        mViewFinderView.setupViewFinder();
        // Arms exactly one frame for onPreviewFrame; each later frame needs another call.
        camera.setOneShotPreviewCallback(this);
        startPreview();
    }

    protected void onCameraNotFound() {
    }

    public void stopCamera() {
        if (mCamera != null) {
            // Clears the frame callback before release, so no frame is delivered for a released
            // camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        if (mCameraHandlerThread != null) {
            // Nulling the thread also marks the view as stopped, which setupCameraPreview checks.
            mCameraHandlerThread.quit();
            mCameraHandlerThread = null;
        }
    }

    // The preview only runs once the camera has a surface to draw on.
    private void startPreview() {
        if (mCamera == null || !mSurfaceReady) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mPreview.getHolder());
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the preview upright for the screen's rotation (camera sensors are mounted sideways).
     */
    private int getDisplayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // getRotation returns 0 to 3 in quarter turns, so degrees is 0, 90, 180 or 270.
        int degrees = wm.getDefaultDisplay().getRotation() * 90;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front preview is mirrored, so the two angles add and the sum is reversed:
            // orientation 270 at rotation 0 gives (360 - 270) % 360 = 90.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // A back camera with orientation 90 in landscape (90) gives (90 - 90 + 360) % 360 = 0;
        // adding 360 keeps the result from going negative.
        return (info.orientation - degrees + 360) % 360;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        if (mCamera != null) {
            // The camera stays open, so surfaceCreated can restart the preview on the next
            // surface.
            mCamera.stopPreview();
        }
    }
}
