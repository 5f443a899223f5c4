/*
 * Walks each playback path through the real activities under Robolectric, with StandIn's server
 * answering the network calls: HomeActivity loads, DetailActivity is built for a film id, its play
 * button's started intent is captured, and PlayerActivity is built from it. The helpers are meant
 * to be used in that order (home, detail, play, open, leave), each letting time pass so network
 * replies and main-looper timers can land. Results are checked both on screen and at the server,
 * through StandIn.watched, which holds the position the player reported for the signed-in phone.
 */
package tm.belet.filmstv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.leanback.widget.ArrayObjectAdapter;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import tm.belet.filmstv.belet.Utils;
import tm.belet.filmstv.domain.model.Episode;
import tm.belet.filmstv.domain.model.MovieResp;
import tm.belet.filmstv.domain.model.Trailer;
import tm.belet.filmstv.stub.StandIn;
import tm.belet.filmstv.ui.activities.NotPaidActivity;
import tm.belet.filmstv.ui.custom.PagingHomeListRow;
import tm.belet.filmstv.ui.detail.DetailActivity;
import tm.belet.filmstv.ui.home.HomeActivity;
import tm.belet.filmstv.ui.home.HomeFragment;
import tm.belet.filmstv.ui.player.PlayerActivity;
import tm.belet.filmstv.ui.player.PlayerFragment;

