/*
 * Grants two advancements, memory_jar_adva and almond_water_adva, based on what the entity
 * carries. Each section runs unless the entity is a ServerPlayer in a ServerLevel whose progress
 * for that advancement already passes m_8193_. It then tests a fixed set of item stacks with
 * m_36063_ on m_150109_. For a ServerPlayer, it awards every remaining criterion from m_8219_
 * through m_135988_.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.init.AccbackroomsModBlocks;
import solnodex.accbackrooms.init.AccbackroomsModItems;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class FrameAdvancementsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean give = false;
		// A non-player entity still enters this block, but every test below then yields false, so
		// nothing is awarded.
		if (!((entity instanceof ServerPlayer _plr41 ? _plr41.f_19853_ instanceof ServerLevel : false)
				&& (entity instanceof ServerPlayer _plr42
						&& _plr42.m_8960_().m_135996_(_plr42.f_8924_.m_129889_().m_136041_(new ResourceLocation("accbackrooms:memory_jar_adva"))).m_8193_()))) {
			// The seven memory jar colours are ORed together, and the chain short-circuits once
			// one stack passes m_36063_.
			give = (entity instanceof Player _plr43 ? _plr43.m_150109_().m_36063_(new ItemStack(AccbackroomsModBlocks.RED_MEMORY_JAR.get())) : false)
					|| (entity instanceof Player _plr44 ? _plr44.m_150109_().m_36063_(new ItemStack(AccbackroomsModBlocks.YELLOW_MEMORY_JAR.get())) : false);
			give = give || (entity instanceof Player _plr45 ? _plr45.m_150109_().m_36063_(new ItemStack(AccbackroomsModBlocks.GREEN_MEMORY_JAR.get())) : false);
			give = give || (entity instanceof Player _plr46 ? _plr46.m_150109_().m_36063_(new ItemStack(AccbackroomsModBlocks.BLUE_MEMORY_JAR.get())) : false);
			give = give || (entity instanceof Player _plr47 ? _plr47.m_150109_().m_36063_(new ItemStack(AccbackroomsModBlocks.PURPLE_MEMORY_JAR.get())) : false);
			give = give || (entity instanceof Player _plr48 ? _plr48.m_150109_().m_36063_(new ItemStack(AccbackroomsModBlocks.PINK_MEMORY_JAR.get())) : false);
			give = give || (entity instanceof Player _plr49 ? _plr49.m_150109_().m_36063_(new ItemStack(AccbackroomsModBlocks.BLACK_MEMORY_JAR.get())) : false);
			if (give) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("accbackrooms:memory_jar_adva"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// Rechecked here because a ServerPlayer outside a ServerLevel reaches this
					// point without the outer skip; criteria are granted only while m_8193_ is
					// false.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
		if (!((entity instanceof ServerPlayer _plr51 ? _plr51.f_19853_ instanceof ServerLevel : false)
				&& (entity instanceof ServerPlayer _plr52
						&& _plr52.m_8960_().m_135996_(_plr52.f_8924_.m_129889_().m_136041_(new ResourceLocation("accbackrooms:almond_water_adva"))).m_8193_()))) {
			// Plain assignment, not OR, so a memory jar found above does not carry over and
			// trigger the almond water advancement.
			give = (entity instanceof Player _plr53 ? _plr53.m_150109_().m_36063_(new ItemStack(AccbackroomsModItems.ORIGINAL_ALMOND_WATER.get())) : false)
					|| (entity instanceof Player _plr54 ? _plr54.m_150109_().m_36063_(new ItemStack(AccbackroomsModItems.COCONUT_ALMOND_WATER.get())) : false);
			give = give || (entity instanceof Player _plr55 ? _plr55.m_150109_().m_36063_(new ItemStack(AccbackroomsModItems.MINTLICORICE_ALMOND_WATER.get())) : false);
			if (give) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("accbackrooms:almond_water_adva"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// Same grant step as for the memory jar advancement: every criterion left in
					// m_8219_ is awarded in turn.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
	}

}
