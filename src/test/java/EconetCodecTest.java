/*
 * Each test decodes a patterned 272-byte frame through a fresh Host as a WebSocket request or
 * response and checks what comes out: unsigned byte values split into a 256-part message and a
 * 16-part id, the type named from byte 14, a byte-exact round trip after an XML edit, and format()
 * output. An HTTP entity must find no decoder.
 */
import static org.junit.Assert.*;

import com.neotys.extensions.codec.Entity;
import com.neotys.extensions.codec.Host;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

// Runs the plug-in as NeoLoad joins it: ServiceLoader, MyBinder's bindings, then the bound codecs.
public class EconetCodecTest {
	private final Host host = new Host();

	/**
	 * Fills byte i with i*7 cut to 8 bits, so values wrap and many are negative: byte 20 holds
	 * 140, stored as -116. Byte 14 is then replaced by the type.
	 */
	private static byte[] frame(int type) {
		byte[] frame = new byte[272];
		for (int i = 0; i < frame.length; i++) {
			frame[i] = (byte) (i * 7);
		}
		frame[14] = (byte) type;
		return frame;
	}

	@Test
	public void requestDecodesToUnsignedValues() throws Exception {
		byte[] frame = frame(0xFF);
		EcoNetRequest request = (EcoNetRequest) host.decode(new Entity(true, true), frame);
		String[] message = request.getRequestMessage().split(",");
		String[] id = request.getRequestId().split(",");
		assertEquals(256, message.length);
		assertEquals(16, id.length);
		for (int i = 0; i < 272; i++) {
			// Compares unsigned values, so a stored -116 must decode as 140; bytes 256 to 271 are
			// read from the id.
			assertEquals(frame[i] & 0xFF, Integer.parseInt(i < 256 ? message[i] : id[i - 256]));
		}
	}

	@Test
	public void responseTypeComesFromByte14() throws Exception {
		String[] types = {"CLASS_DATA", "CLASS_MULTI_DATA", "SYSTEM_ID", "MessageType= [200]"};
		int[] bytes = {1, 2, 9, 200};
		for (int i = 0; i < types.length; i++) {
			EconetMessage message = (EconetMessage) host.decode(new Entity(true, false), frame(bytes[i]));
			assertEquals(types[i], message.getMessageType());
		}
	}

	@Test
	public void editedRequestEncodesWithTheEdit() throws Exception {
		byte[] frame = frame(1);
		String xml = Host.xml().toXML(host.decode(new Entity(true, true), frame));
		// Bytes 0 and 1 are 0 and 7, so the first match is the start of the request message, and
		// the edit sets byte 1 to 99.
		Object edited = Host.xml().fromXML(xml.replaceFirst(">0,7,", ">0,99,"));
		byte[] encoded = host.encode(edited);
		assertEquals(272, encoded.length);
		frame[1] = 99;
		assertArrayEquals(frame, encoded);
		assertEquals("econet_websocket", host.name(edited));
	}

	@Test
	public void formatJoinsTheFields() throws Exception {
		EconetMessage message = (EconetMessage) host.decode(new Entity(true, false), frame(9));
		String joined = message.getMessage() + "|" + message.getMessageId() + "|" + message.getMessageType();
		assertArrayEquals(joined.getBytes(StandardCharsets.UTF_8), message.format());
	}

	@Test(expected = IllegalArgumentException.class)
	public void httpRequestGetsNoDecoder() throws Exception {
		host.decode(new Entity(false, true), frame(1));
	}
}
