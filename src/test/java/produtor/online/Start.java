package produtor.online;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: runs main_2 in Robolectric with the ticket server stand-in on 127.0.0.1 (the proxy
 * settings of the pom send every request there) and prints what the screen shows.
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends AppRun {
	@Test
	public void launch() throws Exception {
		main_2 app = start();
		System.out.println("== " + app.getTitle() + " ==");
		System.out.print(screen(app.getWindow().getDecorView(), ""));
	}

	/** The visible views with their texts, one a line, indented by depth. */
	static String screen(View v, String indent) {
		if (v.getVisibility() != View.VISIBLE)
			return "";
		StringBuilder sb = new StringBuilder();
		if (v instanceof TextView) {
			TextView t = (TextView) v;
			String hint = v instanceof EditText && t.getHint() != null && t.getText().length() == 0 ? " (" + t.getHint() + ")" : "";
			sb.append(indent).append(v.getClass().getSimpleName()).append(" [").append(t.getText()).append("]").append(hint)
					.append(" at ").append(v.getLeft()).append(',').append(v.getTop()).append(' ').append(v.getWidth())
					.append('x').append(v.getHeight()).append('\n');
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				sb.append(screen(((ViewGroup) v).getChildAt(i), indent + (v instanceof TextView ? "  " : " ")));
		return sb.toString();
	}
}
