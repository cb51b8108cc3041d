package unnamed;

import static org.junit.Assert.*;

import com.google.android.gms.internal.*;
import org.junit.Test;

public class StringMessageTest {
	@Test
	public void writesFieldOneReadsBackSkipsUnknown() throws Exception {
		StringMessage m = new StringMessage();
		m.text = "Ré";
		byte[] b = new byte[m.zzz()];
		m.writeTo(new zztd(b));
		assertArrayEquals(new byte[] {10, 3, 'R', (byte) 0xC3, (byte) 0xA9}, b);
		assertEquals("Ré", new StringMessage().mergeFrom(new zztc(b)).text);
		m.text = "";
		assertEquals(0, m.zzz());
		m.writeTo(new zztd(new byte[0]));
		assertEquals("hi", new StringMessage().mergeFrom(new zztc(new byte[] {16, 5, 10, 2, 'h', 'i'})).text);
	}
}
