package com.braravia.englishchord.view;

/**
 * Receives the lyric text once it is ready.
 */
public interface RecordFinishedCallback {
    public void onRecordFinished(String recordPath);
}
