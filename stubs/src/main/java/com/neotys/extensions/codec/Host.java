/*
 * Calls configure() on each binder that ServiceLoader finds; decode, encode and name then take the
 * first binding in load order whose condition accepts the input, else throw
 * IllegalArgumentException, and run a new instance of its codec class.
 */
package com.neotys.extensions.codec;

import com.neotys.extensions.codec.functions.Decoder;
import com.neotys.extensions.codec.functions.Encoder;
import com.neotys.extensions.codec.functions.Namer;
import com.thoughtworks.xstream.XStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

// Stands in for NeoLoad, the host: loads the jar's binders and runs the codecs they bind.
public class Host {
	private final List<AbstractBinder> binders = new ArrayList<>();

	public Host() {
		for (AbstractBinder binder : ServiceLoader.load(AbstractBinder.class)) {
			binder.configure();
			binders.add(binder);
		}
	}

	private AbstractBinder.Binding find(boolean entity, Object input) {
		for (AbstractBinder binder : binders) {
			for (AbstractBinder.Binding binding : entity ? binder.entityBindings : binder.objectBindings) {
				if (binding.condition.apply(input)) {
					return binding;
				}
			}
		}
		throw new IllegalArgumentException("No binding for " + input);
	}

	public Object decode(Entity entity, byte[] frame) throws ReflectiveOperationException {
		Decoder decoder = find(true, entity).decoder.getDeclaredConstructor().newInstance();
		return decoder.apply(frame);
	}

	public byte[] encode(Object input) throws ReflectiveOperationException {
		Encoder encoder = find(false, input).encoder.getDeclaredConstructor().newInstance();
		return encoder.apply(input);
	}

	public String name(Object input) throws ReflectiveOperationException {
		Namer namer = find(false, input).namer.getDeclaredConstructor().newInstance();
		return namer.apply(input);
	}

	// Shows objects as XML and reads them back; only classes in the default package, the plug-in's.
	public static XStream xml() {
		XStream xstream = new XStream();
		xstream.allowTypesByRegExp(new String[] {"[^.]+"});
		return xstream;
	}

	// decode request|response FRAME_FILE, or encode XML_FILE OUT_FILE
	public static void main(String[] args) throws Exception {
		Host host = new Host();
		if (args[0].equals("decode")) {
			byte[] frame = Files.readAllBytes(Paths.get(args[2]));
			System.out.println(xml().toXML(host.decode(new Entity(true, args[1].equals("request")), frame)));
		} else {
			Object input = xml().fromXML(new File(args[1]));
			Files.write(Paths.get(args[2]), host.encode(input));
			System.out.println(host.name(input));
		}
	}
}
