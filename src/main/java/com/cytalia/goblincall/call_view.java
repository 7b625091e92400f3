/*
 * Creates the call screen from its layout, sets the intent's uri string as the video source and
 * starts playback. Nothing is saved across recreation, so onCreate runs again and the clip
 * restarts from the beginning.
 */
package com.cytalia.goblincall;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

/**
 * Call screen: plays the clip whose uri MainActivity passes as a string under the key "uri".
 */
public class call_view extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_view);
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("uri")));
        videoView.start();
    }
}
