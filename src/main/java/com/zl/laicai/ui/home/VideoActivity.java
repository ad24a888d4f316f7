/*
 * Plays the video at the address in the Intent extra "url" in a VideoView with standard media
 * controls, under a fixed title, and closes on the back button.
 */
package com.zl.laicai.ui.home;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;

/**
 * 广告视频
 */
public class VideoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ((TextView) findViewById(R.id.txt_default_title)).setText("视频");
        findViewById(R.id.img_default_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        VideoView videoView = findViewById(R.id.video_view);
        // The MediaController gives the user play, pause and seek controls over the VideoView.
        videoView.setMediaController(new MediaController(this));
        // Uri.parse needs a non-null string, so the caller must supply "url".
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // VideoView holds the start request until the stream is prepared, so calling it right
        // after setting the URI is enough.
        videoView.start();
    }
}
