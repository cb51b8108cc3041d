/*
 * Raw Comparator that casts both arguments to Song and orders them by String.compareTo on their
 * names, so uppercase letters sort before lowercase ones.
 */
package unnamed;

import java.util.Comparator;

public class SongNameComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return compareByName((Song) o1, (Song) o2);
    }

    public int compareByName(Song o1, Song o2) {
        return o1.getName().compareTo(o2.getName());
    }
}
