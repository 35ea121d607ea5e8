// Stand-in for the XUI Views utilities module: main_2 only runs its process globals.
package produtor.online;

public class xuiviewsutils {
	public static String _process_globals() {
		return "";
	}
}
