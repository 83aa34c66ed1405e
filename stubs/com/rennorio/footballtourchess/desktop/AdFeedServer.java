/*
 * Only the last path segment matters. Any name ending in .json gets the list, with the expire
 * value written as a bare number and lines of fewer than two fields skipped. Image links point
 * back to this server, and everything else returns 404.
 */
package com.rennorio.footballtourchess.desktop;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

/**
 * Stand-in for the house-ad feed server, on the JDK's HTTP server. It serves the ad list that
 * AdsManager fetches, built from a folder, and the folder's images. The folder holds ads.txt, one
 * ad a line as "name store-link", and for each ad the images name_banner.png and name_full.png.
 * Usage: AdFeedServer FOLDER PORT EXPIRE_MINUTES
 */
public class AdFeedServer {

	public static void main(String[] args) throws IOException {
		Path folder = Paths.get(args[0]);
		int port = Integer.parseInt(args[1]);
		long expire = Long.parseLong(args[2]);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> serve(exchange, folder, port, expire));
		server.start();
		System.out.println("Ad feed on http://127.0.0.1:" + port + "/ from " + folder.toAbsolutePath());
	}

	private static void serve(HttpExchange exchange, Path folder, int port, long expire) throws IOException {
		String path = exchange.getRequestURI().getPath();
		System.out.println("GET " + path);
		String name = path.substring(path.lastIndexOf('/') + 1);
		if (name.endsWith(".json")) {
			send(exchange, 200, "application/json", adList(folder, port, expire).getBytes(StandardCharsets.UTF_8));
		} else if (name.endsWith(".png") && Files.isRegularFile(folder.resolve(name))) {
			send(exchange, 200, "image/png", Files.readAllBytes(folder.resolve(name)));
		} else {
			send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
		}
	}

	private static String adList(Path folder, int port, long expire) throws IOException {
		String base = "http://127.0.0.1:" + port + "/";
		StringBuilder json = new StringBuilder("{\"expire\":" + expire + ",\"ads\":[");
		List<String> lines = Files.readAllLines(folder.resolve("ads.txt"));
		String separator = "";
		for (String line : lines) {
			String[] parts = line.trim().split("\\s+");
			if (parts.length < 2) {
				continue;
			}
			json.append(separator).append("{\"name\":\"").append(parts[0]).append("\",\"link\":\"").append(parts[1])
					.append("\",\"banner\":\"").append(base).append(parts[0]).append("_banner.png\",\"full\":\"")
					.append(base).append(parts[0]).append("_full.png\"}");
			separator = ",";
		}
		return json.append("]}").toString();
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
