/*
 * Registers seven block entity types, each tied to one block from AccbackroomsModBlocks and to the
 * constructor that creates its BlockEntity. All of them go through the private register helper.
 * The helper defers both building the type and looking up the block until Forge runs block entity
 * registration.
 */
package solnodex.accbackrooms.init;

import solnodex.accbackrooms.block.entity.FiresaltClusterBlockEntity;
import solnodex.accbackrooms.block.entity.LargeFiresaltBudBlockEntity;
import solnodex.accbackrooms.block.entity.MediumFiresaltBudBlockEntity;
import solnodex.accbackrooms.block.entity.ModuleBlockBlockEntity;
import solnodex.accbackrooms.block.entity.NoclipableBlockBlockEntity;
import solnodex.accbackrooms.block.entity.SmallFiresaltBudBlockEntity;
import solnodex.accbackrooms.block.entity.SupplyCrateBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AccbackroomsModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES,
			"accbackrooms");
	/**
	 * The block is passed as a RegistryObject rather than a Block because blocks are not yet
	 * registered when these static fields initialize.
	 */
	public static final RegistryObject<BlockEntityType<?>> SUPPLY_CRATE = register("supply_crate", AccbackroomsModBlocks.SUPPLY_CRATE,
			SupplyCrateBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> FIRESALT_CLUSTER = register("firesalt_cluster",
			AccbackroomsModBlocks.FIRESALT_CLUSTER, FiresaltClusterBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> LARGE_FIRESALT_BUD = register("large_firesalt_bud",
			AccbackroomsModBlocks.LARGE_FIRESALT_BUD, LargeFiresaltBudBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> MEDIUM_FIRESALT_BUD = register("medium_firesalt_bud",
			AccbackroomsModBlocks.MEDIUM_FIRESALT_BUD, MediumFiresaltBudBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SMALL_FIRESALT_BUD = register("small_firesalt_bud",
			AccbackroomsModBlocks.SMALL_FIRESALT_BUD, SmallFiresaltBudBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> NOCLIPABLE_BLOCK = register("noclipable_block",
			AccbackroomsModBlocks.NOCLIPABLE_BLOCK, NoclipableBlockBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> MODULE_BLOCK = register("module_block",
			AccbackroomsModBlocks.MODULE_BLOCK, ModuleBlockBlockEntity::new);

	/**
	 * block.get() sits inside the supplier on purpose. Called here directly, it would throw,
	 * because the RegistryObject holds no value until the block registry has been filled, and
	 * Forge fills it before block entity types. The wildcard supplier lets one helper serve every
	 * block entity class, so each field is typed only as BlockEntityType<?>.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block,
			BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
