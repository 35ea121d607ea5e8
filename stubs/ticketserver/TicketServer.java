// Stand-in for the ticket server (the ticket.php backend): keeps producers, events, tickets, agents, places
// and event types in memory, loaded from a small data file, and answers the app's actions on 127.0.0.1.
// The app's requests reach it through the JVM's proxy settings (http.proxyHost=127.0.0.1, http.proxyPort).
package ticketserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class TicketServer {
	/** The data file: the setting ticketserver.data, or the one that ships. */
	public static final String DATA = System.getProperty("ticketserver.data", "stubs/ticketserver/tickets.json");
	private final HttpServer server;
	private final JSONObject db;

	private TicketServer(int port, String dataFile) throws IOException, JSONException {
		db = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static TicketServer start(int port, String dataFile) throws IOException, JSONException {
		return new TicketServer(port, dataFile);
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String reply = null;
		if (exchange.getRequestURI().getPath().endsWith("/ticket.php")) {
			try {
				reply = answer(query(exchange.getRequestURI().getRawQuery()));
			} catch (JSONException | NumberFormatException e) {
				reply = null;
			}
		}
		byte[] body = (reply == null ? "Bad request" : reply).getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(reply == null ? 400 : 200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<String, String>();
		if (raw != null)
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
						eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		return q;
	}

	synchronized String answer(Map<String, String> q) throws JSONException {
		JSONArray out = new JSONArray();
		switch (q.getOrDefault("action", "")) {
		case "login":
			for (JSONObject p : rows("produtores"))
				if (!q.getOrDefault("senha", "").isEmpty() && p.getString("senha").equals(q.get("senha")))
					return out.put(new JSONObject().put("nome", p.getString("nome")).put("codigo", p.getString("codigo")))
							.toString();
			return out.put("Senha Invalida").toString();
		case "listaeventosprod":
			for (JSONObject e : events(q.get("produtor"), q.get("dat"), null))
				out.put(copy(e, "Cod_eve", "tipo", "Data_evento", "hora_evento", "valor_evento", "capacidade", "situacao")
						.put("vendidos", sold(e.getString("Cod_eve"))));
			return out.toString();
		case "ingre":
			for (JSONObject e : events(q.get("produtor"), q.get("datapro"), q.get("tipo")))
				for (JSONObject t : rows("tickets"))
					if (t.getString("Cod_eve").equals(e.getString("Cod_eve")))
						out.put(copy(t, "tic_cod", "nome", "adulto", "meia", "free", "status", "tic_pag", "pagamento",
								"cod_age"));
			return out.toString();
		case "ingreunico":
			JSONObject one = ticket(q.get("tick"));
			if (one != null)
				out.put(copy(one, "nome", "documento", "telefone", "adulto", "meia", "free", "pagamento", "tic_pag"));
			return out.toString();
		case "venda":
			return sell(q);
		case "valida":
			JSONObject t = ticket(q.get("tick"));
			if (t != null)
				out.put(copy(t.put("status", "validado").put("data_valida", q.get("data")).put("hora_valida", q.get("hora")),
						"tic_cod", "status"));
			return out.toString();
		case "tipos":
			for (JSONObject type : rows("tipos"))
				out.put(copy(type, "status"));
			return out.toString();
		case "agentes":
			for (JSONObject a : rows("agentes"))
				out.put(copy(a, "cod_age", "nome_age", "comissao_age"));
			return out.toString();
		case "locais":
			for (JSONObject place : rows("locais"))
				out.put(copy(place, "local"));
			return out.toString();
		default:
			return null;
		}
	}

	/** Stores a new ticket, status "valido", for an event that exists; replies with its code. */
	private String sell(Map<String, String> q) throws JSONException {
		if (events(null, null, null).stream().noneMatch(e -> e.optString("Cod_eve").equals(q.get("eve"))))
			return null;
		int code = 0;
		for (JSONObject t : rows("tickets"))
			code = Math.max(code, t.getInt("tic_cod"));
		String value = q.getOrDefault("ticval", "");
		JSONObject t = new JSONObject().put("tic_cod", code + 1).put("Cod_eve", q.get("eve"))
				.put("nome", q.getOrDefault("nome", "")).put("documento", q.getOrDefault("doc", ""))
				.put("telefone", q.getOrDefault("tele", "")).put("adulto", Integer.parseInt(q.get("adulto")))
				.put("meia", Integer.parseInt(q.get("meia"))).put("free", Integer.parseInt(q.get("free")))
				.put("status", "valido").put("tic_pag", value.isEmpty() ? 0 : Double.parseDouble(value))
				.put("pagamento", q.getOrDefault("paga", "")).put("cod_age", q.getOrDefault("codagen", "0"));
		db.getJSONArray("tickets").put(t);
		return new JSONArray().put(new JSONObject().put("tic_cod", code + 1)).toString();
	}

	/** Passengers of an event's tickets that are not cancelled. */
	private int sold(String event) throws JSONException {
		int n = 0;
		for (JSONObject t : rows("tickets"))
			if (t.getString("Cod_eve").equals(event) && !t.getString("status").equalsIgnoreCase("cancelado"))
				n += t.getInt("adulto") + t.getInt("meia") + t.getInt("free");
		return n;
	}

	/** The events of a producer, a date and a type; null matches all. */
	private java.util.List<JSONObject> events(String producer, String date, String type) throws JSONException {
		java.util.List<JSONObject> l = new java.util.ArrayList<JSONObject>();
		for (JSONObject e : rows("eventos"))
			if ((producer == null || e.getString("produtor").equals(producer))
					&& (date == null || e.getString("Data_evento").equals(date))
					&& (type == null || e.getString("tipo").equals(type)))
				l.add(e);
		return l;
	}

	private JSONObject ticket(String code) throws JSONException {
		for (JSONObject t : rows("tickets"))
			if (t.getString("tic_cod").equals(code))
				return t;
		return null;
	}

	private java.util.List<JSONObject> rows(String table) throws JSONException {
		java.util.List<JSONObject> l = new java.util.ArrayList<JSONObject>();
		JSONArray a = db.getJSONArray(table);
		for (int i = 0; i < a.length(); i++)
			l.add(a.getJSONObject(i));
		return l;
	}

	private static JSONObject copy(JSONObject from, String... keys) throws JSONException {
		JSONObject o = new JSONObject();
		for (String k : keys)
			o.put(k, from.get(k));
		return o;
	}
}
