/*
 * Launches the app's launcher activity under Robolectric with native graphics, draws the resulting
 * window into a bitmap written as a PNG file, and then walks the view tree to print what is
 * visible. StandIn.start opens the run and StandIn.stop sits in a finally block, so it runs even
 * when launching or drawing throws. StandIn.settle runs between activity setup and drawing, so the
 * picture shows the screen after that call returns.
 */
package com.tormevio.jufu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command (mvn -B test -Dtest=StartApp): starts the stand-in server, launches
 * the app from its launcher activity as a user does, saves the screen it shows to
 * target/start-screen.png and prints the screen's visible texts. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandIn.start();
        try {
            Context app = RuntimeEnvironment.getApplication();
            // getLaunchIntentForPackage returns null when the package has no launcher activity,
            // and the next line would then fail on getComponent.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // asSubclass throws ClassCastException if the launcher component is not an Activity.
            Class<? extends Activity> first = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // The launch intent is passed in so the activity sees the same intent a launcher would
            // deliver; setup drives it through create, start and resume to a visible state.
            Activity activity = Robolectric.buildActivity(first, launch).setup().get();
            StandIn.settle();

            View screen = activity.getWindow().getDecorView();
            // The size comes from the decor view after setup has laid it out; a zero width or
            // height makes createBitmap throw IllegalArgumentException.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The relative path resolves against the working directory, and FileOutputStream fails
            // if the target folder does not exist there.
            File png = new File("target/start-screen.png");
            try (OutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + first.getSimpleName() + ", picture: " + png.getAbsolutePath());
            printTexts(screen);
        } finally {
            StandIn.stop();
        }
    }

    /**
     * Walks the tree depth-first in child order; isShown is false when the view or any ancestor is
     * hidden, so a hidden subtree is skipped whole. Empty TextViews print nothing, and a WebView,
     * being a ViewGroup, also has its children visited.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof WebView) {
            System.out.println("  [web page " + ((WebView) view).getUrl() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
