/*
 * Rebuilds the 272-byte frame by parsing an EcoNetRequest's comma-separated strings back into
 * bytes.
 */
import com.neotys.extensions.codec.functions.Encoder;

public class MyRequestEncoder implements Encoder {
	
	@Override
	public byte[] apply(Object input) {
		String[] split;
		String[] splitId;
		
		byte[] output = new byte[272];
		
		EcoNetRequest request = (EcoNetRequest) input;
		
		split = request.getRequestMessage().split(",");
		splitId = request.getRequestId().split(",");
		for (int i = 0; i < split.length; i++) {
			
			// The cast wraps values over 127, so 255 becomes -1, the same bits as before.
			output[i] = (byte)Integer.parseInt(split[i]);
		}
		
		// With 256 message values, i runs from 256 to 271 and reads ID entries 0 to 15.
		for(int i = split.length; i < output.length; i++) {
			
			output[i] = (byte)Integer.parseInt(splitId[i - 256]);		// the ID starts at byte 256
		}
		
		return output;
	}
}
