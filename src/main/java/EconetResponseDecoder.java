/*
 * Turns a response frame of at least 272 bytes into an EconetMessage. Bytes 0 to 255 become a
 * comma-separated list of unsigned values, and bytes 256 to 271 become the ID the same way. Byte
 * 14 also chooses the type label.
 */
import com.neotys.extensions.codec.functions.Decoder;

public class EconetResponseDecoder implements Decoder {
	
	@Override
	public Object apply(byte[] input) {
		int buf;
		
		String message = null;
		String messageId = null;
		String messageType = null;
		
		for(int i = 0; i < 256; i++) {
			
				buf = (input[i] & 0xFF);
				switch(i) {
				
					case 0:
						message = buf + ",";
						break;
					// Byte 14 stays in the list. A value of 1, 2 or 9 gives a fixed label, and any
					// other value, say 5, gives "MessageType= [5]".
					case 14:
						message += buf + ",";
						if(buf == 1) {
							messageType = "CLASS_DATA";
						} else if (buf == 2) {
							messageType = "CLASS_MULTI_DATA";
						} else if (buf == 9) {
							messageType = "SYSTEM_ID";
						} else {
							messageType = "MessageType= ["+buf+"]";
						}
						break;
					// The last value has no trailing comma.
					case 255:
						message += buf;
						break;
					default:
						message += buf + ",";
				}
			}
			
			for(int i = 256; i < 272; i++) {
				
				buf = (input[i] & 0xFF);
				
				switch(i) {
					case 256:
						messageId = buf+",";
						break;
					case 271:
						messageId += buf;
						break;
					default:
						messageId += buf + ",";
				}
			}
			
		
		return new EconetMessage(message, messageId, messageType);
	}	
}
