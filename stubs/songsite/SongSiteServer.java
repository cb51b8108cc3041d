// Stand-in for the song site the app searches: a small local HTTP server that builds its search
// and tab pages from a plain data file of songs (see songs.txt for the format).
package songsite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SongSiteServer {
    static final int PAGE_SIZE = 5;
    static final Pattern CHORD = Pattern.compile("\\[([^\\]]+)\\]");
    static final Pattern TAB_PATH = Pattern.compile("/tab/(\\d+)");

    private final HttpServer server;
    private final Path songsFile;

    /** One song from the data file. */
    static final class Song {
        final String title;
        final String artist;
        final List<String> lines = new ArrayList<>();

        Song(String title, String artist) {
            this.title = title;
            this.artist = artist;
        }
    }

    private SongSiteServer(HttpServer server, Path songsFile) {
        this.server = server;
        this.songsFile = songsFile;
    }

    /** Starts a server on 127.0.0.1 at this port (0 = a free one). */
    public static SongSiteServer start(int port, Path songsFile) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        SongSiteServer site = new SongSiteServer(http, songsFile);
        http.createContext("/", site::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return site;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String page = null;
            if ("GET".equals(exchange.getRequestMethod())) {
                if ("/search.php".equals(path)) {
                    page = searchPage(exchange.getRequestURI().getRawQuery());
                } else {
                    Matcher m = TAB_PATH.matcher(path);
                    if (m.matches()) {
                        page = tabPage(m.group(1));
                    }
                }
            }
            if (page == null) {
                send(exchange, 404, "<html><body>Not found</body></html>");
            } else {
                send(exchange, 200, page);
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String searchPage(String rawQuery) throws IOException {
        String type = null;
        String value = "";
        String pageText = "1";
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String val = eq < 0 ? "" : decode(pair.substring(eq + 1));
                if (name.equals("search_type")) {
                    type = val;
                } else if (name.equals("value")) {
                    value = val;
                } else if (name.equals("page")) {
                    pageText = val;
                }
            }
        }
        int page;
        try {
            page = Integer.parseInt(pageText.trim());
        } catch (NumberFormatException e) {
            page = 0; // no such page: no entries
        }

        StringBuilder html = new StringBuilder("<html><body><div class=\"results\">\n");
        if ("title".equals(type) && page >= 1) {
            String words = value.toLowerCase(Locale.ROOT);
            List<Song> songs = readSongs();
            int matchIndex = 0;
            int first = (page - 1) * PAGE_SIZE;
            for (int i = 0; i < songs.size(); i++) {
                Song song = songs.get(i);
                if (!song.title.toLowerCase(Locale.ROOT).contains(words)) {
                    continue;
                }
                if (matchIndex >= first && matchIndex < first + PAGE_SIZE) {
                    html.append("<div class=\"song\"><a class=\"song-name\" href=\"")
                            .append(getBaseUrl()).append("/tab/").append(i + 1).append("\">")
                            .append(escape(song.title)).append("</a> <span class=\"singer\">")
                            .append(escape(song.artist)).append("</span></div>\n");
                }
                matchIndex++;
            }
        }
        html.append("</div></body></html>\n");
        return html.toString();
    }

    /** The tab page of the song with this 1-based id, or null when there is none. */
    private String tabPage(String idText) throws IOException {
        List<Song> songs = readSongs();
        int id;
        try {
            id = Integer.parseInt(idText);
        } catch (NumberFormatException e) {
            return null;
        }
        if (id < 1 || id > songs.size()) {
            return null;
        }
        Song song = songs.get(id - 1);
        StringBuilder html = new StringBuilder();
        html.append("<html><body><h1>").append(escape(song.title)).append("</h1><h2>")
                .append(escape(song.artist)).append("</h2><pre class=\"tab\">\n");
        for (String line : song.lines) {
            html.append(markChords(line)).append('\n');
        }
        html.append("</pre></body></html>\n");
        return html.toString();
    }

    /** Turns each [Am] into [ch]Am[/ch], HTML-escaping everything else. */
    static String markChords(String line) {
        StringBuilder out = new StringBuilder();
        Matcher m = CHORD.matcher(line);
        int last = 0;
        while (m.find()) {
            out.append(escape(line.substring(last, m.start())));
            out.append("[ch]").append(escape(m.group(1))).append("[/ch]");
            last = m.end();
        }
        out.append(escape(line.substring(last)));
        return out.toString();
    }

    /** Reads the data file: blocks split by blank lines, first line "Title | Artist". */
    private List<Song> readSongs() throws IOException {
        List<Song> songs = new ArrayList<>();
        Song current = null;
        for (String raw : Files.readAllLines(songsFile, StandardCharsets.UTF_8)) {
            String line = raw.strip();
            if (line.startsWith("#")) {
                continue;
            }
            if (line.isEmpty()) {
                current = null;
                continue;
            }
            if (current == null) {
                int bar = line.indexOf('|');
                String title = bar < 0 ? line : line.substring(0, bar).strip();
                String artist = bar < 0 ? "" : line.substring(bar + 1).strip();
                current = new Song(title, artist);
                songs.add(current);
            } else {
                current.lines.add(line);
            }
        }
        return songs;
    }

    static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }
}
