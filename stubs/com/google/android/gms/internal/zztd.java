// Stand-in for the obfuscated protobuf writer zztd: hands on to javanano's CodedOutputByteBufferNano.
package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public class zztd {
    private final CodedOutputByteBufferNano output;

    public zztd(byte[] buffer) {
        this.output = CodedOutputByteBufferNano.newInstance(buffer);
    }

    /** Writes a string field. */
    public void zzb(int field, String value) throws IOException {
        output.writeString(field, value);
    }

    /** The encoded size of a string field, tag included. */
    public static int zzp(int field, String value) {
        return CodedOutputByteBufferNano.computeStringSize(field, value);
    }
}
