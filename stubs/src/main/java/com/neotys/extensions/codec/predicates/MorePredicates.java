package com.neotys.extensions.codec.predicates;

import com.google.common.base.Predicate;
import com.neotys.extensions.codec.Entity;

// Stands in for NeoLoad's API: conditions on the entity that the host hands a binding.
public class MorePredicates {
	public static Predicate<Entity> isWebSocketEntity() {
		return e -> e.webSocket;
	}

	public static Predicate<Entity> isRequestEntity() {
		return e -> e.request;
	}

	public static Predicate<Entity> isResponseEntity() {
		return e -> !e.request;
	}
}
