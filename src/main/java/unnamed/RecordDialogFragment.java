/*
 * Dialog for one recorded take. newInstance stores the path and the saved flag as fragment
 * arguments, and onCreateView reads them back. onCreateView derives the folder and the display
 * name, wires play, seek, save and exit, and prepares a MediaPlayer synchronously. onClick toggles
 * playback and starts the polling loop. run updates the seek bar every 200 ms while playing,
 * skipping updates while seeking is set; seeking is read here but not written in this class.
 * onDestroyView stops the loop before releasing the player.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Toast;

import com.braravia.englishchord.R;

import java.io.File;
import java.io.IOException;

/**
 * Plays one take with a seek bar, saves it under a new name, or discards it on exit.
 */
public class RecordDialogFragment extends DialogFragment implements View.OnClickListener, Runnable {
	Activity activity;
	String filePath;
	String folderPath;
	String originalName;
	EditText nameField;
	MediaPlayer player;
	boolean seeking;
	/**
	 * False for a take just recorded, true for one opened from the list.
	 */
	boolean isSaved;
	SeekBar seekBar;
	Button playButton;
	final Handler progressHandler = new Handler();

	/**
	 * The values go in the arguments rather than fields, so they are kept when the fragment is
	 * recreated.
	 */
	public static RecordDialogFragment newInstance(String filePath, boolean isSaved) {
		RecordDialogFragment fragment = new RecordDialogFragment();
		Bundle args = new Bundle();
		args.putString("filePath", filePath);
		args.putBoolean("isSaved", isSaved);
		fragment.setArguments(args);
		return fragment;
	}

	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = getActivity();
		filePath = getArguments().getString("filePath");
		isSaved = getArguments().getBoolean("isSaved");
		File file = new File(filePath);
		folderPath = file.getParent();
		// For example, "Song 2.3gp" gives the editable name "Song 2".
		originalName = file.getName().replace(".3gp", "");

		View view = inflater.inflate(R.layout.record_dialog, container, false);
		nameField = (EditText) view.findViewById(R.id.et_record_name);
		nameField.setText(originalName);
		seekBar = (SeekBar) view.findViewById(R.id.sb_record);
		seekBar.setOnSeekBarChangeListener(new PlayerSeekListener(this));
		playButton = (Button) view.findViewById(R.id.bt_play);
		playButton.setOnClickListener(this);
		view.findViewById(R.id.bt_save).setOnClickListener(new RenameClickListener(this));
		view.findViewById(R.id.bt_exit).setOnClickListener(new ExitClickListener(this));

		player = new MediaPlayer();
		try {
			player.setDataSource(filePath);
			player.prepare();
			// getDuration is in milliseconds, matching getCurrentPosition in run, so the progress
			// and the max share one unit.
			seekBar.setMax(player.getDuration());
		} catch (IOException e) {
			// A file that cannot be loaded only shows the exception message as a toast; the view
			// is still returned.
			showMessage(activity, e.getMessage());
		}
		return view;
	}

	/**
	 * Plays or pauses the take.
	 */
	@Override
	public void onClick(View v) {
		if (player.isPlaying()) {
			player.pause();
			playButton.setText(R.string.play);
		} else {
			player.start();
			playButton.setText(R.string.pause);
			// Starts the polling loop in run.
			progressHandler.post(this);
		}
	}

	/**
	 * Moves the seek bar with playback while the user is not dragging it.
	 */
	@Override
	public void run() {
		if (!seeking)
			seekBar.setProgress(player.getCurrentPosition());
		// The loop reschedules itself every 200 ms while playing; once playback stops, by pause or
		// by reaching the end, it ends and the button reads play again.
		if (player.isPlaying())
			progressHandler.postDelayed(this, 200);
		else
			playButton.setText(R.string.play);
	}

	@Override
	public void onDestroyView() {
		// The pending run is removed first, so it cannot query the player after release.
		progressHandler.removeCallbacks(this);
		player.release();
		super.onDestroyView();
	}
}
