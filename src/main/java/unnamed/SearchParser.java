/*
 * Each regex match gives one Song, in page order. The match's link target, link text and following
 * singer span become the url, name and singer, in that order of the Song constructor: name,
 * singer, url.
 */
package unnamed;

import android.text.Html;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the songs (name, singer, tab page url) from the site's search result page.
 */
public class SearchParser {
    static final Pattern SONG_PATTERN = Pattern.compile(
            "<a class=\"song-name\" href=\"([^\"]*)\">(.*?)</a>\\s*<span class=\"singer\">(.*?)</span>");

    public ArrayList<Song> parse(String page) {
        ArrayList<Song> songs = new ArrayList<Song>();
        Matcher m = SONG_PATTERN.matcher(page);
        while (m.find()) {
            songs.add(new Song(unescape(m.group(2)), unescape(m.group(3)), unescape(m.group(1))));
        }
        return songs;
    }

    /**
     * fromHtml decodes entities and drops tags; for example, "AC&amp;DC" becomes "AC&DC".
     */
    static String unescape(String html) {
        return Html.fromHtml(html).toString();
    }
}
