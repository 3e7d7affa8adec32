/*
 * Checks the main screen's navigation drawer under Robolectric: the toolbar menu button opens and
 * closes it, and its first three entries share the app, rate it and open the licence screen.
 * tapItem builds a fresh ActivityMain on each call, opens the drawer, clicks one list position and
 * returns the next activity intent Robolectric recorded, so each test only inspects an Intent. The
 * licence test then starts ActivityViewLicenseSource with that intent to check its WebView, its
 * asset and both of its back buttons.
 */
package com.zenlalix.a7minworkout.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.zenlalix.a7minutesworkout.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * Store page address the drawer must point to: the share text has to end with it, and the rate
     * intent's data has to equal it exactly.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.zenlalix.a7minutesworkout";

    /** Opens the drawer with the toolbar's menu button and taps the item at position. */
    private static Intent tapItem(int position) {
        // setup() runs the activity through create, start and resume, so its views exist before
        // the drawer is checked.
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        main.findViewById(R.id.toolbar_menu).performClick();
        // The open check comes after TestSupport.drawFrames, so the drawer must report open once
        // frames have been drawn, not at the click itself.
        TestSupport.drawFrames(main);
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));

        ListView items = (ListView) main.findViewById(R.id.left_drawer);
        // The ListView itself is passed as the clicked view, and the position doubles as the id;
        // the tests use 0 for share, 1 for rate and 2 for the licence.
        items.performItemClick(items, position, position);
        // Robolectric returns null here if the click started nothing, and the calling test then
        // fails on its first use of the intent.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void menuButtonTogglesTheDrawer() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        main.findViewById(R.id.toolbar_menu).performClick();
        TestSupport.drawFrames(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.left_drawer).getVisibility());
        main.findViewById(R.id.toolbar_menu).performClick();
        TestSupport.drawFrames(main);
        // Closing leaves the list INVISIBLE, not GONE, so the second toggle must reverse the first
        // one exactly.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.left_drawer).getVisibility());
    }

    @Test
    public void shareSendsATextWithTheStorePage() {
        Intent chooser = tapItem(0);
        // Sharing goes through a chooser, and the actual ACTION_SEND intent travels inside it as
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // endsWith allows any message before the address, as long as the address comes last.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_PAGE));
    }

    @Test
    public void rateOpensTheStorePage() {
        Intent rate = tapItem(1);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());
    }

    @Test
    public void licenceScreenShowsTheLicencePageOnceLoadedAndCloses() throws Exception {
        Intent open = tapItem(2);
        // The licence entry starts the app's own activity by explicit component, and the same
        // intent is reused below to build that activity.
        assertEquals(ActivityViewLicenseSource.class.getName(), open.getComponent().getClassName());

        ActivityViewLicenseSource licence = Robolectric.buildActivity(ActivityViewLicenseSource.class, open).setup().get();
        WebView page = (WebView) licence.findViewById(R.id.webView);
        assertEquals("file:///android_asset/document/license", shadowOf(page).getLastLoadedUrl());
        // The WebView stays hidden until the page has finished loading.
        assertEquals(View.INVISIBLE, page.getVisibility());
        // Robolectric's WebView does not load pages itself, so the test calls the installed
        // client's onPageFinished to stand for the load completing.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.getVisibility());
        // The asset that was shown is read directly to confirm it names the bundled library and
        // its licence.
        try (InputStream in = licence.getAssets().open("document/license")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(text.contains("Picasso") && text.contains("Apache License 2.0"));
        }

        licence.findViewById(R.id.btBack).performClick();
        assertTrue(licence.isFinishing());
        // A second instance is built because the first one is already finishing; both btBack and
        // toolbar_btBack must close the screen.
        ActivityViewLicenseSource again = Robolectric.buildActivity(ActivityViewLicenseSource.class, open).setup().get();
        again.findViewById(R.id.toolbar_btBack).performClick();
        assertTrue(again.isFinishing());
    }
}
