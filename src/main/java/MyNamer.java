/*
 * Returns the same fixed name, econet_websocket, for every input object.
 */
import com.neotys.extensions.codec.functions.Namer;

public class MyNamer implements Namer {

	@Override
	public String apply(Object input) {
		return "econet_websocket";
	}

}
