/*
 * Serializable search hit holding a title, artist, URL, lyric and numeric id. Only the lyric can
 * change after construction, and SearchResultIdComparator orders results by id, highest first.
 */
package unnamed;

import java.io.Serializable;

public class SearchResult implements Serializable {

    private String title;
    private String artist;
    private String url;

    private String lyric;
    private long id;

    public SearchResult(String title, String artist, long id, String url, String lyric) {
        this.title = title;
        this.artist = artist;
        this.url = url;
        this.id = id;
        setLyric(lyric);
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getUrl() {
        return url;
    }

    public String getLyric() {
        return lyric;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }

    public long getId() {
        return id;
    }
}
