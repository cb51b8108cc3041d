package unnamed;

import com.google.android.gms.internal.zztc;
import com.google.android.gms.internal.zztd;
import com.google.android.gms.internal.zztk;
import com.google.android.gms.internal.zztn;

import java.io.IOException;

public final class StringMessage
        extends zztk {
    public String text;

    public StringMessage() {
        clear();
    }

    public StringMessage clear() {
        this.text = "";
        this.zzbqb = -1;
        return this;
    }

    /**
     * Empty text is not written, so a reader sees the default "".
     */
    public void writeTo(zztd output)
            throws IOException {
        if (!this.text.equals("")) {
            output.zzb(1, this.text);
        }
        super.writeTo(output);
    }

    /**
     * Counts text under the same empty-text rule as writeTo; keep both in step when adding fields.
     */
    protected int zzz() {
        int i = super.zzz();
        if (!this.text.equals("")) {
            i += zztd.zzp(1, this.text);
        }
        return i;
    }

    public StringMessage mergeFrom(zztc input)
            throws IOException {
        for (; ; ) {
            int i = input.zzHi();
            switch (i) {
                // Tag 0 marks the end of input.
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (length-delimited), the field writeTo emits.
                case 10:
                    this.text = input.readString();
                    break;
                default:
                    // unknown field: skip it, stop when it cannot be skipped
                    if (!zztn.zzb(input, i)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
