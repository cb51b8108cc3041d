/*
 * Control strip for a song's lyric view, covering favorite, auto-scroll speed, font zoom and chord
 * transposition. Nothing works until bindLyric supplies the song, its chord HTML and the text and
 * scroll views, and attaches each button's listener. Auto scroll runs on a java.util.Timer that
 * repeatedly runs a LyricRefreshTask wrapped in PostToUiTask. Transposition runs a TransposeTask
 * on the AsyncTask thread pool, and its results go to ChordComposeCallback. The strip hides
 * through hideHandler messages and a fade animation.
 */
package com.braravia.englishchord.view;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.braravia.englishchord.AppApplication;
import com.braravia.englishchord.R;

import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AutoScrollOption;
import unnamed.Direction;
import unnamed.Song;
import unnamed.TransposeCallback;
import unnamed.TransposeTask;

public class LyricControllWidget extends LinearLayout {
	ImageButton favoriteButton;
	ImageButton autoScrollButton;
	ImageButton zoomInButton;
	ImageButton zoomOutButton;
	ImageButton toneDownButton;
	ImageButton toneUpButton;
	ImageView shadowView;

	Song song;
	String lyricHtml;

	ArrayList<AutoScrollOption> autoScrollOptions;
	/**
	 * Index into autoScrollOptions; the default 0 selects the zero-interval entry, so auto scroll
	 * starts off.
	 */
	int autoScrollIndex = 0;

	TextView lyricView;
	ScrollView scrollView;
	/**
	 * Listeners are created once per widget and reused by every bindLyric call.
	 */
	OnClickListener favoriteClickListener = new FavoriteClickListener(this);
	OnClickListener autoScrollClickListener = new AutoScrollClickListener(this);

	private Timer autoScrollTimer = null;

	private int scrollPosition = 0;
	/**
	 * Set only by updateScrollMaxAmount; until then it is 0 and scrollStep always jumps back to
	 * the top.
	 */
	private int scrollMaxAmount;
	private TimerTask scrollTask;
	OnClickListener upToneClickListener = new ToneUpListener(this);
	OnClickListener downToneClickListener = new ToneDownListener(this);
	/**
	 * Set true when a transpose task starts. While it is true, transposeLyric drops further requests.
	 */
	boolean transposing;
	private TransposeCallback transposeCallback = new ChordComposeCallback(this);
	OnClickListener zoomInClickListener = new FontIncreaseListener(this);
	OnClickListener zoomOutClickListener = new FontDecreaseListener(this);

	Handler hideHandler = new Handler(new LyricMessageCallback(this));

	public LyricControllWidget(Context context) {
		this(context, null);
	}

	public LyricControllWidget(Context context, AttributeSet attrs) {
		this(context, attrs, 0);

	}

	public LyricControllWidget(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.lyric_controll_widget, this);

