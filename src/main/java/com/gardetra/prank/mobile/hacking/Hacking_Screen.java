/*
 * Plays the bundled hacking video full-screen. When the video completes, it shows the spinner
 * layout and animates the check view, then opens Confirm_Password and finishes itself 1.5 seconds
 * later. Control moves on only through the completion listener, so if the video never completes
 * the screen stays as it is. Because this activity finishes, Back from the next screen skips it.
 */
package com.gardetra.prank.mobile.hacking;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import cdflynn.android.library.checkview.CheckView;

public class Hacking_Screen extends AppCompatActivity {
    RelativeLayout spinnerView;
    CheckView checkView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.hacking_screen);
        this.spinnerView = (RelativeLayout) findViewById(R.id.Spinkit_View);
        this.checkView = (CheckView) findViewById(R.id.check);
        VideoView videoPlayer = (VideoView) findViewById(R.id.video_player);
        // An android.resource URI built from the package name and a raw resource id points
        // VideoView at the file packaged under res/raw.
        videoPlayer.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.hacking));
        videoPlayer.start();
        // The spinner stays hidden until the video completes.
        this.spinnerView.setVisibility(View.GONE);
        videoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                Hacking_Screen.this.spinnerView.setVisibility(View.VISIBLE);
                Hacking_Screen.this.checkView.check();
                // The delay gives the check animation time to play before the next screen opens.
                // Nothing removes the posted runnable, so it still runs if the user leaves during
                // those 1500 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Hacking_Screen.this.startActivity(new Intent(Hacking_Screen.this, Confirm_Password.class));
                        Hacking_Screen.this.finish();
                    }
                }, 1500L);
            }
        });
    }
}
