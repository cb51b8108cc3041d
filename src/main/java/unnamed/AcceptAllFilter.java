package unnamed;

class AcceptAllFilter implements SongFilter {

    final SearchSongFragment fragment;

    AcceptAllFilter(SearchSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean accept(Entry search) {
        return true;
    }

}
