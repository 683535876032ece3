package com.dralaria.android.islamicprayer;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

/**
 * Plays looping audio while a zoom animation runs, then opens MainActivity when the animation
 * ends.
 */
public class SplashScreen extends AppCompatActivity implements Animation.AnimationListener {
    private MediaPlayer mPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
        RelativeLayout re = findViewById(R.id.re);
        mPlayer= MediaPlayer.create(this, R.raw.bismillah);
        mPlayer.start();
        // Looping keeps the audio going however long the animation lasts. It pauses while the
        // screen is left, stops in onAnimationEnd and is released in onDestroy.
        mPlayer.setLooping(true);
        Animation animZoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        // The activity is its own listener, so onAnimationEnd drives the move to the next screen.
        animZoomIn.setAnimationListener(this);
        re.startAnimation(animZoomIn);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayer.isPlaying()) mPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayer.release();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intent i = new Intent(this,MainActivity.class);
        // Playback is stopped before MainActivity starts, so the audio does not carry over.
        mPlayer.stop();
        startActivity(i);
        // Back from MainActivity leaves the app instead of returning to a spent splash.
        finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


}
