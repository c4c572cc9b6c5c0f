// Stand-in for Minecraft's ParticleTypes: the one particle the mod adds.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_239813_am_ = new BasicParticleType();
}
