/*
 * Holds the settings for placing a saved structure as a world feature and decodes them from data
 * through CODEC.
 */
package mod.gemify.world.features.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryCodecs;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record StructureFeatureConfiguration(ResourceLocation structure, boolean randomRotation, boolean randomMirror, HolderSet<Block> ignoredBlocks, Vec3i offset)
        implements FeatureConfiguration {
    /**
     * The structure and ignored_blocks fields are required, and ignored_blocks is a holder set
     * over the block registry. When random_rotation and random_mirror are absent they default to
     * false. A missing offset decodes as Vec3i.f_123288_, and m_194650_(48) limits each offset
     * component to 48 per axis.
     */
    public static final Codec<StructureFeatureConfiguration> CODEC = RecordCodecBuilder.create(in -> in.group(
            ResourceLocation.f_135803_.fieldOf("structure").forGetter(obj -> obj.structure),
            Codec.BOOL.fieldOf("random_rotation").orElse(false).forGetter(obj -> obj.randomRotation),
            Codec.BOOL.fieldOf("random_mirror").orElse(false).forGetter(obj -> obj.randomMirror),
            RegistryCodecs.m_206277_(Registries.f_256747_).fieldOf("ignored_blocks").forGetter(obj -> obj.ignoredBlocks),
            Vec3i.m_194650_(48).optionalFieldOf("offset", Vec3i.f_123288_).forGetter(obj -> obj.offset))
            .apply(in, StructureFeatureConfiguration::new));
}
