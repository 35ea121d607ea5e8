// Stand-in for B4A's runtime (ServiceHelper): there is no starter service, so the activity goes on at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
				boolean waitForService) {
			return true;
		}
	}
}
