/*
 * Registers the mod's entity types and hooks them into two mod-bus lifecycle events. Each field
 * wraps an EntityType.Builder in a DeferredRegister entry. Three of them are MISC projectiles
 * (squirt gun, firesalt, deathmoth acid) and fifteen are MONSTER mobs. During common setup each
 * monster class's static init runs on the main thread, and on attribute creation each monster type
 * is paired with the attribute set its class builds. Adding a monster therefore means touching
 * three places here: a field, an init call and an attribute entry.
 */
package solnodex.accbackrooms.init;

import solnodex.accbackrooms.entity.AdultFacelingEntity;
import solnodex.accbackrooms.entity.BursterEntity;
import solnodex.accbackrooms.entity.ChildFacelingEntity;
import solnodex.accbackrooms.entity.ClumpEntity;
import solnodex.accbackrooms.entity.DisguissedSkinStealerEntity;
import solnodex.accbackrooms.entity.DullerEntity;
import solnodex.accbackrooms.entity.FemaleDeathmothAcidEntity;
import solnodex.accbackrooms.entity.FemaleDeathmothEntity;
import solnodex.accbackrooms.entity.FiresaltEntity;
import solnodex.accbackrooms.entity.HallucinationEntity;
import solnodex.accbackrooms.entity.HoundEntity;
import solnodex.accbackrooms.entity.MaleDeathmothEntity;
import solnodex.accbackrooms.entity.OldManFacelingEntity;
import solnodex.accbackrooms.entity.PinkDressFacelingEntity;
import solnodex.accbackrooms.entity.SkinStealerEntity;
import solnodex.accbackrooms.entity.SmilerEntity;
import solnodex.accbackrooms.entity.SquirtGunEntity;
import solnodex.accbackrooms.entity.WretchEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribing on the MOD bus is what routes FMLCommonSetupEvent and EntityAttributeCreationEvent
 * to the static methods below; both are mod-lifecycle events and never arrive on the default Forge
 * bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AccbackroomsModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"accbackrooms");
	/**
	 * Projectile settings: MISC category and update interval 1, so position is synced every tick
	 * rather than every 3 as for the mobs, with velocity updates sent as well.
	 * setCustomClientFactory lets the client build the entity from the spawn packet with the same
	 * constructor.
	 */
	public static final RegistryObject<EntityType<SquirtGunEntity>> SQUIRT_GUN = register("projectile_squirt_gun",
			EntityType.Builder.<SquirtGunEntity>m_20704_(SquirtGunEntity::new, MobCategory.MISC).setCustomClientFactory(SquirtGunEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Identical settings to SQUIRT_GUN, including the 0.5f, 0.5f pair; only the class and the id
	 * differ.
	 */
	public static final RegistryObject<EntityType<FiresaltEntity>> FIRESALT = register("projectile_firesalt",
	EntityType.Builder.<FiresaltEntity>m_20704_(FiresaltEntity::new, MobCategory.MISC).setCustomClientFactory(FiresaltEntity::new)
	.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Mob entries share category MONSTER and update interval 3, and differ in tracking range and
	 * in the float pair passed to m_20699_; here the range is 13, against 10 for most mobs below.
	 */
	public static final RegistryObject<EntityType<SmilerEntity>> SMILER = register("smiler",
			EntityType.Builder.<SmilerEntity>m_20704_(SmilerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(13)
					.setUpdateInterval(3).setCustomClientFactory(SmilerEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * FEMALE_DEATHMOTH uses 1.2f, 1.6f while MALE_DEATHMOTH below uses 0.6f, 0.8f, exactly half of
	 * each value.
	 */
	public static final RegistryObject<EntityType<FemaleDeathmothEntity>> FEMALE_DEATHMOTH = register("female_deathmoth",
			EntityType.Builder.<FemaleDeathmothEntity>m_20704_(FemaleDeathmothEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(10).setUpdateInterval(3).setCustomClientFactory(FemaleDeathmothEntity::new).m_20699_(1.2f, 1.6f));
	public static final RegistryObject<EntityType<MaleDeathmothEntity>> MALE_DEATHMOTH = register("male_deathmoth",
			EntityType.Builder.<MaleDeathmothEntity>m_20704_(MaleDeathmothEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(10).setUpdateInterval(3).setCustomClientFactory(MaleDeathmothEntity::new).m_20699_(0.6f, 0.8f));
	public static final RegistryObject<EntityType<ClumpEntity>> CLUMP = register("clump",
			EntityType.Builder.<ClumpEntity>m_20704_(ClumpEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(10)
					.setUpdateInterval(3).setCustomClientFactory(ClumpEntity::new).m_20699_(0.4f, 0.7f));
	public static final RegistryObject<EntityType<DullerEntity>> DULLER = register("duller",
			EntityType.Builder.<DullerEntity>m_20704_(DullerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(15)
					.setUpdateInterval(3).setCustomClientFactory(DullerEntity::new).m_20699_(0.6f, 2.2f));
	public static final RegistryObject<EntityType<HoundEntity>> HOUND = register("hound",
			EntityType.Builder.<HoundEntity>m_20704_(HoundEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(10)
					.setUpdateInterval(3).setCustomClientFactory(HoundEntity::new).m_20699_(0.7f, 0.9f));
	public static final RegistryObject<EntityType<AdultFacelingEntity>> ADULT_FACELING = register("adult_faceling",
			EntityType.Builder.<AdultFacelingEntity>m_20704_(AdultFacelingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(20).setUpdateInterval(3).setCustomClientFactory(AdultFacelingEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Tracking range 64 is the widest of the monsters and equals the projectiles' range, while the
	 * other mobs sit between 8 (WRETCH) and 20 (ADULT_FACELING).
	 */
	public static final RegistryObject<EntityType<OldManFacelingEntity>> OLD_MAN_FACELING = register("old_man_faceling",
			EntityType.Builder.<OldManFacelingEntity>m_20704_(OldManFacelingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(OldManFacelingEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PinkDressFacelingEntity>> PINK_DRESS_FACELING = register("pink_dress_faceling",
			EntityType.Builder.<PinkDressFacelingEntity>m_20704_(PinkDressFacelingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(10).setUpdateInterval(3).setCustomClientFactory(PinkDressFacelingEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ChildFacelingEntity>> CHILD_FACELING = register("child_faceling",
			EntityType.Builder.<ChildFacelingEntity>m_20704_(ChildFacelingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(10).setUpdateInterval(3).setCustomClientFactory(ChildFacelingEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SkinStealerEntity>> SKIN_STEALER = register("skin_stealer",
			EntityType.Builder.<SkinStealerEntity>m_20704_(SkinStealerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(10).setUpdateInterval(3).setCustomClientFactory(SkinStealerEntity::new).m_20699_(0.8f, 2.8f));
	/**
	 * BURSTER shares HOUND's 0.7f, 0.9f pair but tracks at 9 instead of 10.
	 */
	public static final RegistryObject<EntityType<BursterEntity>> BURSTER = register("burster",
			EntityType.Builder.<BursterEntity>m_20704_(BursterEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(9)
					.setUpdateInterval(3).setCustomClientFactory(BursterEntity::new).m_20699_(0.7f, 0.9f));
	public static final RegistryObject<EntityType<WretchEntity>> WRETCH = register("wretch",
			EntityType.Builder.<WretchEntity>m_20704_(WretchEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(8)
					.setUpdateInterval(3).setCustomClientFactory(WretchEntity::new).m_20699_(0.7f, 2.0f));
	/**
	 * Third projectile, configured like SQUIRT_GUN. Like the other two projectiles, it gets a
	 * renderer but no init call or attribute entry.
	 */
	public static final RegistryObject<EntityType<FemaleDeathmothAcidEntity>> FEMALE_DEATHMOTH_ACID = register("projectile_female_deathmoth_acid",
			EntityType.Builder.<FemaleDeathmothAcidEntity>m_20704_(FemaleDeathmothAcidEntity::new, MobCategory.MISC)
					.setCustomClientFactory(FemaleDeathmothAcidEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	/**
	 * Shares SKIN_STEALER's tracking range of 10 and its 0.8f, 2.8f pair, so the two types
	 * register with matching values.
	 */
	public static final RegistryObject<EntityType<DisguissedSkinStealerEntity>> DISGUISED_SKIN_STEALER = register("disguised_skin_stealer",
			EntityType.Builder.<DisguissedSkinStealerEntity>m_20704_(DisguissedSkinStealerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(10).setUpdateInterval(3).setCustomClientFactory(DisguissedSkinStealerEntity::new)
					.m_20699_(0.8f, 2.8f));
	public static final RegistryObject<EntityType<HallucinationEntity>> HALLUCINATION = register("hallucination",
			EntityType.Builder.<HallucinationEntity>m_20704_(HallucinationEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(10)
					.setUpdateInterval(3).setCustomClientFactory(HallucinationEntity::new).m_20699_(0.6f, 2.1f));

	/**
	 * The builder is finished lazily inside the supplier, and the same registryname serves as both
	 * the registry id and the builder's argument.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// Because the lambda captures the builder, each builder is finished once, when Forge asks
		// for it. The generic T carries through, so a field such as SMILER.get() returns
		// EntityType<SmilerEntity> without a cast.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers these calls to the main thread after the parallel setup phase, so the
		// static init methods run one after another, in this order, and not alongside other mods'
		// setup. Only the fifteen monster classes are called here.
		event.enqueueWork(() -> {
			SmilerEntity.init();
			FemaleDeathmothEntity.init();
			MaleDeathmothEntity.init();
			ClumpEntity.init();
			DullerEntity.init();
			HoundEntity.init();
			AdultFacelingEntity.init();
			OldManFacelingEntity.init();
			PinkDressFacelingEntity.init();
			ChildFacelingEntity.init();
			SkinStealerEntity.init();
			BursterEntity.init();
			WretchEntity.init();
			DisguissedSkinStealerEntity.init();
			HallucinationEntity.init();
		});
	}

	/**
	 * Fires after entity types are registered, so each .get() returns a value. Every MONSTER type
	 * registered above needs an entry here, because a living entity type with no default
	 * attributes fails when it is spawned. The three MISC projectile types have no entry.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each class's createAttributes result is finished with m_22265_ before it is handed to
		// event.put, and the type and the class on one line must match.
		event.put(SMILER.get(), SmilerEntity.createAttributes().m_22265_());
		event.put(FEMALE_DEATHMOTH.get(), FemaleDeathmothEntity.createAttributes().m_22265_());
		event.put(MALE_DEATHMOTH.get(), MaleDeathmothEntity.createAttributes().m_22265_());
		event.put(CLUMP.get(), ClumpEntity.createAttributes().m_22265_());
		event.put(DULLER.get(), DullerEntity.createAttributes().m_22265_());
		event.put(HOUND.get(), HoundEntity.createAttributes().m_22265_());
		event.put(ADULT_FACELING.get(), AdultFacelingEntity.createAttributes().m_22265_());
		event.put(OLD_MAN_FACELING.get(), OldManFacelingEntity.createAttributes().m_22265_());
		event.put(PINK_DRESS_FACELING.get(), PinkDressFacelingEntity.createAttributes().m_22265_());
		event.put(CHILD_FACELING.get(), ChildFacelingEntity.createAttributes().m_22265_());
		event.put(SKIN_STEALER.get(), SkinStealerEntity.createAttributes().m_22265_());
		event.put(BURSTER.get(), BursterEntity.createAttributes().m_22265_());
		event.put(WRETCH.get(), WretchEntity.createAttributes().m_22265_());
		event.put(DISGUISED_SKIN_STEALER.get(), DisguissedSkinStealerEntity.createAttributes().m_22265_());
		event.put(HALLUCINATION.get(), HallucinationEntity.createAttributes().m_22265_());
	}
}
