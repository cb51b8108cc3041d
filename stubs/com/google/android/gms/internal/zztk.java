// Stand-in for the obfuscated protobuf message base class zztk: no fields of its own.
package com.google.android.gms.internal;

import java.io.IOException;

public abstract class zztk {
    /** Cached serialized size; -1 when not yet computed. */
    protected volatile int zzbqb = -1;

    public void writeTo(zztd output) throws IOException {
    }

    /** The serialized size of this class's own fields. */
    protected int zzz() {
        return 0;
    }
}
