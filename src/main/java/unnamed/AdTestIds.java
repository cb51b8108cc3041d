/*
 * Deprecated holder that re-exposes AdRequest's emulator device id constant under the name
 * emulatorDeviceId.
 */
package unnamed;

import com.google.android.gms.ads.AdRequest;

/**
 * <P><STRONG>Deprecated.</STRONG> Replaced by {@link com.google.android.gms.ads.AdRequest}.</P>
 */
@Deprecated
public final class AdTestIds {
    public static final String emulatorDeviceId = AdRequest.DEVICE_ID_EMULATOR;
}
