/*
 * Runs HomeActivity in a landscape television configuration under Robolectric against StandIn and
 * covers what happens after sign-in: device registration, row loading and paging, category
 * switching, kids mode with its PIN, sign-out on a refused refresh, the error screen's retry,
 * token refresh, recreation and the update prompt. Each test builds the activity through open,
 * which also reports window focus and lets three seconds pass. closeHome tears that same
 * controller down after every test, so every test must call open before it ends. Rows are read
 * straight from the rows fragment's root adapter as ListRow headers and MovieResp names. Keys go
 * through the view root, as the remote's do.
 */
package tm.belet.filmstv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.leanback.widget.ListRow;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipInputStream;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import tm.belet.filmstv.belet.Utils;
import tm.belet.filmstv.domain.model.MovieResp;
import tm.belet.filmstv.stub.StandIn;
import tm.belet.filmstv.ui.activities.UpdateActivity;
import tm.belet.filmstv.ui.error.ErrorFragment;
import tm.belet.filmstv.ui.home.HomeActivity;
import tm.belet.filmstv.ui.home.HomeFragment;
import tm.belet.filmstv.ui.kids.PinFragment;
import tm.belet.filmstv.ui.presenter.ContinuePresenter;
import tm.belet.filmstv.ui.presenter.ItemPresenter;
import tm.belet.filmstv.ui.presenter.RankPresenter;
import tm.belet.filmstv.ui.register.RegisterActivity;