		setUpView(view);

	}

	public void bindLyric(Song song, TextView lyricView, ScrollView scrollView) {

		this.song = song;
		// The chord HTML may be null or empty, in which case transposeLyric does nothing.
		this.lyricHtml = song.getLyric();
		this.lyricView = lyricView;
		this.scrollView = scrollView;

		// Reads song, so song must be assigned first.
		updateFavoriteIcon();
		this.favoriteButton.setOnClickListener(favoriteClickListener);

		updateAutoScrollIcon();
		this.autoScrollButton.setOnClickListener(autoScrollClickListener);

		this.toneUpButton.setOnClickListener(upToneClickListener);
		this.toneDownButton.setOnClickListener(downToneClickListener);

		this.zoomInButton.setOnClickListener(zoomInClickListener);
		this.zoomOutButton.setOnClickListener(zoomOutClickListener);

	}

	private void setUpView(View view) {
		favoriteButton = (ImageButton) view.findViewById(R.id.bt_favorite);
		autoScrollButton = (ImageButton) view.findViewById(R.id.bt_auto_scroll);
		zoomInButton = (ImageButton) view.findViewById(R.id.bt_zoom_in);
		zoomOutButton = (ImageButton) view.findViewById(R.id.bt_zoom_out);
		toneUpButton = (ImageButton) view.findViewById(R.id.bt_up_tone);
		toneDownButton = (ImageButton) view.findViewById(R.id.bt_down_town);
		shadowView = (ImageView) view.findViewById(R.id.iv_shadown);

	}

	final void updateFavoriteIcon() {

		// Asks the song DAO whether this song is stored with the value 0; a stored song gets the
		// remove icon, otherwise the add icon.
		if (AppApplication.getInstance().getSongDao()
				.hasSong(song, 0))
			favoriteButton.setImageResource(R.drawable.remove_favorite);
		else {
			favoriteButton.setImageResource(R.drawable.adding_favorite);
		}
	}

	private void updateAutoScrollIcon() {

		// The list is built once, and later calls only refresh the icon for the current index.
		if (autoScrollOptions == null) {
			autoScrollOptions = new ArrayList<AutoScrollOption>();

			// icon and timer period in milliseconds; 0 disables auto scroll
			autoScrollOptions.add(new AutoScrollOption(R.drawable.auto_0, 0));
			autoScrollOptions.add(new AutoScrollOption(R.drawable.auto_1, 120));
			autoScrollOptions.add(new AutoScrollOption(R.drawable.auto_2, 60));
			autoScrollOptions.add(new AutoScrollOption(R.drawable.auto_3, 30));
			autoScrollOptions.add(new AutoScrollOption(R.drawable.auto_4, 15));
		}

		autoScrollButton.setImageResource(autoScrollOptions.get(autoScrollIndex).getIconRes());

	}

	final void updateScrollMaxAmount() {
		// Uses the lyric text's measured height, so scrolling wraps once it reaches the text's
		// full height.
		scrollMaxAmount = lyricView.getMeasuredHeight();

	}

	public void startAutoScroll() {
		// Stopping first leaves autoScrollTimer null, so for a nonzero interval the branch below
		// always runs and replaces any previous schedule.
		stopAutoScroll();
		if (autoScrollOptions.get(autoScrollIndex).getInterval() == 0) {
			return;// Don't need to auto scroll 
		} else if (autoScrollTimer == null) {

			// A cancelled java.util.Timer cannot schedule again, so each start makes a fresh Timer
			// and task.
			autoScrollTimer = new Timer();
			LyricRefreshTask refreshTask = new LyricRefreshTask(this);
			if (scrollTask != null) {
				scrollTask.cancel();
				scrollTask = null;
			}
			scrollTask = new PostToUiTask(this, refreshTask);
			// No initial delay, then one run per interval in milliseconds; at 30 ms that is about
			// 33 runs a second.
			autoScrollTimer.schedule(scrollTask, 0,
					autoScrollOptions.get(autoScrollIndex).getInterval());
		}

	}

	public void scrollStep() {
		// Moves one pixel down from the current position. For example, scrollY 499 with a max of
		// 500 gives 500, which is not below the max, so it wraps to 0.
		scrollPosition = this.scrollView.getScrollY() + 1;

		if (scrollPosition >= scrollMaxAmount)
			scrollPosition = 0;

		this.scrollView.scrollTo(0, scrollPosition);

	}

	/**
	 * pause the autoscroll feature
	 */
	public void stopAutoScroll() {
		if (autoScrollTimer != null) {
			// Cancelling the Timer drops its schedule, but scrollTask stays referenced until
			// cancelScrollTask.
			autoScrollTimer.cancel();
			autoScrollTimer = null;
		}
	}

	/**
	 * cancel auto
	 */
	public void cancelAutoScrollTimer() {
		// Same steps as stopAutoScroll.
		if (autoScrollTimer != null) {
			autoScrollTimer.cancel();
			autoScrollTimer = null;
		}

	}

	public void cancelScrollTask() {
		if (scrollTask != null) {
			scrollTask.cancel();
			scrollTask = null;
		}
	}

	final void transposeLyric(Direction direction) {
		if (lyricHtml == null || lyricHtml.isEmpty())// 歌譜抄碼為空時
			return;

		if (!transposing) {
			transposing = true;
			TransposeTask task = new TransposeTask(lyricHtml, direction);
			task.setCallback(transposeCallback);
			// THREAD_POOL_EXECUTOR runs the task alongside other AsyncTasks instead of on the
			// serial default. The chords come from the constructor, not the params.
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new URL[0]);
		}
	}

	/**
	 * show / hide control strip
	 */
	public void toggleControls() {
		// Chooses by the current visibility, not by any running animation.
		if (this.getVisibility() == VISIBLE) {
			hideControls();
		} else {
			showControls();
		}
	}

	final void resetHideTimer() {
		// Removing pending message 0 first keeps a single countdown, so each call restarts the
		// 3000 ms wait before the hide message arrives.
		hideHandler.removeMessages(0);
		hideHandler.sendEmptyMessageDelayed(0, 3000);
	}

	private void showControls() {
		Animation a = AnimationUtils.loadAnimation(this.getContext(),
				R.anim.fade_in);
		a.setDuration(200);

		// Made visible before the fade starts so the animation has something to draw.
		this.setVisibility(View.VISIBLE);
		startAnimation(a);

		resetHideTimer();
	}

	final void hideControls() {
		// Drops the pending hide message because the strip is hiding now. This method doesn't
		// change visibility itself; ControlsHideListener receives the fade's events.
		hideHandler.removeMessages(0);
		Animation a = AnimationUtils.loadAnimation(this.getContext(),
				R.anim.fade_out);
		a.setDuration(200);
		a.setAnimationListener(new ControlsHideListener(this));
		startAnimation(a);

	}

}
