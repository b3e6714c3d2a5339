package com.neotys.extensions.codec.functions;

// Stands in for NeoLoad's API: turns a frame's bytes into an object.
public interface Decoder {
	Object apply(byte[] input);
}
