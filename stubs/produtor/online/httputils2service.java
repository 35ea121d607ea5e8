// Stand-in for the HttpUtils2 service: main_2 only runs its process globals; httpjob sends the requests.
package produtor.online;

public class httputils2service {
	public static String _process_globals() {
		return "";
	}
}
