package produtor.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EventPanelTest extends AppRun {
	/** Opens the create-event panel and waits for the three combos to fill. */
	static void openPanel(main_2 app) throws Exception {
		click(app._adevento);
		// The combos fill from server replies on another thread, so the wait polls until all three
		// hold two rows.
		await(() -> app._combo_eventos._clvcb._getsize() == 2 && app._combo_agentes._clvcb._getsize() == 2
				&& app._combo_locais._clvcb._getsize() == 2);
	}

	/** A click on a row of the combo's list, as a person taps it. */
	static void pick(comboboxplusl combo, int index) {
		((View) combo._clvcb._getrawlistitem(index).Panel.getObject()).performClick();
	}

	@Test
	public void thePanelFillsItsCombosAndMovesAgentsAndPlaces() throws Exception {
		main_2 app = login();
		openPanel(app);
		assertTrue(app._panel_eventos.getObject().isShown());
		assertEquals("[Passeio de barco, Mergulho]", app._combo_eventos._getitems().getObject().toString());
		assertEquals("[Porto da Barra, Praia do Forte]", app._combo_locais._getitems().getObject().toString());

		// Each tap on row 0 moves that agent out of the combo into the agent list, so two taps
		// empty the combo and fill the list in tap order.
		pick(app._combo_agentes, 0);
		pick(app._combo_agentes, 0);
		assertEquals(0, app._combo_agentes._clvcb._getsize());
		assertEquals("Carlos Agente", app._nome_age._getrawlistitem(0).toString());
		assertEquals("Beatriz Agente", app._nome_age._getrawlistitem(1).toString());
		idle();
		assertTrue(((View) app._nome_age._getrawlistitem(1).Panel.getObject()).getGlobalVisibleRect(new Rect()));
		((View) app._nome_age._getrawlistitem(0).Panel.getObject()).performLongClick();
		assertEquals("[Carlos Agente]", app._combo_agentes._getitems().getObject().toString());
		assertEquals(1, app._nome_age._getsize());
		assertEquals("Beatriz Agente", app._nome_age._getrawlistitem(0).toString());

		// Picking a place adds it to the places list, here as its first item.
		pick(app._combo_locais, 1);
		assertEquals("Praia do Forte", app._listview_lista_locais.GetItem(0));
		click(app._sair_evento);
		assertFalse(app._panel_eventos.getObject().isShown());
	}

	@Test
	public void aDisabledButtonIgnoresClicks() throws Exception {
		// Without a login the validate button is disabled: no dialog opens and the scanner view
		// stays hidden.
		main_2 app = start();
		click(app._validabutton);
		idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(app._zx1.getObject().isShown());
	}
}
