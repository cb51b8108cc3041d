/*
 * Protocol buffer nano message with a single string field, number 1. writeTo and
 * computeSerializedSize both skip the field while text is empty, so the written bytes and the
 * computed size agree. mergeFrom reads tags until the input ends.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StringMessage
        extends MessageNano {
    public String text;

    public StringMessage() {
        clear();
    }

    public StringMessage clear() {
        this.text = "";
        // -1 marks the serialized size as not yet computed, so MessageNano recomputes it the next
        // time the size is requested.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (!this.text.equals("")) {
            output.writeString(1, this.text);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (!this.text.equals("")) {
            i += CodedOutputByteBufferNano.computeStringSize(1, this.text);
        }
        return i;
    }

    public StringMessage mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        for (; ; ) {
            int i = input.readTag();
            switch (i) {
                // Tag 0 means the input has no more fields.
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2.
                case 10:
                    this.text = input.readString();
                    break;
                default:
                    // unknown field: skip it, stop when it cannot be skipped
                    if (!WireFormatNano.parseUnknownField(input, i)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
