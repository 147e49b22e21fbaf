/*
 * Checks the Sa'i guide: its ViewPager and TabLayout hold fourteen steps labelled from
 * Utils.menuSai. For steps 2 and 3 it checks the prayer text and translation from Utils.doaSai and
 * doaSaiTrans, and the audio that the start/stop button plays. The page's private mp field is read
 * by reflection, to see the player start on the first tap and be released and cleared on the
 * second.
 */
package com.lanririx.umi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lanririx.umi.R;
import com.lanririx.umi.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SaiManualActivityTest {

    @Test
    public void fourteenStepsShowTheirPrayerAndPlayTheirAudioUntilTappedAgain() {
        // Every media source gets a 400 ms duration and no preparation delay, so the shadow player
        // can start without each raw file being registered.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(400, 0));
        SaiManualActivity activity = Robolectric.setupActivity(SaiManualActivity.class);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(14, pager.getAdapter().getCount());
        assertEquals(14, tabs.getTabCount());
        assertEquals(Utils.menuSai[13], tabs.getTabAt(13).getText().toString());

        int[] audio = {R.raw.sai_bacaan, R.raw.sai_2};
        int[] pages = {2, 3};
        for (int i = 0; i < pages.length; i++) {
            // The looper is idled after the page change, so the page's fragment and view exist
            // before they are read.
            pager.setCurrentItem(pages[i]);
            shadowOf(Looper.getMainLooper()).idle();
            // instantiateItem is used here to fetch the fragment shown at that position.
            SaiFragment page = (SaiFragment) pager.getAdapter().instantiateItem(pager, pages[i]);
            View view = page.getView();
            assertEquals(Utils.doaSai[pages[i]], ((TextView) view.findViewById(R.id.textView)).getText().toString());
            // The translation is stored as HTML and shown as plain text.
            assertEquals(Html.fromHtml(Utils.doaSaiTrans[pages[i]]).toString(),
                    ((TextView) view.findViewById(R.id.transTextView)).getText().toString());

            view.findViewById(R.id.btn_start_stop).performClick();
            MediaPlayer player = ReflectionHelpers.getField(page, "mp");
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
            // Step 2 plays sai_bacaan, and step 3 plays sai_2.
            assertEquals(audio[i], shadowOf(player).getSourceResId());

            view.findViewById(R.id.btn_start_stop).performClick();
            // The second tap clears mp. The END state shows the player it held was released.
            assertNull(ReflectionHelpers.getField(page, "mp"));
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }
}
