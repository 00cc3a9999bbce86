package com.welrano.zxing.core;

import android.hardware.Camera;

public class CameraUtils {

    /**
     * The first back-facing camera, else camera 0 (which does not exist on a device without one).
     */
    public static int getDefaultCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Camera ids run from 0 to getNumberOfCameras() - 1.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Opens the camera; null when there is no such camera or it cannot be opened (in use, no
     * permission).
     */
    public static Camera getCameraInstance(int cameraId) {
        // An id past the last camera gives null instead of an exception from Camera.open.
        if (cameraId >= Camera.getNumberOfCameras()) {
            return null;
        }
        try {
            return Camera.open(cameraId);
        } catch (Exception e) {
            return null;
        }
    }
}
