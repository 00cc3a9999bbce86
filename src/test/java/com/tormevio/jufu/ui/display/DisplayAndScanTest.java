/*
 * Tests the image viewer and the QR scanner with native graphics and StandIn running. The viewer
 * gets picture URLs built from the jufu.api.url property, opens at the pic_cur index, and saves
 * the current picture once storage permissions are granted. The scanner tests register a back
 * camera with ShadowCamera, grant CAMERA, and read the view's mCamera field by reflection. They
 * then feed an NV21 frame with a QR code drawn into its luminance bytes. Results are read as the
 * activity's result code and its scanResult extra. The picture path is driven through
 * PictureSelectionConfig.listener.
 */
package com.tormevio.jufu.ui.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mb.hylibrary.helper.AppFileHelper;
import com.tormevio.jufu.R;
import com.tormevio.jufu.StandIn;
import com.welrano.zxing.ZXingScannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** J24 (image viewer and save) and J26 (QR scanner, started for a result). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DisplayAndScanTest {
    /**
     * Holds the PNG files for the picture-path test; the rule deletes them after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.stop();
    }

    @Test
    public void imagesArePagedFromTheIndexAndTheCurrentOneIsSaved() throws Exception {
        // The paths are joined directly onto this value, so it has to end with a slash.
        String base = System.getProperty("jufu.api.url");
        ArrayList<String> pics = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            pics.add(base + "img/news/" + i + ".png");
        }
        Intent intent = new Intent(app, ZoomImageShowActivity.class);
        intent.putExtra("pic_array", pics);
        // pic_cur is zero-based: 1 selects pager item 1, and the counter shows index plus one over
        // the size, "2/3".
        intent.putExtra("pic_cur", 1);
        ZoomImageShowActivity activity = Robolectric.buildActivity(ZoomImageShowActivity.class, intent).setup().get();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("2/3", ((TextView) activity.findViewById(R.id.currentPage)).getText().toString());

        // Granted before the tap, so saving goes ahead without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.download_btn).performClick();
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The same folder the app saves into; exactly one non-empty .jpg must appear in it.
        File dir = new File(AppFileHelper.getImageDownloadDirPath(app, "jufu", Environment.DIRECTORY_DOWNLOADS));
        assertEquals("图片已保存到 " + dir.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    @Test
    public void aPictureThatDidNotLoadIsNotReportedSaved() throws Exception {
        Intent intent = new Intent(app, ZoomImageShowActivity.class);
        intent.putExtra("pic_array", new ArrayList<>(Collections.singletonList(System.getProperty("jufu.api.url") + "none/1.png")));
        ZoomImageShowActivity activity = Robolectric.buildActivity(ZoomImageShowActivity.class, intent).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.download_btn).performClick();
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Settling after the first toast lets any later toast appear; a count of one shows that no
        // success toast follows the failure.
        StandIn.settle();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        File[] written = new File(AppFileHelper.getImageDownloadDirPath(app, "jufu", Environment.DIRECTORY_DOWNLOADS)).listFiles();
        // listFiles returns null when the folder was never created.
        assertTrue(written == null || written.length == 0);
    }

    /** A camera frame (NV21: its first width*height bytes are the luminance), with a QR code of text or none. */
    private byte[] frame(String text, Camera camera) throws Exception {
        // Built at the camera's own preview size, so the frame matches what the scanner expects.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 holds width*height luminance bytes plus half as many for chroma: 640×480 gives
        // 307200 + 153600 = 460800 bytes.
        byte[] data = new byte[size.width * size.height * 3 / 2];
        // Luminance 255 is white, the background for the code.
        java.util.Arrays.fill(data, (byte) 255);
        // The code is a square on the shorter side at the top-left corner: at 640×480 it fills
        // columns and rows 0–479.
        int side = Math.min(size.width, size.height);
        BitMatrix code = text == null ? null : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        for (int y = 0; y < side && code != null; y++) {
            for (int x = 0; x < side; x++) {
                if (code.get(x, y)) {
                    // Row-major luminance index: x = 10, y = 2 at width 640 is byte 1290.
                    data[y * size.width + x] = 0;
                }
            }
        }
        return data;
    }

    /**
     * A back camera with id 0 is registered only when asked for; the CAMERA permission is always
     * granted, so passing false tests missing hardware rather than a denied permission.
     */
    private ScannerActivity startScanner(boolean withCamera) throws Exception {
        if (withCamera) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
            ShadowCamera.addCameraInfo(0, info);
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(ScannerActivity.class).setup().get();
    }

    /**
     * The scanner view opens its camera asynchronously, so this polls the private mCamera field
     * until it is set; it depends on that field name.
     */
    private Camera cameraOf(ScannerActivity activity) throws Exception {
        ZXingScannerView view = activity.findViewById(R.id.scanner_view);
        StandIn.await(() -> ReflectionHelpers.getField(view, "mCamera") != null);
        return ReflectionHelpers.getField(view, "mCamera");
    }

    @Test
    public void aFrameWithACodeReturnsItsText() throws Exception {
        ScannerActivity activity = startScanner(true);
        Camera camera = cameraOf(activity);
        shadowOf(camera).invokePreviewCallback(frame("https://example.com/course?id=7", camera));
        // idleFor advances the main looper clock by 500 ms, so work the scanner posts within that
        // time runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(ScannerActivity.RESULT_CODE_FOR_SCAN_SUCCESS, shadowOf(activity).getResultCode());
        assertEquals("https://example.com/course?id=7", shadowOf(activity).getResultIntent().getStringExtra("scanResult"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCameraStartsAgainWhenTheScannerComesBack() throws Exception {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<ScannerActivity> scanner = Robolectric.buildActivity(ScannerActivity.class).setup();
        cameraOf(scanner.get());
        // The camera was confirmed open before the pause; the lookup after resume reads the field
        // again, so the frame goes to the camera the resumed view holds.
        scanner.pause().resume();
        Camera camera = cameraOf(scanner.get());
        shadowOf(camera).invokePreviewCallback(frame("JUFU-8", camera));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("JUFU-8", shadowOf(scanner.get()).getResultIntent().getStringExtra("scanResult"));
    }

    @Test
    public void aFrameWithoutACodeReturnsNothing() throws Exception {
        ScannerActivity activity = startScanner(true);
        Camera camera = cameraOf(activity);
        shadowOf(camera).invokePreviewCallback(frame(null, camera));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // A frame without a code gives no result, and the scanner stays open for further frames.
        assertNull(shadowOf(activity).getResultIntent());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noCameraGivesItsErrorCode() throws Exception {
        // No camera info was registered, so the scanner finishes by itself with its no-camera
        // result code.
        ScannerActivity activity = startScanner(false);
        StandIn.await(activity::isFinishing);
        assertEquals(ScannerActivity.RESULT_CODE_FOR_NO_CAMERA, shadowOf(activity).getResultCode());
    }

    @Test
    public void aPictureIsDecodedFromItsFile() throws Exception {
        // no camera permission: the camera stays off and only the picture path runs
        ScannerActivity activity = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        // The photo button starts the picker activity and sets the static
        // PictureSelectionConfig.listener, which the test then calls directly as if a picture had
        // been picked.
        activity.findViewById(R.id.photo_btn).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        // Painted the same way as in QRCodeDecoderTest: black for set modules, white for the rest.
        BitMatrix code = new QRCodeWriter().encode("JUFU-7", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = folder.newFile("code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(ScannerActivity.RESULT_CODE_FOR_SCAN_SUCCESS, shadowOf(activity).getResultCode());
        assertEquals("JUFU-7", shadowOf(activity).getResultIntent().getStringExtra("scanResult"));

        // a picture without a code: no result, the scanner stays open
        ScannerActivity again = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        File blank = folder.newFile("blank.png");
        try (FileOutputStream out = new FileOutputStream(blank)) {
            // The image is saved without any drawing, so it holds no code.
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The same LocalMedia is reused with the new path.
        media.setRealPath(blank.getPath());
        // The button is clicked on the second scanner before the listener is called, so the
        // listener then belongs to this activity and not the first.
        again.findViewById(R.id.photo_btn).performClick();
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(again).getResultIntent());
        assertFalse(again.isFinishing());
        // An unreadable picture is answered with this toast instead of a result.
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());
    }
}
