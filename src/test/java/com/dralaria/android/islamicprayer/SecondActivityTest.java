/*
 * Robolectric tests of SecondActivity, which is driven by its "category" extra. Each known
 * category is expected to fill images_pager with a Custom_Swipe_Viewpager_Adapter built from a
 * JSON asset; the tests check the page count, the layout id and the first page's text. Other tests
 * cover what happens to the pager when no category matches, when the ad stubs log, and, through a
 * replaced context, the toast and partial list when an entry lacks its key.
 */
package com.dralaria.android.islamicprayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.ApkAssets;
import android.content.res.AssetManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {
    /**
     * The controller is returned before create so each test can choose how far the lifecycle goes;
     * setup() runs it through create, start, resume and visible.
     */
    static ActivityController<SecondActivity> build(String category) {
        return Robolectric.buildActivity(SecondActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecondActivity.class).putExtra("category", category));
    }

    static String text(SecondActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The cast ties these tests to that adapter class, and the method returns null when no adapter
     * was set.
     */
    static Custom_Swipe_Viewpager_Adapter adapter(SecondActivity activity) {
        return (Custom_Swipe_Viewpager_Adapter) ((ViewPager) activity.findViewById(R.id.images_pager)).getAdapter();
    }

    @Test
    public void namazFillsPagesFromNamazJson() {
        SecondActivity activity = build("namaz").setup().get();
        // The counts and titles here follow the JSON assets packaged with the app.
        assertEquals(3, adapter(activity).getCount());
        assertEquals(R.layout.swipe_adapter_layout, adapter(activity).layoutid);
        // findViewById returns the first match in the hierarchy, which is the page the pager adds
        // first, so these are the first entry's texts.
        assertEquals("Takbir", text(activity, R.id.tvtitle));
        assertEquals("اللهُ أَكْبَرُ", text(activity, R.id.tvarabic));
        assertEquals("Allah is the Greatest.", text(activity, R.id.tvenglish));
    }

    @Test
    public void kalmasFillsPagesFromKalmaJson() {
        SecondActivity activity = build("kalmas").setup().get();
        assertEquals(2, adapter(activity).getCount());
        assertEquals(R.layout.swipe_adapter_second_layout, adapter(activity).layoutid);
        assertEquals("First Kalma", text(activity, R.id.tvtitle));
    }

    @Test
    public void surahFillsPagesFromSurahJson() {
        SecondActivity activity = build("surah").setup().get();
        assertEquals(2, adapter(activity).getCount());
        assertEquals("Al-Fatiha", text(activity, R.id.tvtitle));
    }

    @Test
    public void eachDuaTileShowsItsArrayOfDuaJson() {
        DuasMainActivity duas = Robolectric.setupActivity(DuasMainActivity.class);
        int[] tiles = {R.id.lleatanddrink, R.id.llafternamaz, R.id.llmorningevening, R.id.llhealth,
                R.id.lltravelling, R.id.llrain, R.id.llhome, R.id.duaekunoot, R.id.lldressing};
        String[] firstTitles = {"Before eating", "Forgiveness", "Morning", "Visiting the sick",
                "Setting out", "When it rains", "Entering", "Qunoot", "Putting on clothes"};
        for (int i = 0; i < tiles.length; i++) {
            duas.findViewById(tiles[i]).performClick();
            Intent next = shadowOf(duas).getNextStartedActivity();
            // The intent the Dua tile started is replayed unchanged, so SecondActivity gets
            // exactly the extras that tile sent.
            SecondActivity activity = Robolectric.buildActivity(SecondActivity.class, next).setup().get();
            assertEquals(2, adapter(activity).getCount());
            assertEquals(firstTitles[i], text(activity, R.id.tvtitle));
        }
    }

    @Test
    public void unmatchedCategoryLeavesPagerWithoutAdapter() {
        // "duas" is not one of the expected categories, so the pager is expected to stay without
        // an adapter.
        assertNull(adapter(build("duas").setup().get()));
    }

    @Test
    public void bannerIsRequestedAndInterstitialShowsOnceLoaded() {
        // Only create runs here: the banner's request should already be logged, but no
        // interstitial should be shown yet.
        ActivityController<SecondActivity> controller = build("namaz").create();
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        controller.start().resume().visible();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void badEntryShowsToastAndKeepsPagesBeforeIt() throws Exception {
        // An assets-only apk whose kalma.json has a good entry, then one without " title".
        File apk = File.createTempFile("assets", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/kalma.json"));
            // Java's UTF_16 writes a byte-order mark and big-endian units, and the count of 1
            // below needs the first entry to parse, so the activity's reading must accept this
            // encoding.
            zip.write("[{\" title\":\"A\",\"arabic\":\"b\",\"english\":\"c\"},{\"arabic\":\"x\"}]"
                    .getBytes(StandardCharsets.UTF_16));
        }
        AssetManager assets = new AssetManager.Builder().addApkAssets(ApkAssets.loadFromPath(apk.getPath())).build();
        SecondActivity activity = build("kalmas").setup().get();
        // The context is swapped after setup, so the first load used the app's own assets and only
        // the next getKalma call reads the temporary apk.
        activity.context = new ContextWrapper(activity) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        activity.getKalma();
        assertEquals("Enter a valid input..!", ShadowToast.getTextOfLatestToast());
        // One page means the good entry read before the failing one is kept, not thrown away.
        assertEquals(1, adapter(activity).getCount());
    }
}
