package com.neotys.extensions.codec.functions;

// Stands in for NeoLoad's API: turns an object back into a frame's bytes.
public interface Encoder {
	byte[] apply(Object input);
}
