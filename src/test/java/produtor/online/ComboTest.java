/*
 * Drives the combo component of the create-event panel after logging in and opening that panel
 * through the shared helpers, then checks its sizing, item colours, selection events, index bounds
 * and show, hide and resize calls. Setup hooks a recording Caller into the events combo: the
 * Caller gets a BA bound to the app's process BA, loads its own subs, and becomes the combo's
 * callback under the event name c. From then on, each event the combo raises is stored as one
 * string in the Caller's list. Rows are read through the list's base view and the label of each
 * row's card.
 */
package produtor.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** comboboxplusl as the layout loader builds it in layout main (the create-event panel). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComboTest extends AppRun {
	/** A caller that records the events the combo raises. */
	public static class Caller extends B4AClass.ImplB4AClass {
		/**
		 * Each raised event is added as one string of kind, index and value, so a test compares
		 * the whole sequence at once through toString.
		 */
		final ArrayList<String> events = new ArrayList<String>();

		/**
		 * The method name pairs the event name c, which setup gives the combo, with the event
		 * raised on a pick; the empty string is the sub's result.
		 */
		public String _c_selected(int index, String value) {
			events.add("selected " + index + " " + value);
			return "";
		}

		public String _c_changed(int index, String value) {
			events.add("changed " + index + " " + value);
			return "";
		}
	}

	main_2 app;
	/**
	 * Only strings gets the recording caller; backgrounds is the agents combo and is used here
	 * only to compare how its disabled item looks.
	 */
	comboboxplusl strings, backgrounds;
	Caller caller = new Caller();

	@Before
	public void openPanel() throws Exception {
		app = login();
		EventPanelTest.openPanel(app);
		strings = app._combo_eventos;
		backgrounds = app._combo_agentes;
		// The caller needs its own BA before loadHtSubs can index the Caller's methods, so that
		// the combo can reach them by name once the callback and event name below are set.
		caller.ba = new BA(main_2.processBA, caller, null, "caller");
		caller.ba.loadHtSubs(Caller.class);
		strings._mcallback = caller;
		strings._meventname = "c";
	}

	/**
	 * The root view of the drop-down list; isShown on it tells an open combo from a closed one.
	 */
	static View list(comboboxplusl c) {
		return (View) c._clvcb._getbase().getObject();
	}

	/**
	 * Each row's value is the card that holds its label, so a row's text colour and background are
	 * read from that label.
	 */
	static TextView label(comboboxplusl c, int index) {
		return (TextView) ((comboboxplusl._cardview) c._clvcb._getvalue(index)).LabelSuit.getObject();
	}

	@Test
	public void builtFromItsDesignerPropertiesAndAClickOnTheRowOpensAndCloses() throws Exception {
		// The compact height is 6 percent of the activity height, truncated to int. For example, a
		// height of 1000 gives 60, and the expanded height is then 200 * (60 / 120.0 * 3) = 300.
		int compact = (int) (6d / 100 * app._activity.getHeight());
		assertEquals(compact, (int) strings._compactht);
		assertEquals(compact, strings._mbase.getHeight());
		assertEquals((int) (200 * (compact / 120.0 * 3)), (int) strings._getexpandedheight());
		assertFalse(list(strings).isShown());
		((View) strings._labeldown.getObject()).performClick();
		assertTrue(list(strings).isShown());
		assertEquals((int) strings._getexpandedheight(), strings._mbase.getHeight());
		// Idling lets the opened list lay out its rows; row 1 is checked for a visible rect only
		// after that.
		idle();
		assertTrue(label(strings, 1).getGlobalVisibleRect(new Rect()));
		// The arrow label's font must contain this glyph, so the icon font has been applied to it.
		assertTrue(((TextView) strings._labeldown.getObject()).getPaint().hasGlyph("\uF107"));
		((View) strings._labeldown.getObject()).performClick();
		assertFalse(list(strings).isShown());
		assertEquals(compact, strings._mbase.getHeight());
	}

	@Test
	public void itemsTakeTheirColourKeyAndTheDisabledLookOfTheDisableType() throws Exception {
		// The panel has already put two items in, so these appends land at 2 and 3. The insert at
		// 0 shifts them to 3 and 4, and the last append lands at 5.
		strings._additems("verde", 2, true);
		strings._additems("apagado", 2, false);
		strings._additemat(0, "branco", -1, true);
		// A colour key of 9 gives black text, as asserted below, while key -1 gives white.
		strings._additems("fora", 9, true);
		assertEquals(0xFF81C784, label(strings, 3).getCurrentTextColor());
		assertEquals(0xFFC0C0C0, label(strings, 4).getCurrentTextColor());
		assertEquals(0xFFFFFFFF, label(strings, 0).getCurrentTextColor());
		assertEquals(0xFF000000, label(strings, 5).getCurrentTextColor());
		// The agents combo has a different disable type: its disabled item keeps the colour of its
		// key and gets a background colour instead of the grey text.
		backgrounds._additems("apagado", 2, false);
		assertEquals(0xFF81C784, label(backgrounds, 2).getCurrentTextColor());
		assertEquals(0xFF9E9E9E, ((ColorDrawable) label(backgrounds, 2).getBackground()).getColor());
		// Changing row 3 to key 4 recolours its label at once, and re-enabling row 4 brings back
		// the colour of its key 2.
		strings._setitemcolor(3, 4);
		assertEquals(0xFFE57373, label(strings, 3).getCurrentTextColor());
		strings._setenable(4, true);
		assertEquals(0xFF81C784, label(strings, 4).getCurrentTextColor());
	}

	@Test
	public void aPickRaisesSelectedAndChangedWhenItDiffersAndClosesADisabledItemDoesNothing() throws Exception {
		// This disabled item becomes row 2, after the two items the panel loaded.
		strings._additems("apagado", 0, false);
		((View) strings._labeldown.getObject()).performClick();
		// Row 1 differs from the current pick, so both selected and changed are raised, and with
		// auto-close on the list shuts.
		EventPanelTest.pick(strings, 1);
		assertEquals("[selected 1 Mergulho, changed 1 Mergulho]", caller.events.toString());
		assertEquals("Mergulho", strings._getselectedvalue());
		assertEquals("Mergulho", ((TextView) strings._pnbb.getObject()).getText().toString());
		assertFalse(list(strings).isShown());
		caller.events.clear();
		// Picking the same row again raises only selected, since nothing changed.
		EventPanelTest.pick(strings, 1);
		assertEquals("[selected 1 Mergulho]", caller.events.toString());
		caller.events.clear();
		// With auto-close off, a tap on the disabled row 2 raises nothing, and picking row 0 keeps
		// the list open while still moving the selection.
		strings._setautoclose(false);
		((View) strings._labeldown.getObject()).performClick();
		EventPanelTest.pick(strings, 2);
		assertEquals("[]", caller.events.toString());
		EventPanelTest.pick(strings, 0);
		assertTrue(list(strings).isShown());
		assertEquals(0, strings._getselectedindex());
	}

	@Test
	public void indexesOutOfRangeAreIgnoredAndSetSelectedRaisesChangedOnlyOnADifference() throws Exception {
		// Index 2 equals the size of the two-item list and is still ignored; the remove at 5 and
		// the select at 7 leave the items untouched as well.
		strings._additemat(2, "fim", 0, true);
		strings._removeitemat(5);
		strings._setselected(7);
		assertEquals("[Passeio de barco, Mergulho]", strings._getitems().getObject().toString());
		assertEquals(-1, strings._getindex("fim"));
		assertEquals(1, strings._getindex("Mergulho"));
		// Going by the recorded list, selecting 0 raises nothing here, and selecting 1 raises
		// changed alone, never selected.
		strings._setselected(0);
		strings._setselected(1);
		assertEquals("[changed 1 Mergulho]", caller.events.toString());
		strings._removeitemat(0);
		assertEquals("[Mergulho]", strings._getitems().getObject().toString());
	}

	@Test
	public void hideCollapsesAndHidesShowAndTheShowCallBringItBack() throws Exception {
		((View) strings._labeldown.getObject()).performClick();
		// Hiding an expanded combo also collapses it, so its base is back at the compact height.
		strings._hide();
		assertFalse(strings._getisvisible());
		assertFalse(((View) strings._mbase.getObject()).isShown());
		assertEquals((int) strings._compactht, strings._mbase.getHeight());
		// The show sub is reached by name through callSub.
		strings.callSub("SHOW", null, null);
		assertTrue(strings._getisvisible());
		assertTrue(((View) strings._mbase.getObject()).isShown());
		strings._setentry("livre");
		assertEquals("livre", ((TextView) strings._pnbb.getObject()).getText().toString());
		strings._setfontsize(20);
		assertEquals(20f, strings._getfontsize(), 0);
		strings._setexpandedheight(300);
		// The list takes the expanded height less the compact row. For example, 300 with a compact
		// height of 60 leaves 240.
		assertEquals(300 - (int) strings._compactht, strings._clvcb._getbase().getHeight());
		// A resize to 200 by 250 sets the display label to the full width and gives the list 250
		// less the compact height.
		strings._base_resize(200, 250);
		assertEquals(200, strings._labeldisplay.getWidth());
		assertEquals(250 - (int) strings._compactht, strings._clvcb._getbase().getHeight());
		assertEquals("Version 16.0", strings._getversion());
	}
}
