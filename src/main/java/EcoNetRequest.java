// Request class for the Encoder. Turns the byte array into a string message and ID
public class EcoNetRequest {

	private String requestMessage;
	
	private String requestId;
	
	/**
	 * Takes the first 256 bytes as the message and bytes 256 to 271 as the ID, so input needs at
	 * least 272 bytes; a shorter array throws ArrayIndexOutOfBoundsException, and any later bytes
	 * are ignored.
	 */
	public EcoNetRequest(byte[] input) {
		int buf;
		
		String tempMessage = "";
		String tempId = "";
		
		for(int i = 0; i < 256; i++) {
			// Masking with 0xFF reads the signed byte as unsigned, so -1 is written as 255.
			buf = (input[i] & 0xFF);
			
			if(i == 0) {
				tempMessage += buf;
			} else {
				tempMessage += "," + buf;
			}
		}
		
		// The ID gets the same comma-separated form, so a 16-byte ID gives 16 numbers.
		for(int i = 256; i < 272; i++) {
			
			buf = (input[i] & 0xFF);
			
			if (i == 256) {
				tempId += buf;
			} else{
				tempId += ","+buf;
			}
			
		}
		
		setRequestMessage(tempMessage);
		setRequestId(tempId);
	}

	public String getRequestMessage() {
		return requestMessage;
	}
	
	public void setRequestMessage(String requestMessage) {
		this.requestMessage = requestMessage;
	}
	
	public String getRequestId() {
		return requestId;
	}
	
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
}
