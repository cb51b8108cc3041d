package unnamed;

class SearchErrorListener implements ErrorListener {
    final SongSearch owner;

    SearchErrorListener(SongSearch owner) {
        this.owner = owner;
    }

    @Override
    public void onError(RequestError error) {
        // The error detail is dropped; only a fixed message is passed.
        if (owner.callback != null) {
            owner.callback.onError("error here");
        }
    }
}
