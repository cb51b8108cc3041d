/*
 * Screen for one song's chord sheet. onCreate reads the Song from the intent, fills the titles and
 * the loading overlay, requests an interstitial for non-pro users, and starts a LyricLoader with
 * this activity as its listener. On success, onLyricLoaded stores the lyric on the song, saves it
 * through SongDao, renders the HTML at the stored text size, binds the control strip, and hides
 * the overlay. On failure, onLyricError hides the overlay and shows the message in a dialog.
 * onResume and onPause start and stop auto-scroll and end any running recording when the screen
 * leaves.
 */
package com.braravia.englishchord.activities;

import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.braravia.englishchord.AppApplication;
import com.braravia.englishchord.R;
import com.braravia.englishchord.view.InterstitialAdHelper;
import com.braravia.englishchord.view.LoadingWidget;
import com.braravia.englishchord.view.LyricControllWidget;
import com.braravia.englishchord.view.RecodingWidget;

import unnamed.AppSettings;
import unnamed.LyricCallback;
import unnamed.LyricLoader;
import unnamed.NetworkUtils;
import unnamed.RecordDialogFragment;
import unnamed.Song;
import unnamed.SongDao;

/**
 * The chord sheet of the "song" extra, with its control strip and the recording button.
 */
public class LyricActivity extends BaseActivity implements LyricCallback, View.OnClickListener,
		com.braravia.englishchord.view.RecordFinishedCallback {
	Song song;
	TextView lyricView;
	ScrollView scrollView;
	LyricControllWidget controls;
	RecodingWidget recordWidget;
	LoadingWidget loadingWidget;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lyric);
		// The extra must be present: the name and singer are read from it right away, and the same
		// object is later given the lyric and saved.
		song = (Song) getIntent().getSerializableExtra("song");
		((TextView) findViewById(R.id.tv_song_name)).setText(song.getName());
		((TextView) findViewById(R.id.tv_singer)).setText(song.getSinger());
		lyricView = (TextView) findViewById(R.id.tv_lyric);
		lyricView.setOnClickListener(this);
		scrollView = (ScrollView) findViewById(R.id.scroll_lyric);
		controls = (LyricControllWidget) findViewById(R.id.lyric_controls);
		recordWidget = (RecodingWidget) findViewById(R.id.record_widget);
		recordWidget.setSongName(song.getName());
		recordWidget.setOnRecordFinished(this);
		loadingWidget = (LoadingWidget) findViewById(R.id.loading_widget);
		loadingWidget.setLoadingTitle(song.getName());
		loadingWidget.setLoadingDetail(song.getSinger());

		if (!new AppSettings(this).isPurchasedProVersion())
			new InterstitialAdHelper(this).requestInterstitial();

		LyricLoader loader = new LyricLoader(song);
		loader.setListener(this);
		loader.loadLyric();
	}

	@Override
	public void onLyricLoaded(String lyricText) {
		SongDao songDao = AppApplication.getInstance().getSongDao();
		song.setLyric(lyricText);
		// Saves the song with its new lyric, passing 1 where FavoriteClickListener passes 0.
		songDao.insertSong(song, 1);
		lyricView.setText(Html.fromHtml(lyricText));
		// COMPLEX_UNIT_PX makes the stored size a pixel value, not an sp value.
		lyricView.setTextSize(TypedValue.COMPLEX_UNIT_PX, songDao.getLyricSize());
		// The controls get the song and views only here, after the lyric exists, which is what the
		// check in onResume relies on.
		controls.bindLyric(song, lyricView, scrollView);
		loadingWidget.setVisibility(View.GONE);
	}

	@Override
	public void onLyricError(String msg) {
		loadingWidget.setVisibility(View.GONE);
		NetworkUtils.showMessageDialog(this, msg);
	}

	/**
	 * A finished take opens in the record dialog.
	 */
	@Override
	public void onRecordFinished(String recordPath) {
		RecordDialogFragment.newInstance(recordPath, false)
				.show(getSupportFragmentManager(), "record");
	}

	/**
	 * A tap on the sheet shows or hides the control strip.
	 */
	@Override
	public void onClick(View v) {
		controls.toggleControls();
	}

	/**
	 * Coming back resumes auto-scroll at the speed its icon shows, once a sheet is bound.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// getLyric stays null until onLyricLoaded sets it, so auto-scroll is not started before
		// the controls are bound.
		if (song.getLyric() != null)
			controls.startAutoScroll();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// A take still being recorded is stopped when the screen goes to the background.
		if (recordWidget.isRecording())
			recordWidget.stopRecording();
		// Both the scrolling and any pending scroll task are cancelled, so nothing scrolls while
		// the screen is hidden.
		controls.stopAutoScroll();
		controls.cancelScrollTask();
	}
}
