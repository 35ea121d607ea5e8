// Stand-in for the DateUtils module: main_2 only runs its process globals.
package b4a.example;

public class dateutils {
	public static String _process_globals() {
		return "";
	}
}
