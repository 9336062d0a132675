// Stand-in for Mojang's authlib (no registry serves it): a player profile, as a head's texture needs it.
package com.mojang.authlib;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import com.mojang.authlib.properties.Property;

public class GameProfile {
	private final UUID id;
	private final String name;
	private final Map<String, Property> properties = new HashMap<>();

	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public UUID getId() {
		return id;
	}

	public Map<String, Property> getProperties() {
		return properties;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof GameProfile && Objects.equals(id, ((GameProfile) other).id) && Objects.equals(name, ((GameProfile) other).name);
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, name);
	}
}
