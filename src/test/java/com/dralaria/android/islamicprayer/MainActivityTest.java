/*
 * Clicks MainActivity's four tiles in turn and checks the target class and "category" extra of
 * each started intent.
 */
package com.dralaria.android.islamicprayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachTileOpensItsScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        int[] tiles = {R.id.llnamaz, R.id.llkalmas, R.id.llsurah, R.id.llduas};
        String[] categories = {"namaz", "kalmas", "surah", null};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            // Each click starts exactly one activity and this call removes it from the queue, so
            // every pass sees its own tile's intent.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // A null category marks the Duas tile, which goes to DuasMainActivity and carries no
            // extra.
            Class<?> screen = categories[i] == null ? DuasMainActivity.class : SecondActivity.class;
            assertEquals(screen.getName(), next.getComponent().getClassName());
            assertEquals(categories[i], next.getStringExtra("category"));
        }
    }
}
