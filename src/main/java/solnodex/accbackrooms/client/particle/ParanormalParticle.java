/*
 * Client-only particle built the same way as AcidParticle: a provider holding a SpriteSet creates
 * one ParanormalParticle for each m_6966_ call. The constructor differs in three values: f_107225_
 * is 2 rather than 5, f_107219_ is false rather than true, and the spawn speed is kept as given
 * rather than reversed. The sprite set is handed to m_108335_ after every other field has been
 * set.
 */
package solnodex.accbackrooms.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ParanormalParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static ParanormalParticleProvider provider(SpriteSet spriteSet) {
		return new ParanormalParticleProvider(spriteSet);
	}
	
	public static class ParanormalParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public ParanormalParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed,
				double zSpeed) {
			// Every particle from this provider shares the single sprite set given when the
			// provider was built.
			return new ParanormalParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected ParanormalParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		this.f_107225_ = 2;
		this.f_107226_ = 0.0f;
		this.f_107219_ = false;
		// Multiplying by 1.0 keeps each component unchanged, so a spawn speed of (0.1, 0.2, 0)
		// stays (0.1, 0.2, 0).
		this.f_107215_ = vx * 1.0;
		this.f_107216_ = vy * 1.0;
		this.f_107217_ = vz * 1.0;
		this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	/**
	 * Adds nothing to the superclass tick; removing the call would leave the particle without its
	 * inherited update.
	 */
	@Override
	public void m_5989_() {
		super.m_5989_();
	}
}
