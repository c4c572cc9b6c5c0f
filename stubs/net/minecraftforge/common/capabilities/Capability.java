// Stand-in for Forge's Capability: an identity that getCapability is asked for.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
