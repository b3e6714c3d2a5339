/*
 * Holds a decoded websocket message as three strings and joins them back into UTF-8 bytes.
 */
import java.nio.charset.Charset;

// custom message that gets decoded from websocket streams
public class EconetMessage {

	public String message;
	
	public String messageId;
	
	public String messageType;
	
	public EconetMessage(String message, String messageId, String messageType) {
		this.message = message;
		this.messageId = messageId;
		this.messageType = messageType;
	}
	
	public String getMessage() {
		return message;
	}
	
	public String getMessageId() {
		return messageId;
	}
	
	public String getMessageType() {
		return messageType;
	}
	
    public byte[] format() {
    	// Fields are joined with pipes, so a null field appears as the text null.
    	String output = this.message + "|" + this.messageId + "|" + this.messageType;
    	return output.getBytes(Charset.forName("UTF-8"));
    }	
}
