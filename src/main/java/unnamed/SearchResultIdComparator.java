package unnamed;

import java.util.Comparator;

public class SearchResultIdComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return compareById((SearchResult)o1, (SearchResult)o2);
    }
    public int compareById(SearchResult o1, SearchResult o2){
        // Newest first: the higher id sorts before the lower.
        return Long.compare(o2.getId(), o1.getId());
    }
}
