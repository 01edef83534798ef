/*
 * Deferred registry for the mod's block entity types. It currently holds only the injector type,
 * bound to the injector block.
 */
package mod.gemify.init;

import mod.gemify.block.entity.InjectorBlockBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GemifyModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "gemify");
	/**
	 * Both the registry name and the block must match the injector block registration, because the
	 * type accepts only the blocks listed here.
	 */
	public static final RegistryObject<BlockEntityType<?>> INJECTOR_BLOCK = register("injector_block", GemifyModBlocks.INJECTOR_BLOCK, InjectorBlockBlockEntity::new);

	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// The builder runs only when the registry fires, so block.get() resolves after the
		// injector block is registered. Passing null means no data-fixer type.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
