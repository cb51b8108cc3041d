/*
 * Round-trips StringMessage through MessageNano, checking its exact bytes, the empty-text case and
 * reading past a field it does not define.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.protobuf.nano.MessageNano;
import org.junit.Test;

public class StringMessageTest {
	@Test
	public void writesFieldOneReadsBackSkipsUnknown() throws Exception {
		StringMessage m = new StringMessage();
		m.text = "Ré";
		byte[] b = MessageNano.toByteArray(m);
		// 10 is field 1, length-delimited (1<<3|2), and the length is 3 because é takes two UTF-8
		// bytes.
		assertArrayEquals(new byte[] {10, 3, 'R', (byte) 0xC3, (byte) 0xA9}, b);
		assertEquals("Ré", MessageNano.mergeFrom(new StringMessage(), b).text);
		m.text = "";
		assertEquals(0, MessageNano.toByteArray(m).length);
		// 16 is field 2 as a varint (2<<3|0) with value 5, which is skipped.
		assertEquals("hi", MessageNano.mergeFrom(new StringMessage(), new byte[] {16, 5, 10, 2, 'h', 'i'}).text);
	}
}
