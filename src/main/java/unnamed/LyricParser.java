package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the site's tab page into the sheet's HTML: each chord wrapped in the highlight tag that
 * ChordTransposer reads, the lines joined by br.
 */
public class LyricParser {
    static final Pattern TAB_PATTERN = Pattern.compile("<pre class=\"tab\">\\n?(.*?)</pre>", Pattern.DOTALL);

    /**
     * A page without a tab gives "".
     */
    public String parse(String page) {
        Matcher m = TAB_PATTERN.matcher(page);
        if (!m.find())
            return "";
        String tab = m.group(1).replaceAll("\\n$", "");
        return tab.replace("[ch]", "<font color='#47BFFF'>")
                .replace("[/ch]", "</font>")
                .replace("\n", "<br>");
    }
}
