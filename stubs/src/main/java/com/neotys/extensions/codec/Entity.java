package com.neotys.extensions.codec;

// Stands in for NeoLoad's API: the kind of traffic that a frame belongs to.
public class Entity {
	public final boolean webSocket;
	public final boolean request;

	public Entity(boolean webSocket, boolean request) {
		this.webSocket = webSocket;
		this.request = request;
	}

	@Override
	public String toString() {
		return (webSocket ? "WebSocket " : "HTTP ") + (request ? "request" : "response");
	}
}
