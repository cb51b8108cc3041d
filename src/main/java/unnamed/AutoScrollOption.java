package unnamed;

/**
 * One auto-scroll speed: the button's icon and the timer period in milliseconds (0 is off).
 */
public class AutoScrollOption {
    private final int iconRes;
    private final int interval;

    public AutoScrollOption(int iconRes, int interval) {
        this.iconRes = iconRes;
        this.interval = interval;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getInterval() {
        return interval;
    }
}
