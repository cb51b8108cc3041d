/*
 * Record control for a song. The button's clicks go to RecordToggleListener, which receives this
 * widget. The widget itself provides showIdle, showReady, startRecording and stopRecording.
 * showReady shows the duration and start icon and schedules a hide. startRecording starts a
 * one-second timer and an AudioRecorder named after the song. stopRecording stops the timer,
 * resets the display and hands the recorder's result path to the RecordFinishedCallback when one
 * is set.
 */
package com.braravia.englishchord.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braravia.englishchord.R;

import java.util.Timer;

import unnamed.AudioRecorder;

public class RecodingWidget extends RelativeLayout {
	ImageButton recordButton;
	TextView durationView;
	OnClickListener recordClickListener = new RecordToggleListener(this);
	boolean ready;
	boolean recording;
	Timer durationTimer;
	/**
	 * Reset to 0 in stopRecording, which also resets the shown duration to 00:00.
	 */
	int elapsedSeconds = 0;
	private RecordFinishedCallback recordListener;
	View mainContainer;
	AudioRecorder recorder;
	Handler hideHandler = new Handler(new RecordHideCallback(this));

	String songName;

	public RecodingWidget(Context context) {
		this(context, null);
	}

	public RecodingWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view = inflater.inflate(R.layout.record_widget, this);
		initViews(view);

	}

	private void initViews(View view) {
		recordButton = (ImageButton) view.findViewById(R.id.bt_record);
		durationView = (TextView) view.findViewById(R.id.tv_duration);
		mainContainer = view.findViewById(R.id.main_container);

		recordButton.setOnClickListener(recordClickListener);

	}

	public void setSongName(String songName) {
		this.songName = songName;
	}

	final void showReady() {
		mainContainer.setBackgroundResource(R.drawable.recod_bg);

		durationView.setVisibility(VISIBLE);
		recordButton.setImageResource(R.drawable.record_start_button);

		ready = true;
		scheduleHide();

	}

	final void showIdle() {
		mainContainer.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));

		durationView.setVisibility(GONE);
		recordButton.setImageResource(R.drawable.option_record_icon);

		ready = false;
	}

	private void scheduleHide() {
		// Replaces any pending message 0 with one due in 2000 ms, so each call restarts the wait.
		hideHandler.removeMessages(0);
		hideHandler.sendEmptyMessageDelayed(0, 2000);
	}

	final void startRecording() {
		startTimer();
		startRecorder();

		recordButton.setImageResource(R.drawable.record_stop_button);
		recording = true;

	}

	private void startRecorder() {
		// A null name falls back to a fixed default, which is also stored so later recordings
		// reuse it.
		songName = songName == null ? "No Name Song " : songName;

		recorder = new AudioRecorder(getContext(), songName);// init audio
																// per the
																// selected
																// song
		recorder.start();

	}

	private void startTimer() {
		// A new Timer per recording, since a cancelled one cannot schedule again.
		durationTimer = new Timer();
		// First run one second after the start, then every second at a fixed rate, so late runs
		// are caught up rather than drifting.
		durationTimer.scheduleAtFixedRate(new RecordTimerTask(this), 1000, 1000);
	}

	public void stopRecording() {
		// Requires a prior startRecording, because durationTimer and recorder are created only
		// there.
		cancelTimer();
		elapsedSeconds = 0;
		recordButton.setImageResource(R.drawable.record_start_button);
		recording = false;

		durationView.setText("00:00");
		scheduleHide();
		String path = recorder.getResult();

		if (recordListener != null) {
			recordListener.onRecordFinished(path);
		}

	}

	private void cancelTimer() {
		durationTimer.cancel();
	}

	public void setOnRecordFinished(RecordFinishedCallback recordFinishedCallback) {
		this.recordListener = recordFinishedCallback;
	}

	public boolean isRecording() {
		return recording;
	}

}
