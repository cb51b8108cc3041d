// Stand-in for the obfuscated protobuf wire-format helper zztn: skips unknown fields.
package com.google.android.gms.internal;

import java.io.IOException;

public final class zztn {
    private zztn() {
    }

    /** Skips the field with this tag; false when it cannot be skipped (end of group). */
    public static boolean zzb(zztc input, int tag) throws IOException {
        return input.skipField(tag);
    }
}
