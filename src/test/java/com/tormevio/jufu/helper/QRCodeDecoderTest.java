/*
 * Tests QRCodeDecoder.syncDecodeQRCode on real image files. A ZXing BitMatrix is painted into a
 * 300×300 bitmap, saved as a PNG in a temporary folder, and its path is decoded. Native graphics
 * mode gives real pixel writes and PNG encoding.
 */
package com.tormevio.jufu.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The picture path of the scanner (J26): a QR code read from an image file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCodeDecoderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A null matrix yields an all-white image. A non-null matrix must cover 300×300, because
     * get(x, y) is read at every pixel.
     */
    private String png(BitMatrix matrix) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix != null && matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // newFile gives a fresh unique file on each call, and the rule deletes the folder after
        // the test.
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void readsTheCodeInAnImage() throws Exception {
        BitMatrix code = new QRCodeWriter().encode("https://example.com/course?id=7", BarcodeFormat.QR_CODE, 300, 300);
        // The encoded text has to come back character for character.
        assertEquals("https://example.com/course?id=7", QRCodeDecoder.syncDecodeQRCode(png(code)));
    }

    @Test
    public void anImageWithoutCodeGivesNull() throws Exception {
        // An image with no code makes the decoder return null rather than throw.
        assertNull(QRCodeDecoder.syncDecodeQRCode(png(null)));
    }
}
