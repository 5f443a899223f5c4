/*
 * Drives DetailActivity under Robolectric against StandIn, which the class starts once; each test
 * signs in with its own number, opens a page and presses views as a remote would. Shared steps
 * live in small helpers: detailOf builds an intent for a film id, open builds the activity and
 * waits for the play button, started checks which activity was launched next, and find walks the
 * visible view tree for a text that click then presses. Likes and favourites are also read back
 * through StandIn, so every check covers both the page and what the server holds.
 */
package tm.belet.filmstv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import tm.belet.filmstv.stub.StandIn;
import tm.belet.filmstv.ui.activities.NotPaidActivity;
import tm.belet.filmstv.ui.detail.DetailActivity;
import tm.belet.filmstv.ui.detail.DetailFragment;
import tm.belet.filmstv.ui.home.HomeActivity;
import tm.belet.filmstv.ui.list.ListActivity;

/** The detail page behind a card, its overlays, favourites and the films of an actor, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /**
     * Runs once for the whole class, so all tests share one StandIn and tell their data apart only
     * by the distinct numbers they sign in with.
     */
    @BeforeClass
    public static void standIn() {
        StandIn.start();
    }

    @Test
    public void aHomeCardOpensItsDetailPage() throws Exception {
        // Signing in comes before HomeActivity is built, so the activity starts with a session.
        StandIn.signIn(RuntimeEnvironment.getApplication(), 99361000201L);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Rows arrive asynchronously, and click dereferences find's result, so clicking before the
        // card shows would throw a NullPointerException rather than fail cleanly.
        assertTrue(StandIn.waitFor(() -> find(home, "Karakum Stories") != null, 10));
        click(home, "Karakum Stories");
        // The page is built from the very intent the card launched, so it gets whatever extras the
        // card put in.
        DetailActivity page = open(started(home, DetailActivity.class));

        // Year, genres and season count are joined with double spaces and end in a trailing space;
        // the season part formats s_seasons with "2" for this serial.
        assertEquals("2020  Drama,  Family  " + page.getString(R.string.s_seasons, "2") + " ", text(page, R.id.film_tags));
        assertEquals("8.1", text(page, R.id.filmRatingKP));
        assertEquals("7.8", text(page, R.id.filmRatingIMDB));
        assertEquals("12+", text(page, R.id.film_age));
        assertEquals("Families of a desert village live through the seasons of one long year.", text(page, R.id.film_desc));
        assertEquals(page.getString(R.string.play_serial), text(page, R.id.btn_play));
        // Focus must land on play once the page opens, so the remote's centre key presses it
        // first.
        assertTrue(page.findViewById(R.id.btn_play).isFocused());

        page.findViewById(R.id.btn_play).performClick();
        // Only the launched class is checked; started fails if anything else, or nothing, was
        // started.
        started(page, NotPaidActivity.class);

        // A fresh page for id 105 is recreated right after setup to check restoring from saved
        // state.
        ActivityController<DetailActivity> again = Robolectric.buildActivity(DetailActivity.class, detailOf(105)).setup();
        again.recreate();
        // A count of two would mean the restored activity added its fragment again on top of the
        // one the fragment manager already restored.
        assertEquals("a recreated page holds one detail fragment", 1,
                again.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DetailFragment).count());
    }

    @Test
    public void aSerialShowsItsSeasonsAndTheirEpisodes() throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), 99361000202L);
        DetailActivity page = open(detailOf(105));
        page.findViewById(R.id.btn_episodes_trailers).performClick();
        // Episodes load asynchronously after the button press; this title belongs to the first
        // season shown.
        assertTrue(StandIn.waitFor(() -> find(page, "Episode 2. Sandstorm") != null, 10));

        click(page, "Season 2");
        assertTrue(StandIn.waitFor(() -> find(page, "Episode 2. The new road") != null, 10));
        // Choosing the second season replaces the episode list rather than adding to it, so the
        // first season's title must be gone.
        assertNull(find(page, "Episode 2. Sandstorm"));

        back(page);
        // Back closes the overlay and hands focus to the button that opened it; since find skips
        // views that are not visible, a hidden overlay counts as absent.
        assertTrue(page.findViewById(R.id.btn_episodes_trailers).isFocused());
        assertNull(find(page, "Season 2"));
    }

    @Test
    public void overlaysCloseBackToTheirButtonsAndAnActorListsTheirFilms() throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), 99361000203L);
        DetailActivity page = open(detailOf(101));
        page.findViewById(R.id.btn_desc).performClick();
        // Half a second is let pass so the description overlay can fill in before its text is
        // read.
        StandIn.pass(0.5);
        assertEquals("Turkmenistan", text(page, R.id.countries));
        back(page);
        assertTrue(page.findViewById(R.id.btn_desc).isFocused());

        page.findViewById(R.id.btn_more_like_this).performClick();
        assertTrue(StandIn.waitFor(() -> find(page, "Little Camel") != null, 10));
        click(page, "Little Camel");
        // getIntExtra defaults to 0, so a launch without an id extra fails this check too.
        assertEquals(104, started(page, DetailActivity.class).getIntExtra("id", 0));
        back(page);
        assertTrue(page.findViewById(R.id.btn_more_like_this).isFocused());

        page.findViewById(R.id.btn_actors).performClick();
        StandIn.pass(0.5);
        click(page, "Maya Berdiyeva");
        // The actor's list intent is kept and built only after back, so the detail page's focus is
        // checked first and the list is checked on its own.
        Intent list = started(page, ListActivity.class);
        back(page);
        assertTrue(page.findViewById(R.id.btn_actors).isFocused());

        ListActivity films = Robolectric.buildActivity(ListActivity.class, list).setup().get();
        assertTrue(StandIn.waitFor(() -> find(films, "Karakum Stories") != null, 10));
        assertTrue(find(films, "Maya Berdiyeva") != null && find(films, "The Silk Road Caravan") != null
                && find(films, "Little Camel") != null);
        // The list must hold exactly this actor's films: three titles appear and one title from
        // elsewhere in the catalogue must not.
        assertNull("not in his films", find(films, "Night Shift"));
        click(films, "Little Camel");
        assertEquals(104, started(films, DetailActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void likeAndDislikeExcludeEachOtherAndSurviveReopening() throws Exception {
        // The number is kept in a variable because the server-side like and favourite state is
        // queried by it.
        long phone = 99361000204L;
        StandIn.signIn(RuntimeEnvironment.getApplication(), phone);
        DetailActivity page = open(detailOf(102));
        View like = page.findViewById(R.id.btn_like);
        View dislike = page.findViewById(R.id.btn_dis_like);
        like.performClick();
        assertTrue(StandIn.waitFor(like::isSelected, 10));
        // StandIn.like reports 1 after a like, 0 after a dislike and null with neither, so the
        // server keeps one state per user and film.
        assertEquals(Integer.valueOf(1), StandIn.like(phone, 102));

        dislike.performClick();
        // Like and dislike exclude each other: selecting dislike must also clear the like on the
        // same page.
        assertTrue(StandIn.waitFor(() -> dislike.isSelected() && !like.isSelected(), 10));
        assertEquals(Integer.valueOf(0), StandIn.like(phone, 102));

        // A second page for the same id has no local state, so its selection can only come from
        // the server.
        DetailActivity again = open(detailOf(102));
        assertTrue(again.findViewById(R.id.btn_dis_like).isSelected());
        assertFalse(again.findViewById(R.id.btn_like).isSelected());
        again.findViewById(R.id.btn_dis_like).performClick();
        assertTrue(StandIn.waitFor(() -> !again.findViewById(R.id.btn_dis_like).isSelected(), 10));
        // Pressing a selected dislike again clears it, which leaves the server with no entry at
        // all rather than 1.
        assertNull(StandIn.like(phone, 102));
        again.findViewById(R.id.btn_like).performClick();
        assertTrue(StandIn.waitFor(() -> again.findViewById(R.id.btn_like).isSelected(), 10));
        assertFalse(again.findViewById(R.id.btn_dis_like).isSelected());
        // Liking from the cleared state selects like without selecting dislike and stores 1 again.
        assertEquals(Integer.valueOf(1), StandIn.like(phone, 102));
    }

    @Test
    public void aFavouriteAddedOnTheDetailPageAppearsInFavouritesAndGoesWhenRemoved() throws Exception {
        long phone = 99361000205L;
        StandIn.signIn(RuntimeEnvironment.getApplication(), phone);
        DetailActivity page = open(detailOf(103));
        page.findViewById(R.id.btn_favorite).performClick();
        assertTrue(StandIn.waitFor(() -> page.findViewById(R.id.btn_favorite).isSelected(), 10));
        // favorites lists film ids, so exactly one entry, 103, means the press added this film
        // once.
        assertEquals(List.of(103), StandIn.favorites(phone));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StandIn.pass(1);
        home.findViewById(R.id.btn_favorite).performClick();
        // The favourites tab on home loads its cards asynchronously; the film added above must be
        // among them.
        assertTrue(StandIn.waitFor(() -> find(home, "Lemon Summer") != null, 10));
        click(home, "Lemon Summer");
        DetailActivity again = open(started(home, DetailActivity.class));
        View favorite = again.findViewById(R.id.btn_favorite);
        assertTrue(favorite.isSelected());
        favorite.performClick();
        assertTrue(StandIn.waitFor(() -> StandIn.favorites(phone).isEmpty(), 10));
        // The server side is confirmed first, then half a second is let pass because the button
        // updates only after the server answers.
        StandIn.pass(0.5);
        assertFalse(favorite.isSelected());

        home.findViewById(R.id.btn_home).performClick();
        StandIn.pass(1);
        home.findViewById(R.id.btn_favorite).performClick();
        // The list is left two seconds to reload after switching tabs; waiting for absence could
        // succeed before the reload ran, so a fixed wait is used instead.
        StandIn.pass(2);
        assertNull(find(home, "Lemon Summer"));
    }

    private static Intent detailOf(int id) {
        // DetailActivity reads the film to show from the int extra "id".
        return new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("id", id);
    }

    private static DetailActivity open(Intent intent) throws Exception {
        DetailActivity page = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // A visible play button marks the page as loaded; half a second more lets focus and
        // overlays settle.
        assertTrue(StandIn.waitFor(() -> page.findViewById(R.id.btn_play).getVisibility() == View.VISIBLE, 10));
        StandIn.pass(0.5);
        return page;
    }

    private static void back(DetailActivity activity) throws Exception {
        // Going through the dispatcher lets callbacks that fragments or overlays registered take
        // the press, as the hardware back key would.
        activity.getOnBackPressedDispatcher().onBackPressed();
        StandIn.pass(0.5);
    }

    private static Intent started(Activity from, Class<?> to) {
        // getNextStartedActivity consumes the intent, so each launch is checked once; with nothing
        // started, getComponent throws a NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String text(Activity activity, int id) {
        // The cast throws if the id names no TextView, so a wrong layout fails loudly.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks what shows this text, as the remote's centre key on it would. */
    static void click(Activity activity, String text) {
        // A missing text makes v null, and the loop below then throws a NullPointerException.
        View v = find(activity.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            // Climbs from the text to the nearest ancestor with a click listener; past the root,
            // getParent is not a View and the cast throws.
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        // Views that are invisible or gone are skipped together with their whole subtree, so
        // hidden overlays never match.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares against the CharSequence itself, so styled text matches by its
        // characters.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        // The instanceof check sits in the loop condition, so a plain view runs no iterations; the
        // search is depth-first and returns the first match in child order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
