package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlEncoder {
    /**
     * The words as a URL query value in UTF-8; spaces become '+'.
     */
    public static String encode(String words) {
        try {
            return URLEncoder.encode(words, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
