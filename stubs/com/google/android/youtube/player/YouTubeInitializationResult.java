// Stand-in for the YouTube Android Player API (not served here): the stand-in never fails.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.Dialog;

public class YouTubeInitializationResult {
    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new Dialog(activity);
    }
}
