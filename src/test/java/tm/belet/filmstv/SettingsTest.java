/*
 * Exercises the Settings tab of HomeActivity against StandIn's server, with a fresh phone signed
 * in and Settings opened before each test. Language changes restart through StartActivity, so
 * those tests rebuild Home and reassign the home field, which tabs and text read from. Log out is
 * checked at the UI, in the token store and in Utils, and then through a cold start.
 */
package tm.belet.filmstv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tm.belet.films.presentation.activities.WebViewActivity;
import tm.belet.filmstv.belet.Utils;
import tm.belet.filmstv.stub.StandIn;
import tm.belet.filmstv.ui.activities.StartActivity;
import tm.belet.filmstv.ui.home.HomeActivity;
import tm.belet.filmstv.ui.register.RegisterActivity;
import tm.belet.filmstv.ui.setting.fragment.LogOutFragment;

/** The Settings tab: device info with the account's phone, the language switch, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Incremented before each sign-in so each test signs in as the next number.
     */
    private static long phone = 99361000060L;
    /**
     * Replaced whenever a test reopens Settings; the tabs and text helpers always read the current
     * one.
     */
    private HomeActivity home;

    @BeforeClass
    public static void standIn() {
        StandIn.start();
    }

    @Before
    public void openSettings() throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), ++phone);
        home = settings();
    }

    @Test
    public void deviceInfoShowsTheAccountAndThisDeviceAndOpensTheSpeedTest() throws Exception {
        // The account line fills in after the profile call, so the test waits for it to show the
        // signed-in phone.
        assertTrue(StandIn.waitFor(() -> text(R.id.infoAccount).equals(String.valueOf(phone)), 10));
        // The device line begins with manufacturer, device and model, each followed by ", ", so
        // only the prefix is compared.
        assertTrue(text(R.id.infoDevice).startsWith(Build.MANUFACTURER + ", " + Build.DEVICE + ", " + Build.MODEL + ", "));
        assertEquals("3.9.1 (62)", text(R.id.infoApp));
        assertEquals(String.valueOf(phone), Utils.INSTANCE.getPhone());

        home.findViewById(R.id.speed_test).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // The speed test page is titled with internet_speed_test, and its WebView is the first
        // child of the content view.
        assertEquals(home.getString(R.string.internet_speed_test), web.getTitle().toString());
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://nettest.example", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void switchingLanguageRestartsTheAppInItAndKeepsIt() throws Exception {
        // Turkmen is the default, so the first tab reads "Enjam barada" before any switch.
        assertEquals("Enjam barada", tabs().getTabAt(0).getText().toString());
        // Picking Russian stores "ru", finishes Home and starts StartActivity so the app reloads
        // in the new language.
        home.findViewById(R.id.russian).performClick();
        assertEquals("ru", Utils.INSTANCE.getLang());
        assertTrue(home.isFinishing());
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());

        home = settings();
        assertEquals("Об устройстве", tabs().getTabAt(0).getText().toString());
        // The stored language survives the rebuild, and its button shows as selected.
        assertTrue("Russian is the chosen one", home.findViewById(R.id.russian).isSelected());
        home.findViewById(R.id.turkmen).performClick();
        // Switching back to Turkmen and rebuilding restores the original tab text.
        home = settings();
        assertEquals("Enjam barada", tabs().getTabAt(0).getText().toString());
    }

    @Test
    public void logOutConfirmedReturnsToSignInAndARestartStaysThere() throws Exception {
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(2);
        StandIn.pass(1);
        TextView yes = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LogOutFragment)
                .findFirst().get().requireView().findViewById(R.id.turkmen);
        assertEquals(home.getString(R.string.yes), yes.getText().toString());
        yes.performClick();
        assertTrue(StandIn.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, 10));
        assertEquals(RegisterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(StandIn.token(home));
        // Log out also clears the stored token and Utils' phone.
        assertEquals("", Utils.INSTANCE.getPhone());

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // With no token, the splash sends the user to sign-in after its delay; 2.5 seconds covers
        // it.
        StandIn.pass(2.5);
        assertEquals(RegisterActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    /** Home, as the splash opens it, with its Settings tab chosen from the menu. */
    private HomeActivity settings() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Two seconds for Home to load, then the profile button opens Settings.
        StandIn.pass(2);
        activity.findViewById(R.id.btn_profile_setting).performClick();
        StandIn.pass(1);
        return activity;
    }

    private TabLayout tabs() {
        return home.findViewById(R.id.tab_layout);
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
