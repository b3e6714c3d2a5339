import com.neotys.extensions.codec.functions.Decoder;

// Decoder for websocket streams coming from the client
public class EconetRequestDecoder implements Decoder {

	@Override
	public Object apply(byte[] input) {
		
		// Every websocket request frame becomes an EcoNetRequest, so it needs 272 bytes.
		return new EcoNetRequest(input);
	}	
}
