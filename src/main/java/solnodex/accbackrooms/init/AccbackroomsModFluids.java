/*
 * Registers the source and flowing forms of the viscous black liquid as two separate fluids. On
 * the client only, it gives both the same render layer during client setup. Both RegistryObject
 * handles must already be filled by the registry event before clientSetup reads them with get().
 * Forge's event order guarantees this, because registration completes before client setup.
 */
package solnodex.accbackrooms.init;

import solnodex.accbackrooms.fluid.ViscousBlackLiquidFluid;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AccbackroomsModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "accbackrooms");
	/**
	 * The source and flowing variants need distinct ids because the game stores each fluid state
	 * under its own registry entry.
	 */
	public static final RegistryObject<FlowingFluid> VISCOUS_BLACK_LIQUID = REGISTRY.register("viscous_black_liquid", () -> new ViscousBlackLiquidFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_VISCOUS_BLACK_LIQUID = REGISTRY.register("flowing_viscous_black_liquid", () -> new ViscousBlackLiquidFluid.Flowing());

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Both forms receive the same render type so that still and flowing liquid look alike,
			// with no visible seam where one meets the other.
			ItemBlockRenderTypes.setRenderLayer(VISCOUS_BLACK_LIQUID.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_VISCOUS_BLACK_LIQUID.get(), RenderType.m_110466_());
		}
	}
}
