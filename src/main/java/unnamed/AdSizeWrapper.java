/*
 * Wraps a com.google.android.gms.ads.AdSize and offers six preset sizes, built once in the static
 * initializer. Width, height, equality, hash code and string form all delegate to the wrapped
 * AdSize, so two wrappers are equal exactly when their AdSize values are equal.
 */
package unnamed;

import com.google.android.gms.ads.AdSize;

/**
 * <p>
 * <b>Deprecated.</b> Replaced by {@link com.google.android.gms.ads.AdSize}.
 */
@Deprecated
public final class AdSizeWrapper {
    public static final AdSizeWrapper fullWidthBanner;
    public static final AdSizeWrapper banner;
    public static final AdSizeWrapper mediumRectangle;
    public static final AdSizeWrapper fullBanner;
    public static final AdSizeWrapper leaderboard;
    public static final AdSizeWrapper wideSkyscraper;
    private final AdSize adSize;

    static {
        fullWidthBanner = new AdSizeWrapper(-1, -2, "mb");
        banner = new AdSizeWrapper(320, 50, "mb");
        mediumRectangle = new AdSizeWrapper(300, 250, "as");
        fullBanner = new AdSizeWrapper(468, 60, "as");
        leaderboard = new AdSizeWrapper(728, 90, "as");
        wideSkyscraper = new AdSizeWrapper(160, 600, "as");
    }

    private AdSizeWrapper(int width, int height, String format) {
        this(new AdSize(width, height));
    }

    public AdSizeWrapper(AdSize adSize) {
        this.adSize = adSize;
    }

    public int getWidth() {
        return this.adSize.getWidth();
    }

    public int getHeight() {
        return this.adSize.getHeight();
    }

    /**
     * Any other object, including null, returns false before the cast; otherwise the result is
     * AdSize.equals on the two wrapped sizes.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof AdSizeWrapper)) {
            return false;
        }
        return this.adSize.equals(((AdSizeWrapper) obj).adSize);
    }

    /**
     * Hashes the same wrapped AdSize that equals compares, so the two stay consistent.
     */
    public int hashCode() {
        return this.adSize.hashCode();
    }

    public String toString() {
        return this.adSize.toString();
    }
}
