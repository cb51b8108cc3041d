// Stand-in for the obfuscated protobuf reader zztc: hands on to javanano's CodedInputByteBufferNano.
package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;

public class zztc {
    private final CodedInputByteBufferNano input;

    public zztc(byte[] data) {
        this.input = CodedInputByteBufferNano.newInstance(data);
    }

    /** Reads the next tag; 0 at the end of the input. */
    public int zzHi() throws IOException {
        return input.readTag();
    }

    public String readString() throws IOException {
        return input.readString();
    }

    /** Skips the field with this tag; false when it ends a group. */
    public boolean skipField(int tag) throws IOException {
        return input.skipField(tag);
    }
}
