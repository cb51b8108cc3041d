package unnamed;

class LyricErrorListener implements ErrorListener {
    final LyricLoader owner;

    LyricErrorListener(LyricLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onError(RequestError error) {
        // The listener must be set; the error detail is replaced by fixed text.
        owner.listener.onLyricError("error here");
    }
}
