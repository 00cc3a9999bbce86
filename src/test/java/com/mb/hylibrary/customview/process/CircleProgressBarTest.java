/*
 * Checks that a progress change both asks for a redraw and changes the number the ring draws as
 * its label. A canvas subclass captures drawText instead of reading pixels. onDraw is called
 * directly, so the label is whatever text the last drawText call passed.
 */
package com.mb.hylibrary.customview.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The progress ring redraws on each new progress, and its label shows that progress. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CircleProgressBarTest {

    /** Keeps the last label drawn. */
    static class LabelCanvas extends Canvas {
        String label;

        LabelCanvas() {
            // The 200 by 200 bitmap gives the canvas a real backing for the shapes drawn alongside
            // the text.
            super(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            label = text;
        }
    }

    @Test
    public void eachProgressIsDrawnAgainWithItsNumber() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CircleProgressBar bar = new CircleProgressBar(activity);
        LabelCanvas canvas = new LabelCanvas();
        bar.setProgress(30);
        bar.onDraw(canvas);
        assertEquals("30", canvas.label);

        // Clearing the flag first means wasInvalidated can only turn true because of
        // setProgress(60), not because of earlier setup.
        shadowOf(bar).clearWasInvalidated();
        bar.setProgress(60);
        assertTrue(shadowOf(bar).wasInvalidated());
        bar.onDraw(canvas);
        assertEquals("60", canvas.label);
    }
}