/** Home after sign-in: session start, rows, categories, kids mode, the error screen, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class HomeTest {
    /**
     * Kept so closeHome can tear the activity down and recreate can replace it; JUnit makes a new
     * instance per test, so it is null until open runs.
     */
    private ActivityController<HomeActivity> controller;
    /**
     * Must be read again from controller after recreate, because recreation builds a new activity
     * instance.
     */
    private HomeActivity home;

    @BeforeClass
    public static void standIn() {
        StandIn.start();
    }

    @After
    public void closeHome() {
        // Steps through the lifecycle in order so the activity's teardown code runs before the
        // next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void afterSignInHomeShowsRowsContinueFirstAndLoadsMoreAtARowsEnd() throws Exception {
        // This overload returns the token, which the raw call below needs; null is passed as the
        // third argument here, while another test passes a separate value.
        String token = StandIn.signIn(RuntimeEnvironment.getApplication(), 99361000021L, null);
        // Watch time is posted before home opens, so the continue row has this film when rows
        // load.
        StandIn.call("POST", "api/v1/users/watch-time?movie_id=101&watch_time=600&season_id=0&play_time=600", null, token);
        // Paid status is set before open, so the session-start answer already carries it.
        StandIn.setPaid(99361000021L, true);
        open(null);

        // Session start registers the device under "TV " followed by the build model.
        assertEquals("TV " + Build.MODEL, StandIn.deviceModel(99361000021L));
        assertTrue("the refresh answer's check_ip is kept", Utils.INSTANCE.isPaid());
        // The first three headers must come in this order, and the presenters checked below differ
        // per row: continue, plain item and ranked.
        assertEquals(List.of("Dowam et", "Premýeralar", "Iň gowulary"), titles().subList(0, 3));
        assertEquals(List.of("The Silk Road Caravan"), names(0));
        assertTrue(row(0).getAdapter().getPresenter(null) instanceof ContinuePresenter);
        assertTrue(row(1).getAdapter().getPresenter(null) instanceof ItemPresenter);
        assertTrue(row(2).getAdapter().getPresenter(null) instanceof RankPresenter);
        assertEquals("The Silk Road Caravan", text(R.id.film_name));
        // The current drawable is kept so the change after focus moves can be detected.
        Object background = ((ImageView) home.findViewById(R.id.film_img)).getDrawable();

        // Two downs move focus off the continue row; the name, age and rating fields follow the
        // focused card.
        press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("Karakum Stories", text(R.id.film_name));
        assertEquals("12+", text(R.id.film_age));
        assertEquals("7.8", text(R.id.filmRatingIMDB));
        StandIn.pass(1.5);
        // One and a half seconds lets the new card's background fade in before the comparison.
        assertNotEquals("the card's background fades in", background, ((ImageView) home.findViewById(R.id.film_img)).getDrawable());

        press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT);
        StandIn.pass(1);
        // Two rights in, the row still holds its first page of 6, so no further page has been
        // asked for yet.
        assertEquals("not yet near the end", 6, names(2).size());
        // Keys are dispatched with no time between them, so reselection happens while the next
        // page is still loading.
        for (int code : new int[] {KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT}) {
            dispatch(code);
        }
        assertTrue(StandIn.waitFor(() -> names(2).size() == 8, 5));
        StandIn.pass(1);
        // Six cards plus one page of two makes 8, and 8 distinct names shows that the reselection
        // did not append the page twice.
        assertEquals("reselecting while more load asks once", 8, new HashSet<>(names(2)).size());
        // Loading more keeps the selection on the fourth card, index 3, instead of moving it.
        assertEquals(names(2).get(3), text(R.id.film_name));
    }

    @Test
    public void aCategoryReloadsTheRowsForItsType() throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), 99361000022L, null);
        open(null);
        // Every row's list gets checked, not just the first, so each row must hold only the
        // serial.
        pickCategory(R.string.serial);
        assertTrue(StandIn.waitFor(() -> names(0).equals(List.of("Karakum Stories")), 5));
        assertEquals(home.getString(R.string.serial), text(R.id.category_text));
        // The progress bar must be gone and the rows shown again once the category's rows load.
        assertTrue(StandIn.waitFor(() -> home.findViewById(R.id.progress_bar).getVisibility() == View.GONE, 5));
        assertEquals(View.VISIBLE, ((HomeFragment) home.getCurrentFragment()).getRowsFragment().getView().getVisibility());
        for (int i = 0; i < titles().size(); i++) {
            assertEquals(List.of("Karakum Stories"), names(i));
        }

        pickCategory(R.string.film);
        assertTrue(StandIn.waitFor(() -> names(0).equals(List.of("The Silk Road Caravan", "Lemon Summer")), 5));
        // Two downs reach the next row, and three rights run to its end, which makes that row load
        // more.
        press(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT);
        StandIn.pass(1);
        assertEquals("at the Top row's end", "Night Shift", text(R.id.film_name));
        // The order is kept and each film appears once, so the loaded page is appended without
        // repeating cards.
        assertEquals("loading more keeps to films, each once", List.of("The Silk Road Caravan", "Lemon Summer", "Mountain Echo", "Night Shift"), names(1));
    }

    @Test
    public void kidsModeMakesItsPinThenLeavesOnlyWithThatPin() throws Exception {
        long phone = 99361000023L;
        StandIn.signIn(RuntimeEnvironment.getApplication(), phone, null);
        open(null);
        home.findViewById(R.id.btn_mode).performClick();
        StandIn.pass(0.5);
        // Each dialog step clicks a text inside the latest dialog, followed by half a second for
        // the next dialog to show.
        click(home.getString(R.string.yes_contiue));
        StandIn.pass(1);
        assertNull("no PIN yet: the stand-in answers 18", StandIn.pinFor(phone));
        click(home.getString(R.string.get_it));
        // Pressing get_it is what makes the server create the PIN, so it is awaited here.
        assertTrue(StandIn.waitFor(() -> StandIn.pinFor(phone) != null, 5));
        StandIn.pass(0.5);
        click(home.getString(R.string.understandably));
        assertTrue(StandIn.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, 5));

        // Kids mode starts a new HomeActivity; it replaces home and controller.
        open(shadowOf(home).getNextStartedActivity());
        assertEquals(2, Utils.INSTANCE.deviceMode());
        assertEquals(View.GONE, home.findViewById(R.id.btn_category).getVisibility());
        assertFalse(titles().isEmpty());
        // Every card in every row must be one of the three kids titles.
        for (int i = 0; i < titles().size(); i++) {
            assertTrue(names(i).stream().allMatch(n -> List.of("Little Camel", "Horses of the Steppe", "Stars over Merv").contains(n)));
        }

        home.findViewById(R.id.btn_mode).performClick();
        StandIn.pass(0.5);
        click(home.getString(R.string.exit));
        StandIn.pass(0.5);
        // Leaving kids mode asks for the PIN in a fragment found by its tag.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("PinFragment") instanceof PinFragment);
        String pin = StandIn.pinFor(phone);
        // Picks a five-digit code that always differs from the stored PIN, whatever that PIN is.
        type(pin.equals("00000") ? "11111" : "00000");
        assertTrue(StandIn.waitFor(() -> home.findViewById(R.id.error_otp).getVisibility() == View.VISIBLE, 5));
        assertEquals(home.getString(R.string.error_code), text(R.id.error_otp));
        assertNull("19: a wrong PIN keeps kids mode", shadowOf(home).peekNextStartedActivity());

        for (int i = 0; i < 5; i++) {
            // Five deletes clear the five wrong digits before the real PIN is typed.
            press(KeyEvent.KEYCODE_DEL);
        }
        type(pin);
        assertTrue(StandIn.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, 5));
        open(shadowOf(home).getNextStartedActivity());
        assertEquals(1, Utils.INSTANCE.deviceMode());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_category).getVisibility());
    }

    @Test
    public void kidsModeOnADeviceTheSessionIsNotForSignsOut() throws Exception {
        // Signs in with a third argument different from the null used elsewhere; entering kids
        // mode must then end in sign-out.
        StandIn.signIn(RuntimeEnvironment.getApplication(), 99361000024L, "0ther0device0024");
        open(null);
        // A phone is stored after open, so clearing on sign-out shows up as an empty string.
        Utils.INSTANCE.savePhone("99361000024");
        home.findViewById(R.id.btn_mode).performClick();
        StandIn.pass(0.5);
        click(home.getString(R.string.yes_contiue));
        assertTrue("16", StandIn.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, 5));
        assertEquals(RegisterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The activity finishes itself along with starting registration.
        assertTrue(home.isFinishing());
        assertEquals("stored data is cleared", "", Utils.INSTANCE.getPhone());
    }

    @Test
    public void aRefusedRefreshSignsOut() throws Exception {
        // Tokens are stored directly, without a sign-in, and the refresh token is one the server
        // refuses, so session start must sign out.
        StandIn.keep(RuntimeEnvironment.getApplication(), "not.a.token", "unknown-refresh-token");
        Utils.INSTANCE.savePhone("99361000024");
        open(null);
        assertEquals(RegisterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertEquals("", Utils.INSTANCE.getPhone());
    }

    @Test
    public void theErrorScreenRetriesTheSessionStartOrTheRows() throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), 99361000025L, null);
        // Calls fail while down; the finally block turns the server back on even when an assertion
        // fails, so later tests start with calls working.
        StandIn.STUB.down(true);
        try {
            open(null);
            // The message tail differs per failing step: route 1 is session start and route 2 is
            // the rows, so retry must repeat the step that failed.
            assertTrue(error().getBinding().message.getText().toString().endsWith("error route 1"));
            assertEquals(0, titles().size());
            StandIn.STUB.down(false);
            error().getBinding().btnRetry.performClick();
            assertTrue(StandIn.waitFor(() -> titles().size() >= 3, 5));
            // A successful retry also removes the error fragment.
            assertNull(home.getSupportFragmentManager().findFragmentByTag("ErrorFragment"));

            StandIn.STUB.down(true);
            pickCategory(R.string.film);
            assertTrue(StandIn.waitFor(() -> error() != null, 5));
            assertTrue(error().getBinding().message.getText().toString().endsWith("error route 2"));
            StandIn.STUB.down(false);
            error().getBinding().btnRetry.performClick();
            assertTrue(StandIn.waitFor(() -> error() == null && names(0).equals(List.of("The Silk Road Caravan", "Lemon Summer")), 5));
        } finally {
            StandIn.STUB.down(false);
        }
    }

    @Test
    public void anExpiredTokenIsRefreshedBeforeTheCallAndARefusedRefreshLogsOut() throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), 99361000026L, null);
        // A two-second token lifetime means that after pass(2) the token has expired before the
        // next call.
        StandIn.setTokenSeconds(2);
        try {
            open(null);
            StandIn.pass(2);
            String expired = StandIn.token(home);
            pickCategory(R.string.serial);
            assertTrue(StandIn.waitFor(() -> names(0).equals(List.of("Karakum Stories")), 5));
            // The category load must refresh first, so the stored token is no longer the expired
            // one.
            assertNotEquals(expired, StandIn.token(home));

            StandIn.pass(3);
            // After the token expires again, the refresh token is swapped for one the server
            // refuses, so the next call's refresh fails.
            StandIn.keep(home, StandIn.token(home), "refused-refresh-token");
            pickCategory(R.string.film);
            assertTrue(StandIn.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, 5));
            assertEquals(RegisterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // A refused refresh clears the stored token along with starting registration.
            assertNull(StandIn.token(home));
        } finally {
            // The lifetime is restored even on failure, so later tests get long-lived tokens.
            StandIn.setTokenSeconds(3600);
        }
    }

    @Test
    public void eachTabSurvivesTheActivityBeingRecreated() throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), 99361000029L, null);
        open(null);
        for (int tab : new int[] {R.id.btn_favorite, R.id.btn_search, R.id.btn_profile_setting}) {
            // Each tab is opened and then the activity is recreated; home is re-read because
            // recreate builds a new instance.
            home.findViewById(tab).performClick();
            StandIn.pass(1);
            controller.recreate();
            home = controller.get();
            StandIn.pass(2);
            // After recreation the current fragment is HomeFragment, whichever tab was open.
            assertTrue(home.getCurrentFragment() instanceof HomeFragment);
        }
    }

    @Test
    public void anOutdatedVersionOpensTheUpdateScreenWhoseOkDownloadsAndInstalls() throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), 99361000027L, null);
        // A higher version than the one restored in finally makes session start open the update
        // screen.
        StandIn.setVersion(63, "3.9.2");
        try {
            open(null);
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
            // The update screen opens on top of home, and home's rows still load.
            assertFalse("Home loads behind it", titles().isEmpty());

            UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, next).setup().get();
            StandIn.STUB.down(true);
            try {
                update.findViewById(R.id.btn_ok).performClick();
                StandIn.pass(2);
                // With the server down, the download fails and no install intent is started.
                assertNull("a failed download installs nothing", shadowOf(update).peekNextStartedActivity());
            } finally {
                StandIn.STUB.down(false);
            }
            update.findViewById(R.id.btn_ok).performClick();
            assertTrue(StandIn.waitFor(() -> shadowOf(update).peekNextStartedActivity() != null, 10));
            Intent install = shadowOf(update).getNextStartedActivity();
            // The install intent is a view action on the app's content provider URI for the
            // downloaded file.
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("content://tm.belet.filmstv.provider/downloads/BeletFilmTV.apk", install.getData().toString());
            // The downloaded file lands in the external files directory; it is read as a zip, and
            // its first entry must carry the newer version string.
            try (ZipInputStream apk = new ZipInputStream(new FileInputStream(new File(update.getExternalFilesDir(null), "BeletFilmTV.apk")))) {
                assertEquals("update.txt", apk.getNextEntry().getName());
                assertTrue(new String(apk.readAllBytes(), StandardCharsets.UTF_8).contains("version 3.9.2"));
            }

            UpdateActivity later = Robolectric.buildActivity(UpdateActivity.class, next).setup().get();
            // Cancel on a fresh update screen built from the same intent only finishes it.
            later.findViewById(R.id.btn_cancel).performClick();
            assertTrue(later.isFinishing());
        } finally {
            StandIn.setVersion(62, "3.9.1");
        }
    }

    private void open(Intent intent) throws Exception {
        controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        // Window focus is reported to the activity, as a device would once the window shows, so
        // focus and key handling behave as on a TV.
        controller.windowFocusChanged(true);
        home = controller.get();
        // Three seconds lets session start and the first rows load.
        StandIn.pass(3);
    }

    private void pickCategory(int name) throws Exception {
        home.findViewById(R.id.btn_category).performClick();
        StandIn.pass(0.5);
        // The category name is clicked inside the dialog that btn_category opened.
        click(home.getString(name));
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // The size is read on every pass, so the list matches the adapter at the moment of
        // reading.
        for (int i = 0; i < ((HomeFragment) home.getCurrentFragment()).getRowsFragment().getRootAdapter().size(); i++) {
            titles.add(row(i).getHeaderItem().getName());
        }
        return titles;
    }

    private ListRow row(int index) {
        // The cast throws if a row in the root adapter is not a ListRow.
        return (ListRow) ((HomeFragment) home.getCurrentFragment()).getRowsFragment().getRootAdapter().get(index);
    }

    private List<String> names(int row) {
        ListRow listRow = row(row);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < listRow.getAdapter().size(); i++) {
            // Every card in a row is expected to be a MovieResp; any other item makes the cast
            // throw.
            names.add(((MovieResp) listRow.getAdapter().get(i)).getName());
        }
        return names;
    }

    private ErrorFragment error() {
        // Returns null while no error is shown, which the waits above test for.
        return (ErrorFragment) home.getSupportFragmentManager().findFragmentByTag("ErrorFragment");
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Remote keys, as the TV's input goes: through the window, then focus moves. */
    private void press(int... codes) throws Exception {
        for (int code : codes) {
            dispatch(code);
            StandIn.pass(0.3);
        }
    }

    /** One remote key, down and up, with no time let pass after it. */
    private void dispatch(int code) {
        // Input goes through ViewRootImpl, so focus search and view key listeners run as for
        // hardware keys, not only the activity's own key handling.
        home.getWindow().getDecorView().getViewRootImpl().dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        home.getWindow().getDecorView().getViewRootImpl().dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    private void type(String digits) throws Exception {
        for (char c : digits.toCharArray()) {
            // Digit key codes are consecutive, so '7' gives KEYCODE_0 + 7, which is KEYCODE_7.
            press(KeyEvent.KEYCODE_0 + c - '0');
        }
    }

    /** Clicks the text shown in the latest dialog. */
    private void click(String text) throws Exception {
        // Only the latest dialog is searched, and a missing text fails the assertion named by that
        // text instead of throwing.
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text, found);
        found.performClick();
        StandIn.pass(0.5);
    }

    private static View find(View view, String text) {
        // Unlike the search in DetailTest, this one does not skip views that are not visible.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
