/*
 * Deferred registry holding the mod's six blocks. Each is created by a supplier when Forge fires
 * the block registry, and the resulting RegistryObjects are read elsewhere, for example by the
 * block-entity registration.
 */
package mod.gemify.init;

import mod.gemify.block.DrainedBlockBlock;
import mod.gemify.block.DrillBlockBlock;
import mod.gemify.block.GemBoardBlock;
import mod.gemify.block.InjectorBlockBlock;
import mod.gemify.block.ShootingStarBlockBlock;
import mod.gemify.block.SolidDrainedBlockBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GemifyModBlocks {
	/**
	 * Attached to the mod event bus in the main mod constructor. Nothing here is registered until
	 * then.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "gemify");
	/**
	 * Each supplier runs once, when the registry fires. Calling get() on the RegistryObject before
	 * that has no block to return.
	 */
	public static final RegistryObject<Block> DRAINED_BLOCK = REGISTRY.register("drained_block", () -> new DrainedBlockBlock());
	public static final RegistryObject<Block> SOLID_DRAINED_BLOCK = REGISTRY.register("solid_drained_block", () -> new SolidDrainedBlockBlock());
	/**
	 * The block-entity registration also uses this entry, to tie the injector block entity type to
	 * this block.
	 */
	public static final RegistryObject<Block> INJECTOR_BLOCK = REGISTRY.register("injector_block", () -> new InjectorBlockBlock());
	public static final RegistryObject<Block> SHOOTING_STAR_BLOCK = REGISTRY.register("shooting_star_block", () -> new ShootingStarBlockBlock());
	public static final RegistryObject<Block> GEM_BOARD = REGISTRY.register("gem_board", () -> new GemBoardBlock());
	/**
	 * Registry names are the saved ids in worlds, so renaming one orphans blocks already placed
	 * under the old name.
	 */
	public static final RegistryObject<Block> DRILL_BLOCK = REGISTRY.register("drill_block", () -> new DrillBlockBlock());
}
