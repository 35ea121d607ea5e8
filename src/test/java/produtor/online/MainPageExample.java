/*
 * Hosts b4xmainpage without a B4XPages host. A plain Robolectric activity gets a BALayout as its
 * root, the device scale comes from the display density, the page is initialized with a BA bound
 * to that activity and root, and it is then created with the root wrapped as a B4XView. The main
 * looper is idled before and after creation so that layout and posted work have run; MainPageTest
 * reuses show().
 */
package produtor.online;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the part of a B4XPages host, which the project has not: creates b4xmainpage in an activity and
 * shows it. mvn -q test -Dtest=MainPageExample
 */
@RunWith(RobolectricTestRunner.class)
public class MainPageExample {
	static b4xmainpage show() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		BALayout root = new BALayout(activity);
		activity.setContentView(root);
		BALayout.setDeviceScale(activity.getResources().getDisplayMetrics().density);
		shadowOf(Looper.getMainLooper()).idle();
		b4xmainpage page = new b4xmainpage();
		page._initialize(new BA(activity, root, null, "produtor.online", "produtor.online.b4xmainpage"));
		page._b4xpage_created(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), root));
		shadowOf(Looper.getMainLooper()).idle();
		return page;
	}

	@Test
	public void example() throws Exception {
		b4xmainpage page = show();
		// Prints the visible views under the page's root in Start's one-line-per-view format.
		System.out.print(Start.screen((android.view.View) page._root.getObject(), ""));
	}
}
