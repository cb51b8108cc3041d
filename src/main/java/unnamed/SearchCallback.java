/*
 * Receives SongSearch's outcome: the parsed song list, or an error message.
 */
package unnamed;

import java.util.ArrayList;

public interface SearchCallback {
    void onResults(ArrayList<Song> searchResults);

    void onError(String msg);
}
