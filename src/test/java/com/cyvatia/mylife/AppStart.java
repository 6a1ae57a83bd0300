/*
 * Starts the app under Robolectric on a fixed 360x640 dp, xhdpi screen. It then walks the window's
 * view tree and prints every visible non-empty text, so the first screen can be read on the
 * console. Finally it draws the decor view into an ARGB bitmap and saves it as a PNG under target.
 */
package com.cyvatia.mylife;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn test -Dtest=AppStart): starts the app under Robolectric, prints the
 * texts of the first screen and draws it to target/app-start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTest {

    @Test
    public void start() throws IOException {
        View root = launch().getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size, which the Config qualifiers fix, so the
        // image matches the emulated screen pixel for pixel.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        // The file is written under target, and mkdirs creates that folder when it does not exist
        // yet, for example on a clean checkout.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so Android ignores the quality value of 100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not shown is skipped together with its whole subtree, so texts in hidden
        // cards are never printed.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
