/*
 * Links the codec parts. Websocket responses are decoded by EconetResponseDecoder and websocket
 * requests by EconetRequestDecoder. EcoNetRequest objects are encoded back to bytes by
 * MyRequestEncoder and named by MyNamer.
 */
import com.google.common.base.Predicates;
import com.neotys.extensions.codec.AbstractBinder;
import com.neotys.extensions.codec.predicates.MorePredicates;

public class MyBinder extends AbstractBinder {
	
	@Override
	protected void configure() {
		whenEntity(Predicates.and(MorePredicates.isWebSocketEntity(), MorePredicates.isResponseEntity()))
				.decodeWith(EconetResponseDecoder.class);
		
		whenEntity(Predicates.and(MorePredicates.isWebSocketEntity(), MorePredicates.isRequestEntity()))
				.decodeWith(EconetRequestDecoder.class);
		
		whenObject(Predicates.instanceOf(EcoNetRequest.class))
				.encodeWith(MyRequestEncoder.class)
				.nameWith(MyNamer.class);
	}
}
