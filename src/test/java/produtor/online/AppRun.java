package produtor.online;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import ticketserver.TicketServer;

/** Starts main_2 as Robolectric runs it, with the ticket server stand-in serving data made for the run. */
public abstract class AppRun {
	static {
		// every request goes to the stand-in on this machine, never to the address that the app names
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", System.getProperty("http.proxyPort", "18080"));
	}
	static final int PORT = Integer.getInteger("http.proxyPort");
	static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	static final String TOMORROW = new SimpleDateFormat("yyyy-MM-dd")
			.format(new Date(System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS));
	protected TicketServer server;
	protected ActivityController<main_2> controller;

	@Before
	public void startServer() throws Exception {
		Path data = Files.createTempFile("tickets", ".json");
		Files.write(data, new String(Files.readAllBytes(Paths.get(TicketServer.DATA)), StandardCharsets.UTF_8)
				.replace("2026-12-16", TODAY).replace("2026-12-17", TOMORROW).getBytes(StandardCharsets.UTF_8));
		server = TicketServer.start(PORT, data.toString());
	}

	@After
	public void stopServer() {
		server.stop();
	}

	protected main_2 start() {
		controller = Robolectric.buildActivity(main_2.class).setup();
		idle();
		return main_2.mostCurrent;
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** Runs the main looper until the condition holds (replies of the server come from another thread). */
	protected static void await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 250; i++) {
			idle();
			if (condition.getAsBoolean())
				return;
			Thread.sleep(20);
		}
		fail("condition not reached");
	}

	protected static String text(Object view) {
		return ((TextView) view).getText().toString();
	}

	/** The text of the first text view inside a custom view's base. */
	protected static String inner(Object base) {
		return text(((ViewGroup) base).getChildAt(0));
	}

	/** The view of a layout that shows this text (for views that no field of main_2 binds). */
	protected static View find(View v, String text) {
		if (v instanceof TextView && text(v).equals(text))
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = find(((ViewGroup) v).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}

	protected static void click(swiftbutton button) {
		((View) button._mbase.getObject()).performClick();
	}

	protected static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** Logs in with the producer's password and waits for the events of the day. */
	protected main_2 login() throws Exception {
		main_2 app = start();
		app._senhaet.setText("1234");
		click(app._loginbutton);
		await(() -> app._listvieweventos.getSize() == 2);
		return app;
	}

	/** Opens the first event of the day and waits for its tickets. */
	protected static void openEvent(main_2 app, int tickets) throws Exception {
		app._listvieweventos.getObject().performItemClick(null, 0, 0);
		await(() -> app._listviewtickets.getSize() == tickets && app._listviewticket.getSize() == tickets);
	}
}
