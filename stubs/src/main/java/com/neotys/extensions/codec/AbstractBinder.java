/*
 * Keeps each whenEntity or whenObject condition as a Binding in its own list, in call order; the
 * chained calls set its codec classes.
 */
package com.neotys.extensions.codec;

import com.google.common.base.Predicate;
import com.neotys.extensions.codec.functions.Decoder;
import com.neotys.extensions.codec.functions.Encoder;
import com.neotys.extensions.codec.functions.Namer;
import java.util.ArrayList;
import java.util.List;

// Stands in for NeoLoad's API: a plug-in's binder, whose configure() binds codecs to conditions.
public abstract class AbstractBinder {
	final List<Binding> entityBindings = new ArrayList<>();
	final List<Binding> objectBindings = new ArrayList<>();

	protected abstract void configure();

	protected Binding whenEntity(Predicate<Entity> condition) {
		return add(entityBindings, condition);
	}

	protected Binding whenObject(Predicate<Object> condition) {
		return add(objectBindings, condition);
	}

	private static Binding add(List<Binding> bindings, Predicate<?> condition) {
		Binding binding = new Binding(condition);
		bindings.add(binding);
		return binding;
	}

	public static class Binding {
		final Predicate condition;
		Class<? extends Decoder> decoder;
		Class<? extends Encoder> encoder;
		Class<? extends Namer> namer;

		Binding(Predicate<?> condition) {
			this.condition = condition;
		}

		public Binding decodeWith(Class<? extends Decoder> decoder) {
			this.decoder = decoder;
			return this;
		}

		public Binding encodeWith(Class<? extends Encoder> encoder) {
			this.encoder = encoder;
			return this;
		}

		public Binding nameWith(Class<? extends Namer> namer) {
			this.namer = namer;
			return this;
		}
	}
}
