package unnamed;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Records one take from the microphone into the app's folder of takes, as a .3gp file named after
 * the song; a number is added so that takes of one song don't overwrite each other.
 */
public class AudioRecorder {
    private final String filePath;
    private MediaRecorder recorder;

    public AudioRecorder(Context context, String songName) {
        File folder = getFolder(context);
        File file = new File(folder, songName.trim() + ".3gp");
        for (int i = 2; file.exists(); i++)
            file = new File(folder, songName.trim() + " " + i + ".3gp");
        filePath = file.getPath();
    }

    public static File getFolder(Context context) {
        File folder = new File(context.getFilesDir(), "records");
        folder.mkdirs();
        return folder;
    }

    public void start() {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(filePath);
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException e) {
            Log.e("TCV", "record failed", e);
        }
    }

    /**
     * Stops and releases the recorder, then gives the take's path.
     */
    public String getResult() {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            Log.e("TCV", "stop failed", e);
        }
        recorder.release();
        return filePath;
    }
}
