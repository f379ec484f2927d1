/*
 * Serves files from one folder for any host through the JVM's HTTP proxy settings; a path that is
 * not a file gets 404 with no body.
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the app's servers (update, push, images, downloads, stats), which can't be had here: a static
 * HTTP server over a folder that answers each url by its path, whatever the host, and logs each request line.
 * Runs reach it as this JVM's HTTP proxy, so the app's urls stay as they are.
 */
public class StubServer {
	private static int port;

	/** Starts the server over dir once, on a free port, and points http.proxyHost/http.proxyPort at it. */
	public static synchronized int start(File dir) throws IOException {
		if (port == 0) {
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", exchange -> {
				System.out.println("stubs: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
				File file = new File(dir, exchange.getRequestURI().getPath());
				byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
				exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
				if (body != null) exchange.getResponseBody().write(body);
				exchange.close();
			});
			server.start();
			port = server.getAddress().getPort();
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		return port;
	}
}
