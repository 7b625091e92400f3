/*
 * Robolectric tests that check MainActivity's decoded image sizes, its button-to-call navigation,
 * call_view playback and interstitial logging. JUnit builds a new test object for each method, so
 * every test gets a fresh home.
 */
package com.cytalia.goblincall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GoblinCallTest {
    /**
     * setup() drives the activity through create, start and resume, so its views and any startup
     * ad display already exist when a test begins.
     */
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Looks up ids by name at run time so loops can build names such as "button3"; getIdentifier
     * returns 0 for an unknown name.
     */
    private int id(String type, String name){
        return home.getResources().getIdentifier(name, type, home.getPackageName());
    }

    @Test
    public void homeScreenDecodesBackgroundAtQuarterAndButtonsAtHalf(){
        for(String name : new String[]{"imageView", "button1", "button2", "button3", "button4", "button5", "button6", "button7", "button8"}){
            Bitmap bmp = ((BitmapDrawable)((ImageView)home.findViewById(id("id", name))).getDrawable()).getBitmap();
            // All nine views must decode to 400 by 300 pixels; the view name is the failure
            // message, so a failure shows which view broke.
            assertEquals(name, 400, bmp.getWidth());
            assertEquals(name, 300, bmp.getHeight());
        }
    }

    @Test
    public void failedDecodeKeepsTheViewsImage(){
        ImageView background = home.findViewById(R.id.imageView);
        ImageButton button = home.findViewById(R.id.button1);
        Object backgroundImage = background.getDrawable(), buttonImage = button.getDrawable();
        // A view id is passed where an image resource is expected, so decoding fails; the test
        // then requires the same drawable object to remain.
        home.myCommon.drawBigImage(home.getResources(), background, R.id.adView);
        home.myCommon.drawBigImage(home.getResources(), button, R.id.adView);
        assertSame(backgroundImage, background.getDrawable());
        assertSame(buttonImage, button.getDrawable());
    }

    @Test
    public void eachButtonStartsCallViewWithItsClip(){
        for(int n = 1; n <= 8; n++){
            home.findViewById(id("id", "button" + n)).performClick();
            IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
            // getNextStartedActivityForResult also removes the intent it returns, so each pass of
            // the loop sees only the intent from its own click.
            assertEquals(1001, started.requestCode);
            assertEquals(call_view.class.getName(), started.intent.getComponent().getClassName());
            // The expected uri uses the raw resource's numeric id, not its name; for example,
            // button3 must send the integer id of call03.
            assertEquals("android.resource://com.cytalia.goblincall/" + id("raw", "call0" + n),
                    started.intent.getStringExtra("uri"));
        }
    }

    @Test
    public void callViewPlaysTheGivenUri(){
        // The uri is built the same way the home buttons build it, from the package and the
        // numeric raw id.
        String uri = "android.resource://com.cytalia.goblincall/" + R.raw.call03;
        call_view call = Robolectric.buildActivity(call_view.class, new Intent().putExtra("uri", uri)).setup().get();
        VideoView video = call.findViewById(R.id.videoView);
        assertEquals(uri, shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
    }

    @Test
    public void interstitialShowsAtStartAndAgainOnBack(){
        // One "Ads" log after setup means one interstitial showed during startup; the back press
        // must show one more and finish the activity.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        home.onBackPressed();
        assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
        assertTrue(home.isFinishing());
    }
}
