package com.welrano.zxing;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.welrano.zxing.core.BarcodeScannerView;

/**
 * Decodes the camera's preview frames with zxing core. The first frame that holds a code is handed
 * to the ResultHandler on the main thread; the view then waits until resumeCameraPreview before it
 * decodes again.
 */
public class ZXingScannerView extends BarcodeScannerView {

    public interface ResultHandler {
        void handleResult(Result rawResult);

        void onCameraNotFound();
    }

    private final MultiFormatReader mMultiFormatReader = new MultiFormatReader();
    private ResultHandler mResultHandler;

    public ZXingScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
    }

    public void resumeCameraPreview(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
        if (mCamera != null) {
            // Asks for one frame; onPreviewFrame then asks again after each frame without a code.
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    protected void onCameraNotFound() {
        if (mResultHandler != null) {
            mResultHandler.onCameraNotFound();
        }
    }

    /**
     * The frame is NV21, whose first width*height bytes are the luminance that zxing reads. A QR
     * code reads in any rotation, so the sideways frame is decoded as it comes.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The field is read once because it can be cleared or replaced between the check and the
        // use.
        final ResultHandler handler = mResultHandler;
        if (handler == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        Result result = null;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                    0, 0, size.width, size.height, false);
            result = mMultiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            // Reset after every frame, with or without a code, so the next decode starts with no
            // state left from this one.
            mMultiFormatReader.reset();
        }
        if (result == null) {
            // The callback is one-shot: without asking again here, scanning stops after the first
            // empty frame.
            camera.setOneShotPreviewCallback(this);
            return;
        }
        // Cleared so that any later frame returns early until resumeCameraPreview sets a handler
        // again.
        mResultHandler = null;
        final Result rawResult = result;
        // The frame can arrive off the main thread, so handleResult is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.handleResult(rawResult);
            }
        });
    }
}
