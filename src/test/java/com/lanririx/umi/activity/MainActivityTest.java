package com.lanririx.umi.activity;

import static com.lanririx.umi.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.daimajia.slider.library.SliderAdapter;
import com.lanririx.umi.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void homeShowsListingsAsSlidesAndOpensTheTappedListingsPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        SliderAdapter slides = ReflectionHelpers.getField(activity.listingSlider, "mSliderAdapter");
        waitFor(() -> slides.getCount() == 3);

        assertEquals("Umrah Reguler 9 Hari", activity.selectedListingTextView.getText().toString());
        assertEquals("Umrah Plus Turki 12 Hari", slides.getSliderView(1).getDescription());

        slides.getSliderView(1).getView().performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://app-host.example/listings/umrah-plus-turki-12-hari", opened.getDataString());
    }
}
