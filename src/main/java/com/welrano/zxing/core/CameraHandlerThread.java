/*
 * A background thread that opens a camera by id and delivers it to a BarcodeScannerView on the
 * main thread, keeping the open call off the UI thread.
 */
package com.welrano.zxing.core;

import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class CameraHandlerThread extends HandlerThread {

    private static final String LOG_TAG = "CameraHandlerThread";
    private BarcodeScannerView mScannerView;

    public CameraHandlerThread(BarcodeScannerView scannerView) {
        super("CameraHandlerThread");
        this.mScannerView = scannerView;
        // Started in the constructor so getLooper in startCamera has a running looper to post to.
        this.start();
    }

    public void startCamera(int cameraId) {
        // Open the camera on this background thread, then hand it to the view on the main thread
        new Handler(this.getLooper()).post(new Runnable() {
            @Override
            public void run() {
                final Camera camera = CameraUtils.getCameraInstance(cameraId);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // setupCameraPreview always runs on the main looper.
                        CameraHandlerThread.this.mScannerView.setupCameraPreview(camera);
                    }
                });
            }
        });
    }
}
