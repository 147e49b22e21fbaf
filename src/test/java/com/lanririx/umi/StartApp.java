/*
 * Resets the stored state, launches MainActivity, then runs the main looper until the listing
 * slider's adapter holds at least one slide. It prints the API URL, the selected listing's text
 * and each slide's description. It then measures, lays out and draws the decor view into a bitmap
 * that is saved as a PNG.
 */
package com.lanririx.umi;

import static com.lanririx.umi.TestSupport.waitFor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.daimajia.slider.library.SliderAdapter;
import com.lanririx.umi.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command (mvn -B test -Dtest=StartApp): the launcher under Robolectric against
 * the agency server stand-in; prints the home screen and writes target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        TestSupport.reset();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Both fields are private and read by name, so renaming either breaks this run at run
        // time, not at compile time.
        SliderAdapter slides = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "listingSlider"), "mSliderAdapter");
        // waitFor throws after ten seconds, so a server that never answers fails the run here.
        waitFor(() -> slides.getCount() > 0);

        System.out.println("Server: " + System.getProperty("umi.api.url"));
        System.out.println("Selected listing: " + ((TextView) activity.findViewById(R.id.selectedListingTextView)).getText());
        System.out.println("Slides: " + slides.getCount());
        for (int i = 0; i < slides.getCount(); i++) {
            System.out.println("  slide " + (i + 1) + ": " + slides.getSliderView(i).getDescription());
        }

        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at the decor view's own size gives every child its bounds
        // before draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The target directory must already exist, since FileOutputStream does not create it; PNG
        // is lossless, so the quality value has no effect.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
