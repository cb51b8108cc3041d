/*
 * Covers recording a take on the lyric screen and the record dialog that follows. take stands in
 * for the recorder: it creates an empty .3gp in the recorder folder and registers a 9000 ms length
 * with the shadow media player. record presses the record button to ready, start and stop. dialog
 * then finds the fragment by its tag after running pending work. The tests play and seek the take,
 * save it under a new name, check the name rules and discarding, and open takes from the side
 * menu's list.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.braravia.englishchord.AppApplication;
import com.braravia.englishchord.R;
import com.braravia.englishchord.TestHost;
import com.braravia.englishchord.activities.HomeActivity;
import com.braravia.englishchord.activities.LyricActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
	static void idle(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** The take's file as the recorder would leave it, known to the player. */
	static File take(FragmentActivity a, String name) throws Exception {
		// Uses the folder AudioRecorder reports, so these files are the ones the dialog renames
		// and deletes.
		File f = new File(AudioRecorder.getFolder(a), name + ".3gp");
		// The 9000 ms length registered here is what the seek bar's max shows later.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(9000, 0));
		f.createNewFile();
		return f;
	}

	static RecordDialogFragment dialog(FragmentActivity a) {
		// idle(0) runs pending fragment transactions so that a just-committed show or dismiss is
		// visible. A null result means no record dialog.
		idle(0);
		return (RecordDialogFragment) a.getSupportFragmentManager().findFragmentByTag("record");
	}

	static LyricActivity sheet() {
		Song s = new Song("Song", "Singer", "http://127.0.0.1/1");
		s.setLyric("[C]la");
		// Stored first, so the screen opens this lyric without fetching.
		AppApplication.getInstance().getSongDao().insertSong(s, 1);
		return Robolectric.buildActivity(LyricActivity.class, new Intent().putExtra("song", s)).setup().get();
	}

	/** Ready, start, (the recorder writes name.3gp), stop. */
	static RecordDialogFragment record(LyricActivity a, String name, boolean tick) throws Exception {
		TextView d = a.findViewById(R.id.tv_duration);
		idle(3000);
		// The first press readies recording, and the duration text appears.
		a.findViewById(R.id.bt_record).performClick();
		assertEquals(View.VISIBLE, d.getVisibility());
		a.findViewById(R.id.bt_record).performClick();
		// Created after the second press starts recording, standing in for the file the recorder
		// writes.
		take(a, name);
		if (tick) {
			// Real time passes inside waitFor. The timer must reach 00:02 and stay below 00:06.
			TestHost.waitFor(() -> d.getText().toString().compareTo("00:02") >= 0);
			assertTrue(d.getText().toString().matches("00:0[2-5]"));
		}
		// The third press stops recording, resets the timer and opens the record dialog.
		a.findViewById(R.id.bt_record).performClick();
		assertEquals("00:00", d.getText().toString());
		return dialog(a);
	}

	@Test
	public void recordTakeOnSheet() throws Exception {
		LyricActivity a = sheet();
		RecordDialogFragment f = record(a, "Song", true);
		// The dialog proposes the song's name for the take and starts unsaved.
		assertEquals("Song", f.nameField.getText().toString());
		assertFalse(f.isSaved);
		idle(2000);
		// Two seconds after stopping, the duration text is hidden again.
		assertEquals(View.GONE, a.findViewById(R.id.tv_duration).getVisibility());
		try (ServerSocket silent = new ServerSocket(0)) { // a take while the sheet still loads
			Song s = new Song("Late", "Singer", "http://127.0.0.1:" + silent.getLocalPort() + "/1");
			a = Robolectric.buildActivity(LyricActivity.class, new Intent().putExtra("song", s)).setup().get();
			// Recording works before the lyric arrives, and the proposed name still comes from the
			// song.
			assertEquals("Late", record(a, "Late", false).nameField.getText().toString());
		}
	}

	@Test
	public void dialogPlaysSeeksAndSaves() throws Exception {
		LyricActivity a = sheet();
		RecordDialogFragment f = record(a, "Song", false);
		Button play = f.getView().findViewById(R.id.bt_play);
		SeekBar sb = f.getView().findViewById(R.id.sb_record);
		// The max equals the 9000 ms registered in take.
		assertEquals(9000, sb.getMax());
		play.performClick();
		idle(1000);
		assertEquals("Pause", play.getText().toString());
		// After one second of play, progress is about 1000, within 50.
		assertEquals(1000, sb.getProgress(), 50);
		SeekBar.OnSeekBarChangeListener l = shadowOf(sb).getOnSeekBarChangeListener();
		l.onStartTrackingTouch(sb);
		// During a drag, playback does not move the bar, so it is still 5000 after 400 ms.
		sb.setProgress(5000);
		idle(400);
		assertEquals(5000, sb.getProgress());
		// Releasing seeks to 5000, so one more second of play gives about 6000.
		l.onStopTrackingTouch(sb);
		idle(1000);
		assertEquals(6000, sb.getProgress(), 50);
		play.performClick();
		assertEquals("Play", play.getText().toString());
		f.nameField.setText("Mine");
		// Saving renames the take to Mine.3gp: the new file exists, the old path is gone and the
		// dialog closes.
		f.getView().findViewById(R.id.bt_save).performClick();
		assertNull(dialog(a));
		assertTrue(new File(AudioRecorder.getFolder(a), "Mine.3gp").exists());
		assertFalse(new File(f.filePath).exists());
	}

	@Test
	public void sideMenuListsTakesAndOpensOne() throws Exception {
		HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
		File b = take(h, "b");
		take(h, "a");
		h.findViewById(R.id.bt_record_list).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		ListView list = d.getListView();
		assertEquals(2, list.getCount());
		// Takes are listed by name, a before b, though b was created first.
		assertEquals("a", list.getItemAtPosition(0));
		// Clicking row 1 opens the dialog on take b.
		shadowOf(d).clickOnItem(1);
		RecordDialogFragment f = dialog(h);
		assertEquals("b", f.nameField.getText().toString());
		// a saved take closes without asking and stays
		f.getView().findViewById(R.id.bt_exit).performClick();
		assertNull(dialog(h));
		// The take list is still the latest dialog, so no confirm dialog was shown.
		assertSame(d, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(b.exists());
	}

	@Test
	public void saveAndDiscardRules() throws Exception {
		LyricActivity a = sheet();
		// Other.3gp already exists, so saving under that name must be refused.
		take(a, "Other");
		RecordDialogFragment f = record(a, "Song", false);
		File song = new File(f.filePath);
		for (String n : new String[] { "", "Other" }) {
			f.nameField.setText(n);
			f.getView().findViewById(R.id.bt_save).performClick();
			// An empty name and an existing name each give their own error toast.
			assertEquals(a.getString(n.isEmpty() ? R.string.empty_file_name_error : R.string.file_exists_error),
					ShadowToast.getTextOfLatestToast());
		}
		f.nameField.setText("Song");
		f.getView().findViewById(R.id.bt_save).performClick();
		assertNull(dialog(a));
		assertTrue(song.exists());
		// The second take exits without saving. Confirming deletes its file and leaves the saved
		// take and Other in place.
		f = record(a, "Song 2", false);
		f.getView().findViewById(R.id.bt_exit).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(a.getString(R.string.not_save_record_confirm), shadowOf(d).getMessage());
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertNull(dialog(a));
		assertFalse(new File(f.filePath).exists());
		assertTrue(song.exists() && new File(song.getParent(), "Other.3gp").exists());
	}
}
