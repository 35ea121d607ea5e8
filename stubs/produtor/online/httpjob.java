// Stand-in for the HttpUtils2 HttpJob class: sends GET url?k=v&... off the main thread with the JVM's own
// HTTP client, then hands the job to the target's jobdone sub on the main thread.
package produtor.online;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class httpjob extends B4AClass.ImplB4AClass {
	public String _jobname = "";
	public boolean _success;
	public String _errormessage = "";
	public Object _target;
	private String response = "";

	public String _initialize(BA ba, String name, Object target) {
		this.ba = ba;
		_jobname = name;
		_target = target;
		return "";
	}

	public String _download2(String link, String[] parameters) {
		StringBuilder url = new StringBuilder(link);
		for (int i = 0; i < parameters.length; i += 2)
			url.append(i == 0 ? '?' : '&').append(URLEncoder.encode(parameters[i], StandardCharsets.UTF_8)).append('=')
					.append(URLEncoder.encode(parameters[i + 1], StandardCharsets.UTF_8));
		new Thread(() -> {
			send(url.toString());
			BA.handler.post(() -> BA.of(_target).raiseEvent(this, "jobdone", this));
		}).start();
		return "";
	}

	private void send(String url) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
			c.setConnectTimeout(10000);
			c.setReadTimeout(30000);
			_success = c.getResponseCode() < 300;
			InputStream in = _success ? c.getInputStream() : c.getErrorStream();
			String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
			if (_success)
				response = body;
			else
				_errormessage = body.isEmpty() ? c.getResponseMessage() : body;
			c.disconnect();
		} catch (IOException e) {
			_success = false;
			_errormessage = e.toString();
		}
	}

	public String _getstring() {
		return response;
	}

	/**
	 * Does nothing in this stub, while the library's Release deletes the job's downloaded
	 * temporary file.
	 */
	public String _release() {
		return "";
	}
}
