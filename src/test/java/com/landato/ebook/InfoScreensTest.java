/*
 * Checks the Menu tab's About and Privacy screens and its share, rate and feedback actions. menu
 * copies the settings object from data.json into stored preferences and opens the Menu tab, so the
 * texts shown come from that file. tap clicks an entry and returns the next activity the screen
 * started.
 */
package com.landato.ebook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.landato.ebook.activities.MainActivity;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InfoScreensTest extends AppTestBase {
    /**
     * Store path built from the package id. Both the web share link and the market rate link use
     * it.
     */
    static final String STORE = "details?id=com.landato.ebook";

    /** The main screen on the backend's own settings entry, showing the Menu tab. */
    MainActivity menu() throws Exception {
        // The settings object is re-serialised as JSON text and stored under appSettingsList
        // before the activity is built, so setup already sees it.
        String settings = JsonParser.parseString(Files.readString(Path.of("stubs/server/backend/data.json")))
                .getAsJsonObject().get("settings").toString();
        prefs().edit().putString("appSettingsList", settings).commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.navigation_more).performClick();
        return a;
    }

    static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Intent tap(MainActivity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void aboutPrivacyAndMenuScreens() throws Exception {
        MainActivity a = menu();
        assertEquals("More", String.valueOf(a.getActionBar().getTitle()));
        a.findViewById(R.id.menu_about).performClick();
        assertEquals("About Us", String.valueOf(a.getActionBar().getTitle()));
        assertEquals("A small reader app for free e-books.|Landato|+1 555 0100|support@example.com|https://example.com",
                String.join("|", text(a, R.id.about_description), text(a, R.id.about_developer), text(a, R.id.about_contact),
                        text(a, R.id.about_email), text(a, R.id.about_website)));
        // Goes back through the Menu tab so that the privacy entry is on screen again.
        a.findViewById(R.id.navigation_more).performClick();
        a.findViewById(R.id.menu_privacy).performClick();
        assertEquals("Privacy Policy", String.valueOf(a.getActionBar().getTitle()));
        assertEquals(context.getString(R.string.lists_privacy_text), text(a, R.id.privacy_text));
    }

    @Test
    public void shareRateAndFeedbackStartTheirIntents() throws Exception {
        MainActivity a = menu();
        Intent share = tap(a, R.id.menu_share);
        // Action and type are joined into one string, so a single assertion checks both.
        assertEquals(Intent.ACTION_SEND + " text/plain", share.getAction() + " " + share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/" + STORE));
        // Rate opens the market-scheme link to the same store path, while share ends with the web
        // link.
        assertEquals("market://" + STORE, tap(a, R.id.menu_rate).getDataString());
        // Feedback addresses a mailto intent to the configured email and uses the app name as its
        // subject.
        Intent mail = tap(a, R.id.menu_feedback);
        assertEquals(Intent.ACTION_SENDTO + " mailto:support@example.com", mail.getAction() + " " + mail.getDataString());
        assertEquals(context.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
