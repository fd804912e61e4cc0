/*
 * Robolectric tests that start the game activity and check its layout and the intents its static
 * link and share methods launch. JUnit builds a new test instance for each test method, so every
 * test gets a freshly started activity in the field. Each test calls one static method, then reads
 * the launched intent from the activity's shadow. The share tests go through sharedThroughChooser,
 * which unwraps the chooser and returns the inner send intent for further checks.
 */
package com.lorveria.pippasadventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.AdView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PippasAdventureTest {
    /**
     * setupActivity runs the activity through create, start and resume, so the layout and the
     * static instance checked in launch exist before any test body runs.
     */
    private final PippasAdventure activity = Robolectric.setupActivity(PippasAdventure.class);

    private Intent started() {
        // Each call takes the next recorded start off the shadow's queue, so each launched intent
        // should be read once.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** A chooser with the given title, around a plain-text share whose text holds the score. */
    private Intent sharedThroughChooser(String title) {
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only a match on "4321" is required, the score every share test passes in, so the wording
        // around it can change without breaking these tests.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("4321"));
        return share;
    }

    @Test
    public void launch() {
        assertEquals("Pippa's Adventure", activity.getTitle().toString());
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout game = (FrameLayout) content.getChildAt(0);
        assertTrue(game.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        // The banner sits beside the game frame in the content view at index 1, not inside the
        // frame.
        View ad = content.getChildAt(1);
        assertTrue(ad instanceof AdView);
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        assertEquals(size.x, ad.getLayoutParams().width);
        assertEquals(100, ad.getLayoutParams().height);
        assertSame(activity, PippasAdventure.mInstance);
    }

    @Test
    public void openUrlShowsTheStorePage() {
        PippasAdventure.OpenURL();
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lorveria.pippasadventure",
                intent.getDataString());
    }

    @Test
    public void postMessageSharesTheScore() {
        PippasAdventure.postMessage("4321");
        sharedThroughChooser("Score Share");
    }

    @Test
    public void postAWhatsappSharesTheScoreWithWhatsapp() throws Exception {
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        // Registering the activity and its text/plain send filter lets the package manager resolve
        // a share to that package, and the test then expects the inner intent to name it.
        Shadows.shadowOf(activity.getPackageManager()).addActivityIfNotPresent(whatsapp);
        Shadows.shadowOf(activity.getPackageManager()).addIntentFilterForActivity(whatsapp, filter);
        PippasAdventure.postAWhatsapp("4321");
        assertEquals("com.whatsapp", sharedThroughChooser("Pippa's Adventure Score Share").getPackage());
    }

    @Test
    public void postATweetOpensTheTweetPage() {
        PippasAdventure.postATweet("4321");
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("https://twitter.com/intent/tweet?text="));
        assertTrue(intent.getDataString().contains("4321"));
        // Masking with the flag tests only that bit, so other flags set on the intent do not fail
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void postAFacebookSharesTheScore() {
        PippasAdventure.postAFacebook("4321");
        sharedThroughChooser("Score Share");
    }
}
