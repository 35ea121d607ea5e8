package produtor.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppRun {
	@Test
	public void firstStartWritesTheServerPathAndOpensTheSettingsSecondStartDoesNot() throws Exception {
		main_2 app = start();
		assertEquals("Sistema de Tickets", app.getTitle().toString());
		assertTrue(app._label3.getObject().isShown());
		assertEquals(0xFF212121, ((ColorDrawable) app._activity.getObject().getBackground()).getColor());
		assertTrue(app._senhaet.getObject().isShown());
		assertTrue(((View) app._loginbutton._mbase.getObject()).isShown());
		int width = app._activity.getWidth(), height = app._activity.getHeight();
		// The login button is placed at 30 percent of the width and 40 percent of the height. For
		// example, a width of 480 gives a left edge of 144.
		assertEquals((int) (30d / 100 * width), ViewWrapperOf(app._loginbutton).getLeft());
		assertEquals((int) (40d / 100 * height), ViewWrapperOf(app._loginbutton).getTop());
		// The first start writes the default path into this file in the app's files directory and
		// shows it in the settings field.
		File servi = new File(app.getFilesDir(), "servi.txt");
		assertEquals("modelo", new String(Files.readAllBytes(servi.toPath())));
		assertTrue(app._panelconfig.getObject().isShown());
		assertEquals("modelo", app._serv.getText());

		// The controller from start() is torn down before the second start, so that start reads
		// the file the first one wrote.
		controller.pause().stop().destroy();
		main_2 again = start();
		assertFalse(again._panelconfig.getObject().isShown());
		// The stored path is joined after a slash to the server host.
		assertEquals("203.0.113.10/modelo", main_2._serverip);
	}

	@Test
	public void longPressOnTheProducerOpensTheSettingsWhereTheServerPathIsSaved() throws Exception {
		main_2 app = start();
		// No field of main_2 binds the panel's buttons, so they are found by their text.
		find(app._panelconfig.getObject(), "Fechar").performClick();
		assertFalse(app._panelconfig.getObject().isShown());
		app._produtor.getObject().performLongClick();
		assertTrue(app._panelconfig.getObject().isShown());
		app._serv.setText("outro");
		find(app._panelconfig.getObject(), "Salvar e reiniciar").performClick();
		assertEquals("Esta opera\u00e7\u00e3o ira reiniciar o sistema", dialogMessage());
		// Saving warns with a dialog and finishes the activity, and the next start picks up the
		// new path.
		assertTrue(app.isFinishing());
		controller.pause().stop().destroy();
		start();
		assertEquals("203.0.113.10/outro", main_2._serverip);
	}

	/**
	 * The button's base view carries the position that is checked.
	 */
	static anywheresoftware.b4a.objects.B4XViewWrapper ViewWrapperOf(swiftbutton b) {
		return b._mbase;
	}
}
