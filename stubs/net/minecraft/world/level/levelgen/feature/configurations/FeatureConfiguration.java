// Host stand-in written for this project.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
