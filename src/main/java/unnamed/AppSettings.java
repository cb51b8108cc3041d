/*
 * Reads and writes app settings in the SharedPreferences file named songchordfinder, which is
 * opened in multi-process mode on every call rather than cached. Each setter writes one key with
 * commit, which blocks until the value is on disk. Each getter supplies its own default when the
 * key is missing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSettings {


    private Context context;

    public AppSettings(Context context) {

        this.context = context;
    }

    private SharedPreferences getPrefs(String fullName) {
        return context.getSharedPreferences(fullName, Context.MODE_MULTI_PROCESS);
    }

    public String getAdmobOffDate() {
        return getPrefs("songchordfinder").getString("admob_off_date", "");
    }

    public void setAdmobOffDate(String date) {
        getPrefs("songchordfinder").edit().putString("admob_off_date", date).commit();
    }

    public void setPurchasedProVersion(boolean b) {
        getPrefs("songchordfinder").edit().putBoolean("isPurchasedProVersion", b).commit();
    }

    public boolean isPurchasedProVersion() {
        return getPrefs("songchordfinder").getBoolean("isPurchasedProVersion", false);
    }

    /**
     * Defaults to 36 when no size has been saved.
     */
    public float getLyricSize() {
        return getPrefs("songchordfinder").getFloat("lyricSize", 36);
    }

    public void setLyricSize(float size) {
        getPrefs("songchordfinder").edit().putFloat("lyricSize", size).commit();
    }

    public boolean isSortByTime() {
        return getPrefs("songchordfinder").getBoolean("isSortByTime", true);
    }

    public void setSortByTime(boolean sortByTime) {
        getPrefs("songchordfinder").edit().putBoolean("isSortByTime", sortByTime).commit();
    }

    /**
     * Reads the stored count and then writes it back plus one as a separate step; the first call
     * stores 1 because the getter defaults to 0.
     */
    public void incrementLaunchedTime() {
        int time = getLaunchedTime();
        getPrefs("songchordfinder").edit().putInt("launchedTime", time + 1).commit();
    }

    public int getLaunchedTime() {
        return getPrefs("songchordfinder").getInt("launchedTime", 0);
    }


}
