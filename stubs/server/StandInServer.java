/*
 * Stand-in for the district's servers (portal, district, community, ... hosts): a plain local HTTP server,
 * not a rebuilt server. It listens on 127.0.0.1 ports 8080 and 80, and for the hosts called with https on 443
 * (HTTPS, with the self-signed certificate of standin.p12 beside this file, which the test JVM trusts through
 * -Djavax.net.ssl.trustStore); the hosts file beside this file (given to the JVM with -Djdk.net.hosts.file)
 * points every host name the app calls here.
 * A request for /a/b/c (or /a/b/c/) is answered from the data file stubs/server/data/a/b/c.json (404 when there is none),
 * or from a reply that a test set for that path. Each request's form fields are recorded.
 * It also stands in for Weibo's short-link service (/2/short_url/shorten.json): the short link is made from
 * the url_long it is sent, a code derived from that address.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {

	/** One request as the server saw it. */
	public static class Request {
		public final String method;
		public final String path;
		public final Map<String, String> form;

		Request(String method, String path, Map<String, String> form) {
			this.method = method;
			this.path = path;
			this.form = form;
		}
	}

	// Each Robolectric sandbox loads its own copy of this class: the servers, the replies and the requests are
	// kept in JDK objects that all copies share, so one server on the ports serves every sandbox.
	private static final List<HttpServer> servers = shared("standin.servers", new ArrayList<HttpServer>());
	private static final Map<String, String> replies = shared("standin.replies",
			Collections.synchronizedMap(new HashMap<String, String>()));
	private static final List<Object[]> requests = shared("standin.requests",
			Collections.synchronizedList(new ArrayList<Object[]>()));
	private static File dataDir = new File(System.getProperty("standin.data", "stubs/server/data"));
	private static final String SHORTEN = "/2/short_url/shorten.json";

	@SuppressWarnings("unchecked")
	private static <T> T shared(String key, T fresh) {
		synchronized (System.class) {
			Object value = System.getProperties().get(key);
			if (value == null) {
				System.getProperties().put(key, fresh);
				value = fresh;
			}
			return (T) value;
		}
	}

	/** Starts the server on ports 8080 and 80 and HTTPS on 443 (once). */
	public static void start() throws IOException {
		synchronized (servers) {
			if (servers.isEmpty()) {
				listen();
			}
		}
	}

	private static void listen() throws IOException {
		for (int port : new int[] { 8080, 80 }) {
			HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), port), 50);
			server.createContext("/", StandInServer::handle);
			server.start();
			servers.add(server);
		}
		HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), 443), 50);
		https.setHttpsConfigurator(new HttpsConfigurator(tls()));
		https.createContext("/", StandInServer::handle);
		https.start();
		servers.add(https);
	}

	/** TLS with the key and self-signed certificate of standin.p12 (the file the test JVM trusts). */
	private static SSLContext tls() throws IOException {
		char[] password = "standin".toCharArray();
		try (FileInputStream in = new FileInputStream(new File(dataDir.getParentFile(), "standin.p12"))) {
			KeyStore store = KeyStore.getInstance("PKCS12");
			store.load(in, password);
			KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			keys.init(store, password);
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(keys.getKeyManagers(), null, null);
			return context;
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
	}

	/** A test's own reply for a path, used instead of the data file until reset(). */
	public static void setReply(String path, String body) {
		replies.put(path, body);
	}

	/** Forgets the test replies and the recorded requests. */
	public static void reset() {
		replies.clear();
		requests.clear();
	}

	/** The requests recorded for a path, oldest first. */
	@SuppressWarnings("unchecked")
	public static List<Request> requests(String path) {
		List<Request> out = new ArrayList<Request>();
		synchronized (requests) {
			for (Object[] r : requests) {
				if (r[1].equals(path)) {
					out.add(new Request((String) r[0], path, (Map<String, String>) r[2]));
				}
			}
		}
		return out;
	}

	/** The form fields of the last request for a path, or null when none came. */
	public static Map<String, String> lastForm(String path) {
		List<Request> list = requests(path);
		return list.isEmpty() ? null : list.get(list.size() - 1).form;
	}

	private static void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		Map<String, String> form = new LinkedHashMap<String, String>();
		parseUrlEncoded(ex.getRequestURI().getRawQuery(), form);
		byte[] body = readAll(ex.getRequestBody());
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("multipart/form-data")) {
			parseMultipart(new String(body, StandardCharsets.ISO_8859_1), type, form);
		} else {
			parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
		}
		requests.add(new Object[] { ex.getRequestMethod(), path, form });

		byte[] reply;
		int status = 200;
		String text = replies.get(path);
		File file = new File(dataDir, (path.endsWith("/") ? path.substring(0, path.length() - 1) : path) + ".json");
		if (text != null) {
			reply = text.getBytes(StandardCharsets.UTF_8);
		} else if (path.equals(SHORTEN) && form.get("url_long") != null) {
			reply = shorten(form.get("url_long")).getBytes(StandardCharsets.UTF_8);
		} else if (file.isFile()) {
			reply = Files.readAllBytes(file.toPath());
		} else {
			status = 404;
			reply = ("no data for " + path).getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		ex.sendResponseHeaders(status, reply.length);
		OutputStream out = ex.getResponseBody();
		out.write(reply);
		out.close();
	}

	/** Weibo's reply: urls[0] with url_short (a 7-letter code from the address's SHA-256), url_long and result. */
	private static String shorten(String urlLong) {
		return "{\"urls\":[{\"url_short\":\"" + shortUrl(urlLong) + "\",\"url_long\":\""
				+ urlLong.replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"type\":0,\"result\":true}]}";
	}

	/** The short link the short-link service makes from a long address. */
	public static String shortUrl(String urlLong) {
		try {
			byte[] hash = MessageDigest.getInstance("SHA-256").digest(urlLong.getBytes(StandardCharsets.UTF_8));
			String digits = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
			StringBuilder code = new StringBuilder("http://t.cn/");
			for (int i = 0; i < 7; i++) {
				code.append(digits.charAt((hash[i] & 0xff) % 62));
			}
			return code.toString();
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0) {
			bytes.write(buf, 0, n);
		}
		return bytes.toByteArray();
	}

	private static void parseUrlEncoded(String text, Map<String, String> form) {
		if (text == null || text.isEmpty()) {
			return;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			form.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
	}

	/** Text parts keep their value; a file part is recorded by its file name. */
	private static void parseMultipart(String body, String type, Map<String, String> form) {
		String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
		for (String part : body.split(boundary)) {
			int headEnd = part.indexOf("\r\n\r\n");
			if (headEnd < 0) {
				continue;
			}
			String head = part.substring(0, headEnd);
			String name = attribute(head, "name");
			if (name == null) {
				continue;
			}
			String fileName = attribute(head, "filename");
			String value = part.substring(headEnd + 4);
			if (value.endsWith("\r\n")) {
				value = value.substring(0, value.length() - 2);
			}
			form.put(name, fileName != null ? fileName
					: new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
		}
	}

	private static String attribute(String head, String name) {
		int i = head.indexOf(" " + name + "=\"");
		if (i < 0) {
			i = head.indexOf(";" + name + "=\"");
		}
		if (i < 0) {
			return null;
		}
		int start = i + name.length() + 3;
		return head.substring(start, head.indexOf('"', start));
	}
}
