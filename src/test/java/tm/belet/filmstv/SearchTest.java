/*
 * Checks Home's Search tab by clicking the app's own on-screen keyboard, whose keys are found by
 * the letter they show, using DetailTest's click and find helpers. Titles are read from the
 * visible text_option_title views in layout order. Every result check polls, because each query
 * goes to StandIn's server and answers arrive later.
 */
package tm.belet.filmstv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tm.belet.filmstv.stub.StandIn;
import tm.belet.filmstv.ui.detail.DetailActivity;
import tm.belet.filmstv.ui.home.HomeActivity;

/** Search with the on-screen keyboard and the filters, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * The four titles, in screen order, that the Search tab shows before anything is typed;
     * openSearch waits for exactly this list.
     */
    private static final List<String> ALL = List.of("The Silk Road Caravan", "Night Shift", "Lemon Summer", "Little Camel");

    @BeforeClass
    public static void standIn() {
        StandIn.start();
    }

    @Test
    public void typingOnTheKeyboardShowsMatchingFilmsAndOneOpensItsDetailPage() throws Exception {
        // A fixed phone number, and sign-in happens inside the test because this class has no
        // @Before.
        StandIn.signIn(RuntimeEnvironment.getApplication(), 99361000301L);
        HomeActivity home = openSearch();
        RecyclerView keyboard = home.findViewById(R.id.rv_keyboard);
        // The keyboard starts on a 33-key Cyrillic layout whose first key is А.
        assertEquals("А", key(keyboard, 0));
        assertEquals(33, keyboard.getAdapter().getItemCount());
        press(home, R.id.keyboard_lang);
        // Pressing the language key once gives a layout with Ç at position 2.
        assertEquals("Ç", key(keyboard, 2));
        press(home, R.id.keyboard_key_numbers);
        assertEquals("!", key(keyboard, 0));
        // The numbers layout has 32 keys, starting with "!".
        assertEquals(32, keyboard.getAdapter().getItemCount());
        press(home, R.id.keyboard_lang);
        press(home, R.id.keyboard_key_numbers);
        // One more language press while numbers show, then leaving numbers, lands on "en" with 26
        // letters; so two language presses from the start reach English.
        assertEquals("en", ((TextView) home.findViewById(R.id.keyboard_lang_text)).getText().toString());
        assertEquals(26, keyboard.getAdapter().getItemCount());

        // A space on an empty query is dropped, as the next assertion on "LE" confirms.
        press(home, R.id.keyboard_key_space);
        type(home, "LE");
        assertEquals("no leading space", "LE", ((TextView) home.findViewById(R.id.lb_search_text_editor)).getText().toString());
        // Matching is a case-insensitive substring search: "LE" is in Lemon and in Little, but not
        // in Silk Road.
        assertTrue(StandIn.waitFor(() -> results(home).equals(List.of("Lemon Summer", "Little Camel")), 10));
        press(home, R.id.keyboard_key_erase);
        // Erasing leaves "L", which also matches The Silk Road Caravan and keeps the server's
        // order.
        assertTrue(StandIn.waitFor(() -> results(home).equals(List.of("The Silk Road Caravan", "Lemon Summer", "Little Camel")), 10));
        type(home, "E");
        press(home, R.id.keyboard_key_space);
        type(home, "C");
        assertEquals("LE C", ((TextView) home.findViewById(R.id.lb_search_text_editor)).getText().toString());
        // "LE C" keeps the space: Little Camel has "le C", while Lemon Summer has no "le c".
        assertTrue(StandIn.waitFor(() -> results(home).equals(List.of("Little Camel")), 10));

        DetailTest.click(home, "Little Camel");
        // The clicked result opens the detail page with id 104 as its extra.
        assertEquals(104, shadowOf(home).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void aFilterNarrowsTheResultsAndClearingItWidensThemAgain() throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), 99361000302L);
        HomeActivity search = openSearch();
        press(search, R.id.keyboard_lang);
        // Two language presses switch to the English layout, as traced in the first test.
        press(search, R.id.keyboard_lang);
        type(search, "K");
        // "K" matches Silk and Karakum; Karakum Stories is not among the titles shown before
        // typing.
        List<String> withK = List.of("The Silk Road Caravan", "Karakum Stories");
        assertTrue(StandIn.waitFor(() -> results(search).equals(withK), 10));

        // Opens the Type filter; one second lets its choices appear before Serials is picked.
        DetailTest.click(search, "Type");
        StandIn.pass(1);
        DetailTest.click(search, "Serials");
        assertTrue(StandIn.waitFor(() -> results(search).equals(List.of("Karakum Stories")), 10));
        // Once chosen, the filter's chip carries the choice's text.
        assertTrue("the chip shows the choice", DetailTest.find(search, "Serials") != null);

        DetailTest.click(search, "Serials");
        StandIn.pass(1);
        // Reopening the chip and clicking the clear-choice button restores both K results.
        DetailTest.click(search, "ОТМЕНИТЬ ВЫБОР");
        assertTrue(StandIn.waitFor(() -> results(search).equals(withK), 10));

        // "KX" matches no title, so the results row must empty rather than keep stale titles.
        type(search, "X");
        assertTrue(StandIn.waitFor(() -> results(search).isEmpty(), 10));
    }

    /** Home's Search tab, once it shows every film. */
    private static HomeActivity openSearch() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // One second for home to load before the Search tab is chosen.
        StandIn.pass(1);
        home.findViewById(R.id.btn_search).performClick();
        assertTrue(StandIn.waitFor(() -> results(home).equals(ALL), 10));
        return home;
    }

    private static void press(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        // Each key press is followed by 0.3 seconds for the query to update.
        StandIn.pass(0.3);
    }

    private static void type(Activity activity, String keys) throws Exception {
        for (char c : keys.toCharArray()) {
            // Each character is typed by clicking the keyboard view that shows it.
            DetailTest.click(activity, String.valueOf(c));
        }
        StandIn.pass(0.3);
    }

    private static String key(RecyclerView keyboard, int position) {
        // Works only for positions already laid out; otherwise findViewHolderForAdapterPosition
        // gives null and this throws.
        return ((TextView) keyboard.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name)).getText().toString();
    }

    /** The titles in the results row, as shown. */
    private static List<String> results(Activity activity) {
        List<String> titles = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), titles);
        return titles;
    }

    private static void collect(View v, List<String> titles) {
        // Hidden subtrees are skipped, so titles in invisible views are not counted.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == R.id.text_option_title) titles.add(((TextView) v).getText().toString());
        // Depth-first walk, so titles come out in view order, which the list comparisons rely on.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), titles);
        }
    }
}
