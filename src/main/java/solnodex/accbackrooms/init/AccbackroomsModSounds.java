/*
 * Declares the mod's sound events through one Forge DeferredRegister bound to the "accbackrooms"
 * namespace. Each field registers a supplier that builds a SoundEvent whose ResourceLocation path
 * repeats its registry name, so both identifiers are the same string. The suppliers run only after
 * REGISTRY is attached to the mod event bus and Forge fires sound-event registration, and calling
 * get() on a field before then throws. Nothing here plays a sound; the class only makes the events
 * available to other code.
 */
package solnodex.accbackrooms.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AccbackroomsModSounds {
	/**
	 * The namespace given here prefixes every name registered below, so "s_blackout_on" ends up as
	 * accbackrooms:s_blackout_on. Registering a name that is already used on this register throws,
	 * so each string in the class must stay distinct.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"accbackrooms");
	/**
	 * Entity sounds follow the pattern s_<creature>_entity_<event>, with hurt, death, default and
	 * target as the common events plus grab, acidspit and acidspray for single creatures. The
	 * entries for one creature are scattered rather than grouped, so search by name before adding
	 * one.
	 */
	public static final RegistryObject<SoundEvent> S_SMILER_ENTITY_HURT = REGISTRY.register("s_smiler_entity_hurt",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_smiler_entity_hurt")));
	public static final RegistryObject<SoundEvent> S_SMILER_ENTITY_DEATH = REGISTRY.register("s_smiler_entity_death",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_smiler_entity_death")));
	public static final RegistryObject<SoundEvent> S_HALLUCINATION_ENTITY_HURT = REGISTRY
			.register("s_hallucination_entity_hurt", () -> new SoundEvent(
					new ResourceLocation("accbackrooms", "s_hallucination_entity_hurt")));
	/**
	 * The blackout sound comes as two separate events, this one and S_BLACKOUT_ON further down,
	 * each with its own name and sounds.json key rather than one shared toggle.
	 */
	public static final RegistryObject<SoundEvent> S_BLACKOUT_OFF = REGISTRY.register("s_blackout_off",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_blackout_off")));
	public static final RegistryObject<SoundEvent> S_CLUMP_ENTITY_DEATH = REGISTRY.register("s_clump_entity_death",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_clump_entity_death")));
	public static final RegistryObject<SoundEvent> S_DULLER_ENTITY_DEATH = REGISTRY.register("s_duller_entity_death",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_duller_entity_death")));
	public static final RegistryObject<SoundEvent> S_DULLER_ENTITY_DEFAULT = REGISTRY.register("s_duller_entity_default",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_duller_entity_default")));
	public static final RegistryObject<SoundEvent> S_CLUMP_ENTITY_HURT = REGISTRY.register("s_clump_entity_hurt",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_clump_entity_hurt")));
	public static final RegistryObject<SoundEvent> S_DULLER_ENTITY_HURT = REGISTRY.register("s_duller_entity_hurt",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_duller_entity_hurt")));
	public static final RegistryObject<SoundEvent> S_HOUND_ENTITY_DEATH = REGISTRY.register("s_hound_entity_death",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_hound_entity_death")));
	public static final RegistryObject<SoundEvent> S_HOUND_ENTITY_DEFAULT = REGISTRY.register("s_hound_entity_default",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_hound_entity_default")));
	public static final RegistryObject<SoundEvent> S_SKINSTEALER_ENTITY_TARGET = REGISTRY.register("s_skinstealer_entity_target",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_skinstealer_entity_target")));
	public static final RegistryObject<SoundEvent> S_SKINSTEALER_ENTITY_HURT = REGISTRY.register("s_skinstealer_entity_hurt",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_skinstealer_entity_hurt")));
	public static final RegistryObject<SoundEvent> S_SKINSTEALER_ENTITY_DEFAULT = REGISTRY.register("s_skinstealer_entity_default",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_skinstealer_entity_default")));
	public static final RegistryObject<SoundEvent> S_SKINSTEALER_ENTITY_DEATH = REGISTRY.register("s_skinstealer_entity_death",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_skinstealer_entity_death")));
	/**
	 * This entry and S_LOCKEDDOOR_OPENT below differ only by a trailing letter and are two
	 * independent registrations. Renaming either one changes its key in both the registry and
	 * sounds.json.
	 */
	public static final RegistryObject<SoundEvent> S_LOCKEDDOOR_OPEN = REGISTRY.register("s_lockeddoor_open",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_lockeddoor_open")));
	public static final RegistryObject<SoundEvent> S_CLUMP_ENTITY_TARGET = REGISTRY.register("s_clump_entity_target",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_clump_entity_target")));
	public static final RegistryObject<SoundEvent> S_HOUND_ENTITY_TARGET = REGISTRY.register("s_hound_entity_target",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_hound_entity_target")));
	/**
	 * This sound belongs to a level rather than a creature. It is registered exactly like the
	 * entity sounds, so it stays only a name until a sounds.json entry supplies audio for it.
	 */
	public static final RegistryObject<SoundEvent> S_LEVEL_0_BUZZ = REGISTRY.register("s_level_0_buzz",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_level_0_buzz")));
	public static final RegistryObject<SoundEvent> S_SMILER_ENTITY_TARGET = REGISTRY.register("s_smiler_entity_target",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_smiler_entity_target")));
	public static final RegistryObject<SoundEvent> S_SMILER_ENTITY_DEFAULT = REGISTRY.register("s_smiler_entity_default",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_smiler_entity_default")));
	public static final RegistryObject<SoundEvent> S_DEATHMOTH_ENTITY_DEATH = REGISTRY.register("s_deathmoth_entity_death",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_deathmoth_entity_death")));
	public static final RegistryObject<SoundEvent> S_DEATHMOTH_ENTITY_HURT = REGISTRY.register("s_deathmoth_entity_hurt",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_deathmoth_entity_hurt")));
	public static final RegistryObject<SoundEvent> S_DEATHMOTH_ENTITY_DEFAULT = REGISTRY.register("s_deathmoth_entity_default",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_deathmoth_entity_default")));
	public static final RegistryObject<SoundEvent> S_HALLUCINATION_ENTITY_DEATH = REGISTRY
			.register("s_hallucination_entity_death", () -> new SoundEvent(
					new ResourceLocation("accbackrooms", "s_hallucination_entity_death")));
	public static final RegistryObject<SoundEvent> S_LOCKEDDOOR_OPENT = REGISTRY.register("s_lockeddoor_opent",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_lockeddoor_opent")));
	public static final RegistryObject<SoundEvent> S_HALLUCINATION_ENTITY_DEFAULT = REGISTRY
			.register("s_hallucination_entity_default", () -> new SoundEvent(
					new ResourceLocation("accbackrooms", "s_hallucination_entity_default")));
	public static final RegistryObject<SoundEvent> S_BLACKOUT_ON = REGISTRY.register("s_blackout_on",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_blackout_on")));
	public static final RegistryObject<SoundEvent> S_DULLER_ENTITY_GRAB = REGISTRY.register("s_duller_entity_grab",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_duller_entity_grab")));
	public static final RegistryObject<SoundEvent> S_CLUMP_ENTITY_DEFAULT = REGISTRY.register("s_clump_entity_default",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_clump_entity_default")));
	/**
	 * These are action sounds for the deathmoth and the burster, outside the hurt, death, default
	 * and target set.
	 */
	public static final RegistryObject<SoundEvent> S_DEATHMOTH_ENTITY_ACIDSPIT = REGISTRY.register("s_deathmoth_entity_acidspit",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_deathmoth_entity_acidspit")));
	public static final RegistryObject<SoundEvent> S_BURSTER_ENTITY_ACIDSPRAY = REGISTRY.register("s_burster_entity_acidspray",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_burster_entity_acidspray")));
	/**
	 * Any new sound is added as another field of this form. Its name must stay lower-case, because
	 * ResourceLocation throws on upper-case characters.
	 */
	public static final RegistryObject<SoundEvent> S_AMBIENT_DEFAULT = REGISTRY.register("s_ambient_default",
			() -> new SoundEvent(new ResourceLocation("accbackrooms", "s_ambient_default")));
}
