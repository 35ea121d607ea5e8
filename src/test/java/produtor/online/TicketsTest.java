package produtor.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TicketsTest extends AppRun {
	static String first(Object row) {
		// Event and ticket rows are two-line items; first and second return their two texts.
		return ((main_2._twolines) row).First;
	}

	static String second(Object row) {
		return ((main_2._twolines) row).Second;
	}

	@Test
	public void rightPasswordShowsTheProducerAndTheEventsOfTheDay() throws Exception {
		main_2 app = login();
		assertEquals("Ana Souza", app._produtor.getText());
		assertEquals("7", app._labelcodpro.getText());
		assertTrue(app._panel1.getObject().isShown());
		assertFalse(app._senhaet.getObject().isShown());
		// After login, the sell button's label becomes visible along with the main panel.
		assertTrue(app._vendeticket._xlbl.getObject().isShown());
	}

	@Test
	public void wrongPasswordShowsSenhaInvalidaAndClearsTheField() throws Exception {
		main_2 app = start();
		app._senhaet.setText("9999");
		click(app._loginbutton);
		// The failure is shown by a dialog, and the wait ends once the app has written its reply
		// text into this field.
		await(() -> app._edittext1.getText().length() > 0);
		assertEquals("Senha Invalida", dialogMessage());
		assertEquals("", app._senhaet.getText());
		assertFalse(app._panel1.getObject().isShown());
	}

	@Test
	public void eventRowsShowFreePlacesDateHourAndPriceAndTheArrowsMoveOneDay() throws Exception {
		main_2 app = login();
		// capacity 40 less the 5 passengers of tickets that are not cancelled
		assertEquals("Passeio de barco              Vagas >  35", first(app._listvieweventos.GetItem(0)));
		// The row text uses fixed runs of spaces around the date, hour and price, so any format
		// change in main_2 must be matched here.
		assertEquals("     data: " + TODAY + " - 10:00                R$  50", second(app._listvieweventos.GetItem(0)));
		assertEquals("Mergulho              Vagas >  12", first(app._listvieweventos.GetItem(1)));
		// The codes list runs parallel to the events list, giving the code of each row at the same
		// index.
		assertEquals("2", app._listviewcodeve.GetItem(1));
		// The forward arrow loads the next day, which has one event (code 3), and the back arrow
		// returns to the two events of today.
		click(app._avdata);
		await(() -> app._listvieweventos.getSize() == 1);
		assertEquals("3", app._listviewcodeve.GetItem(0));
		click(app._vldata);
		await(() -> app._listvieweventos.getSize() == 2);

		((View) app._anotherdatepicker1._mbase.getObject()).performClick();
		// Choosing a date in the picker only sets it; the list reloads for the new date only after
		// the list button is clicked.
		android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
		java.util.Calendar tomorrow = java.util.Calendar.getInstance();
		tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
		picker.updateDate(tomorrow.get(java.util.Calendar.YEAR), tomorrow.get(java.util.Calendar.MONTH),
				tomorrow.get(java.util.Calendar.DAY_OF_MONTH));
		picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		click(app._listaeventosbutton);
		await(() -> app._listvieweventos.getSize() == 1);
		assertEquals(TOMORROW, app._listviewdata.GetItem(0));
	}

	@Test
	public void openingAnEventListsItsTicketsWithTheCountersAndFiltersThem() throws Exception {
		main_2 app = login();
		openEvent(app, 3);
		// The first line joins the buyer, the passenger counts, the status and the value; the
		// second gives the agent code and the payment kind.
		assertEquals("Maria Lima >> 2/1/0 >>valido  Valor > R$  125", first(app._listviewtickets.GetItem(0)));
		assertEquals("  Agente : 3 >> Recebimento Local", second(app._listviewtickets.GetItem(0)));
		// Each counter shows its number in the first text view of its base, read through inner.
		assertEquals("3", inner(app._counter1._mbase.getObject()));
		assertEquals("8", inner(app._counter2._mbase.getObject()));
		assertEquals("1", inner(app._counter3._mbase.getObject()));
		assertEquals("2", inner(app._counter4._mbase.getObject()));
		assertEquals("Passeio de barco  10:00", app._label8.getText());
		assertEquals("50", app._edittext14.getText());
		// 40 is the event's capacity, the figure behind its free places.
		assertEquals("40", app._edittext15.getText());
		assertTrue(((android.widget.Switch) ((android.view.ViewGroup) app._statuscheck._mbase.getObject()).getChildAt(0))
				.isChecked());

		// The radio filters work on the loaded tickets without a request, so each result is
		// checked at once. Choosing the all-tickets filter brings back three rows and unchecks the
		// previous filter.
		app._radiobutton5.setChecked(true);
		assertEquals(1, app._listviewtickets.getSize());
		assertTrue(first(app._listviewtickets.GetItem(0)).startsWith("Maria Lima"));
		app._radiobutton6.setChecked(true);
		assertEquals(1, app._listviewtickets.getSize());
		assertTrue(first(app._listviewtickets.GetItem(0)).startsWith("Rita Costa"));
		app._radiobutton7.setChecked(true);
		assertEquals(1, app._listviewtickets.getSize());
		assertTrue(first(app._listviewtickets.GetItem(0)).startsWith("Joao Alves"));
		app._radiobutton4.setChecked(true);
		assertEquals(3, app._listviewtickets.getSize());
		assertFalse(app._radiobutton7.getChecked());
		app._radiobutton7.setChecked(true);
		// The ticket code shows at once, but the form's name comes from a server reply, so it is
		// awaited.
		app._listviewtickets.getObject().performItemClick(null, 0, 0);
		assertEquals("2", app._labelticket.getText());
		await(() -> app._edittext5.getText().equals("Joao Alves"));
	}

	@Test
	public void aTappedTicketFillsTheFormAndValidatingItMarksItValidated() throws Exception {
		main_2 app = login();
		openEvent(app, 3);
		app._listviewtickets.getObject().performItemClick(null, 0, 0);
		await(() -> app._edittext5.getText().equals("Maria Lima"));
		assertEquals("1", app._labelticket.getText());
		assertEquals("11987654321", app._edittext9.getText());
		assertEquals("12345678900", app._edittext10.getText());
		assertEquals("2 1 0", app._edittext12.getText() + " " + app._edittext13.getText() + " " + app._edittext11.getText());
		android.widget.EditText count = app._edittext12.getObject();
		// The passenger-count box must fit one line of text inside its padding.
		assertTrue(count.getLineHeight() <= count.getHeight() - count.getTotalPaddingTop() - count.getTotalPaddingBottom());
		assertTrue(app._radiobutton1.getChecked());
		assertEquals("125", app._edittext6.getText());
		assertEquals("Validar Ticket", app._validabutton._xlbl.getText());
		assertEquals("Voltar", app._buttonsair._xlbl.getText());
		assertEquals("Cancela Ticket", app._vendeticket._xlbl.getText());

		// Validating shows a dialog and returns to the events. Reopening the event shows two
		// counters raised, from 1 to 2 and from 2 to 5, and two rows under the last filter.
		click(app._validabutton);
		assertEquals("Ticket Validado", dialogMessage());
		await(() -> app._listvieweventos.getSize() == 2 && app._listvieweventos.getObject().isShown());
		openEvent(app, 3);
		assertEquals("2", inner(app._counter3._mbase.getObject()));
		assertEquals("5", inner(app._counter4._mbase.getObject()));
		app._radiobutton7.setChecked(true);
		assertEquals(2, app._listviewtickets.getSize());
	}

	@Test
	public void theScannerButtonShowsAndStartsTheScanner() throws Exception {
		main_2 app = login();
		// With no ticket open, the validate button reads as the barcode reader. A click shows the
		// scanner view, with one child and this background colour.
		assertEquals("L\u00ea Codigo barra", app._validabutton._xlbl.getText());
		click(app._validabutton);
		android.view.ViewGroup zx = (android.view.ViewGroup) app._zx1.getObject();
		assertTrue(zx.isShown());
		assertEquals(1, zx.getChildCount());
		assertEquals(anywheresoftware.b4a.keywords.constants.Colors.ARGB(150, 0, 0, 200),
				((android.graphics.drawable.GradientDrawable) zx.getBackground()).getColor().getDefaultColor());
	}

	@Test
	public void sellingChecksTheFormThenStoresTheTicket() throws Exception {
		main_2 app = login();
		openEvent(app, 3);
		// The first click opens an empty form with a passenger count of 0 and relabels the button.
		// Each later click runs the checks in order: name, passengers, payment, and then a phone
		// of 11 digits, where the 10 digits given here fail.
		click(app._vendeticket);
		assertTrue(app._panel2.getObject().isShown());
		assertEquals("0", app._edittext12.getText());
		assertEquals("Emite Ticket", app._vendeticket._xlbl.getText());
		click(app._vendeticket);
		assertEquals("O nome esta em branco", dialogMessage());
		// A failed name or passenger check also moves the focus to that field.
		assertTrue(app._edittext5.getObject().hasFocus());
		app._edittext5.setText("Paulo Reis");
		click(app._vendeticket);
		assertEquals("Nenhum passageiro adicionado", dialogMessage());
		assertTrue(app._edittext12.getObject().hasFocus());
		app._edittext12.setText("2");
		click(app._vendeticket);
		assertEquals("Nenhum forma de pagamento selecinado", dialogMessage());
		app._radiobutton1.setChecked(true);
		app._edittext6.setText("100");
		app._edittext9.setText("1198765432");
		click(app._vendeticket);
		assertEquals("O telefone esta errado. Deve ter 11 digitos", dialogMessage());
		app._edittext9.setText("11987650000");
		click(app._vendeticket);
		// Both the success dialog and the reloaded list are awaited; the 2 sold passengers lower
		// the free places from 35 to 33.
		await(() -> "Ingresso Emitido".equals(dialogMessage()) && app._listvieweventos.getSize() == 2);
		assertEquals("Passeio de barco              Vagas >  33", first(app._listvieweventos.GetItem(0)));
		openEvent(app, 4);
		assertEquals("Paulo Reis >> 2/0/0 >>valido  Valor > R$  100", first(app._listviewtickets.GetItem(3)));
		// A ticket sold here is stored under agent 0 and appears as the fourth row.
		assertEquals("  Agente : 0 >> Recebimento Local", second(app._listviewtickets.GetItem(3)));
	}

	@Test
	public void backButtonGoesBackToTicketsThenEventsThenAsksBeforeClosing() throws Exception {
		main_2 app = login();
		openEvent(app, 3);
		app._listviewtickets.getObject().performItemClick(null, 0, 0);
		await(() -> app._edittext5.getText().equals("Maria Lima"));
		// The back button steps from the form to the tickets, relabelling itself, and then to the
		// events, where it reads as the exit button.
		click(app._buttonsair);
		assertTrue(app._listviewtickets.getObject().isShown());
		assertFalse(app._panel2.getObject().isShown());
		assertEquals("Eventos", app._buttonsair._xlbl.getText());
		click(app._buttonsair);
		assertTrue(app._listvieweventos.getObject().isShown());
		assertEquals("Sair", app._buttonsair._xlbl.getText());

		// The answer is posted to the handler before the click, because the confirm dialog waits
		// inside the click; the posted task presses the negative button during that wait, and the
		// app stays open.
		anywheresoftware.b4a.BA.handler.post(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
				.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick());
		click(app._buttonsair);
		assertEquals("O aplicativo ser\u00e1 finalizado!", dialogMessage());
		assertFalse(app.isFinishing());
		// This time the posted task confirms, so the same click finishes the activity.
		anywheresoftware.b4a.BA.handler.post(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
				.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick());
		click(app._buttonsair);
		assertTrue(app.isFinishing());
	}

	@Test
	public void aFailedRequestShowsTheError() throws Exception {
		main_2 app = start();
		server.stop();
		app._senhaet.setText("1234");
		click(app._loginbutton);
		await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: java.net.ConnectException"));
		assertFalse(app._panel1.getObject().isShown());
	}
}
