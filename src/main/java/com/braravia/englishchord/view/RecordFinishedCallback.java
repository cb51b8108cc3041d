package com.braravia.englishchord.view;

/**
 * Receives the path of a take once its recording has stopped.
 */
public interface RecordFinishedCallback {
    public void onRecordFinished(String recordPath);
}
