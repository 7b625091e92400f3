/*
 * Clicks one home button, passes the intent that click recorded to a newly built call_view, and
 * prints the uri that was sent next to the uri the video view received.
 */
package com.cytalia.goblincall;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command, not a test: Robolectric hosts MainActivity, the button that -Dbutton
 * names (1 when unset) is tapped, and call_view runs the intent that the tap started.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start(){
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running with -Dbutton=5 gives "button5"; the property is used as given.
        String button = "button" + System.getProperty("button", "1");
        home.findViewById(home.getResources().getIdentifier(button, "id", home.getPackageName())).performClick();
        // Robolectric only records the started intent and launches nothing, so call_view has to be
        // built here from that intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        call_view call = Robolectric.buildActivity(call_view.class, intent).setup().get();
        System.out.println("uri extra:  " + intent.getStringExtra("uri"));
        System.out.println("uri played: " + shadowOf((VideoView)call.findViewById(R.id.videoView)).getVideoURIString());
    }
}
