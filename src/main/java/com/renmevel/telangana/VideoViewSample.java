/*
 * Plays one YouTube video inside the activity through the YouTube player API. onCreate reads the
 * video from the "VideoUrl" extra and starts player initialization, and the result arrives through
 * the listener methods. On success they load the video; on failure they show a recovery dialog or
 * a toast, and returning from that recovery dialog starts initialization again.
 */
package com.renmevel.telangana;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class VideoViewSample extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    // YouTube Data API developer key
    public static final String YT_API_KEY = "YOUR_YOUTUBE_API_KEY";
    String url = "https://youtu.be/sbC5Eaq8BS4", videoId;

    /**
     * Request code that ties the recovery dialog's result back to onActivityResult.
     */
    private static final int RECOVERY_REQUEST = 1;
    private YouTubePlayerView youTubeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view_sample);
        Bundle extras = getIntent().getExtras();
        videoId = extras.getString("VideoUrl").trim();

        youTubeView = (YouTubePlayerView) findViewById(R.id.player);


        youTubeView.initialize(YT_API_KEY, this);

    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A player restored from saved state keeps what it had, so the video is loaded only on a
        // fresh start.
        if (!wasRestored) {


            player.loadVideo(videoId);

        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
        } else {
            Toast.makeText(this, "Error initializing YouTube player: %s", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for this request code retries, whatever resultCode the recovery screen
        // returned.
        if (requestCode == RECOVERY_REQUEST) {
            // Retry initialization if user performed a recovery action
            getYouTubePlayerProvider().initialize(YT_API_KEY, this);
        }
    }

    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youTubeView;
    }
}