/** Play behind the paid check, and the player against the stand-in's files, rows and reports. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Bumped before each test's sign-in, so the first number used is one above this value; the
     * tests read it back as the current user's phone.
     */
    private static long phone = 99361000030L;

    /**
     * StandIn.start has an empty body; calling it forces StandIn's static initializer, which
     * starts the stub server and points the app at it through the belet.api system property.
     */
    @BeforeClass
    public static void standIn() {
        StandIn.start();
    }

    @Before
    public void signIn() throws Exception {
        // Signs out first and then signs in with the stub's one-time code, so the stored tokens
        // belong to this test's phone.
        StandIn.signIn(RuntimeEnvironment.getApplication(), ++phone);
    }

    @Test
    public void paidFilmResumesAtTheSavedPositionAndLeavingFeedsTheContinueRow() throws Exception {
        // Paid status is set at the server before anything loads; without it the play button leads
        // to NotPaidActivity, as the unpaid test shows.
        StandIn.setPaid(phone, true);
        home();
        ActivityController<PlayerActivity> player = open(play(detail(101)));
        PlayerFragment fragment = fragment(player);
        // Source 1 is the one expected to be selected when the stored quality setting is 1.
        assertTrue("the HD source, as quality 1 asks", fragment.getVideoSources().get(1).getSelected());
        assertTrue("the similar row", StandIn.waitFor(() -> fragment.getListRowAdapter().size() > 0, 10));
        // Each right press seeks forward; from the start, three presses and leaving report 30
        // seconds, so one press is 10 seconds (3 × 10 = 30).
        for (int i = 0; i < 3; i++) key(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        leave(player);
        assertTrue(reported(101, 30.0));

        // Home is rebuilt after the report so its continue row is fetched fresh; the row adapter
        // is captured now so the final wait sees it change in place.
        HomeActivity home = home();
        // The continue row is the first row, index 0, of the rows fragment under nav_fragments.
        ArrayObjectAdapter continueRow = ((PagingHomeListRow) ((HomeFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.nav_fragments)).getRowsFragment().getAdapter().get(0)).getArrayObjectAdapter();
        player = open(play(detail(101)));
        // The resumed position is in milliseconds: the 30.0 seconds reported earlier come back as
        // 30000.
        assertEquals(30000L, fragment(player).getWatchTime());
        // One more 10-second press from 30 gives the 40 checked at the server and then in the home
        // row.
        key(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        leave(player);
        assertTrue(reported(101, 40.0));
        // The row item's watch_time is in seconds, so it matches the 40.0 reported, not 40000.
        assertTrue(StandIn.waitFor(() -> ((MovieResp) continueRow.get(0)).getWatch_time() == 40, 10));
    }

    @Test
    public void theGearSetsQualityAudioSubtitlesAndSpeed() throws Exception {
        StandIn.setPaid(phone, true);
        home();
        ActivityController<PlayerActivity> player = open(play(detail(101)));
        // The up key is sent first; the gear is then found by its content description, not by
        // text.
        key(player, KeyEvent.KEYCODE_DPAD_UP);
        click(player, player.get().getString(R.string.settings), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        String russian = player.get().getString(R.string.ru), english = player.get().getString(R.string.en);
        // Menu names and choices alternate: each category is opened and then its option is
        // clicked, with half a second passing after every click.
        for (String text : new String[] {player.get().getString(R.string.video), "Auto", player.get().getString(R.string.audio), russian,
                player.get().getString(R.string.subtitle), english, player.get().getString(R.string.speed), "1.5x"}) {
            click(player, text, View.FIND_VIEWS_WITH_TEXT);
        }
        assertTrue("the Auto source plays", fragment(player).getVideoSources().get(0).getSelected());
        // Choosing Auto stores quality 0, the index of the Auto source.
        assertEquals(0, Utils.INSTANCE.quality());
        for (String shown : new String[] {russian, english, "1.5x"}) {
            ArrayList<View> views = new ArrayList<>();
            player.get().getWindow().getDecorView().findViewsWithText(views, shown, View.FIND_VIEWS_WITH_TEXT);
            // Each chosen value must show up first as the description line of its guided action,
            // which is how the gear menu shows the current choice.
            assertEquals(R.id.guidedactions_item_description, views.get(0).getId());
        }
        leave(player);
    }

    @Test
    public void unpaidPlayOpensTheNotPaidScreenWhileATrailerPlays() throws Exception {
        // There is no setPaid here, so this test's fresh phone plays as unpaid.
        home();
        DetailActivity detail = detail(101);
        // For an unpaid user the captured intent targets NotPaidActivity instead of the player.
        Intent notPaid = play(detail);
        assertEquals(NotPaidActivity.class.getName(), notPaid.getComponent().getClassName());
        NotPaidActivity screen = Robolectric.buildActivity(NotPaidActivity.class, notPaid).setup().get();
        // Skipping only closes the not-paid screen; the detail page stays for the trailer button.
        screen.findViewById(R.id.btn_skip).performClick();
        assertTrue(screen.isFinishing());

        detail.findViewById(R.id.btn_trailers).performClick();
        ActivityController<PlayerActivity> trailer = Robolectric.buildActivity(PlayerActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        // Two seconds let the trailer list arrive; the first entry is marked as the one playing.
        StandIn.pass(2);
        Trailer shown = (Trailer) fragment(trailer).getListRowAdapter().get(0);
        assertEquals("silkroad101", shown.getYoutubeId());
        assertTrue(shown.getPlayingNow());
        leave(trailer);
        // Leaving a trailer must leave the server with no position for film 101.
        assertNull("a trailer reports no watch time", StandIn.watched(phone, 101));
    }

    @Test
    public void anEpisodeListsItsSeasonAndNextSwitchesToTheFollowingOne() throws Exception {
        StandIn.setPaid(phone, true);
        home();
        // Film 105 plays as a series; its season row fills with three episodes, and the first is
        // marked as playing.
        ActivityController<PlayerActivity> player = open(play(detail(105)));
        ArrayObjectAdapter row = fragment(player).getListRowAdapter();
        assertTrue(StandIn.waitFor(() -> row.size() == 3, 10));
        assertTrue(((Episode) row.get(0)).getPlayingNow());
        assertEquals("Episode 3. The wedding", ((Episode) row.get(2)).getName());

        key(player, KeyEvent.KEYCODE_MEDIA_NEXT);
        // The next key moves playback to episode 5002 and moves the playing mark to row index 1.
        assertTrue(StandIn.waitFor(() -> fragment(player).getMovieId() == 5002 && ((Episode) row.get(1)).getPlayingNow(), 10));
        // No time was sought in 5001, so the switch reports 0.0 seconds for it.
        assertTrue("the switch reports the episode left", reported(5001, 0.0));
        leave(player);
    }

    @Test
    public void aRefusedFileClosesThePlayerWithItsMessage() throws Exception {
        StandIn.setPaid(phone, true);
        home();
        // Paid while home loads, unpaid by the time the detail page and player ask, so the server
        // refuses the file.
        StandIn.setPaid(phone, false);
        // The player is built here rather than through open, which would wait for a video that is
        // never resolved.
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, play(detail(101))).setup();
        assertTrue(StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null, 10));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("A subscription is needed to watch this", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // Confirming the dialog finishes the player.
        dialog.findViewById(R.id.button_yes).performClick();
        assertTrue(player.get().isFinishing());
    }

    private HomeActivity home() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Three seconds for home's rows and profile calls to finish.
        StandIn.pass(3);
        return home;
    }

    private DetailActivity detail(int film) throws Exception {
        // The detail page reads the film id from the "id" extra; two seconds let its data load.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("id", film)).setup().get();
        StandIn.pass(2);
        return detail;
    }

    private Intent play(DetailActivity detail) {
        detail.findViewById(R.id.btn_play).performClick();
        // Returns the intent the click started, the player or the not-paid screen, without
        // launching it.
        return shadowOf(detail).getNextStartedActivity();
    }

    private ActivityController<PlayerActivity> open(Intent intent) throws Exception {
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        // Waits until the fragment has resolved a video, then gives playback one more second.
        assertTrue(StandIn.waitFor(() -> fragment(player).getVideoRes() != null, 10));
        StandIn.pass(1);
        return player;
    }

    private static PlayerFragment fragment(ActivityController<PlayerActivity> player) {
        return (PlayerFragment) player.get().getSupportFragmentManager().findFragmentById(R.id.fragment_player);
    }

    private static void key(ActivityController<PlayerActivity> player, int code) {
        // Both down and up are sent, as a real remote would, since handlers may act on either.
        player.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        player.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    /** Clicks the last view showing the text, or the row of the settings panel holding it. */
    private static void click(ActivityController<PlayerActivity> player, String text, int flags) throws Exception {
        ArrayList<View> views = new ArrayList<>();
        player.get().getWindow().getDecorView().findViewsWithText(views, text, flags);
        // When several views match, the last one is used. An empty match list throws
        // IndexOutOfBounds.
        View view = views.get(views.size() - 1);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        StandIn.pass(0.5);
    }

    private static boolean reported(int id, double seconds) throws Exception {
        // Double.equals needs an exact match and is false while the server holds null, so this
        // polls for up to 5 seconds until the expected value is reported.
        return StandIn.waitFor(() -> Double.valueOf(seconds).equals(StandIn.watched(phone, id)), 5);
    }

    private static void leave(ActivityController<PlayerActivity> player) throws Exception {
        // The full lifecycle end is run because the position is reported on leaving; one second
        // lets that request reach the server.
        player.pause().stop().destroy();
        StandIn.pass(1);
    }
}
