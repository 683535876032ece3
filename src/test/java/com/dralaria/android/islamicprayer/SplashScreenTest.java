/*
 * Checks the splash screen's sound and its hand-off to MainActivity. The player made in onCreate
 * should play and loop while the zoom runs. When the zoom ends, the sound should stop,
 * MainActivity should start and the splash should finish. A second test leaves early to check that
 * pause and resume follow the sound and that destroy releases the player, which is read through
 * its private mPlayer field.
 */
package com.dralaria.android.islamicprayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private ActivityController<SplashScreen> create() {
        // The host's part: Robolectric plays no media until it is told about it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + "com.dralaria.android.islamicprayer/" + R.raw.bismillah), new MediaInfo(1000, 0));
        return Robolectric.buildActivity(SplashScreen.class).create();
    }

    @Test
    public void soundLoopsDuringZoomThenMainActivityOpens() {
        ActivityController<SplashScreen> controller = create();
        // The player is found by its field name, so renaming mPlayer breaks both tests.
        MediaPlayer player = ReflectionHelpers.getField(controller.get(), "mPlayer");
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        // No start yet: the hand-off waits for the zoom, not for onCreate.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        controller.start().resume().visible(); // the looper idles: the zoom runs to its end

        // STOPPED, not END, shows that the player is stopped but not released at the hand-off.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());
        assertEquals(MainActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing()); // back from MainActivity leaves the app
    }

    @Test
    public void leavingBeforeTheZoomEndsPausesTheSoundAndBackFreesIt() {
        ActivityController<SplashScreen> controller = create().start().resume();
        MediaPlayer player = ReflectionHelpers.getField(controller.get(), "mPlayer");
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());
        controller.pause().stop().destroy();
        // END is the state after release, so destroy is expected to release the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
