package com.neotys.extensions.codec.functions;

// Stands in for NeoLoad's API: names an encoded object.
public interface Namer {
	String apply(Object input);
}
