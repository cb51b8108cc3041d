package unnamed;

import java.util.Comparator;

public class SearchResultIdComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return compareById((SearchResult)o1, (SearchResult)o2);
    }
    public int compareById(SearchResult o1, SearchResult o2){
        // Yields only 0 or -1: 0 when o1's id is smaller.
        return o1.getId()<o2.getId()?0:-1;
    }
}
