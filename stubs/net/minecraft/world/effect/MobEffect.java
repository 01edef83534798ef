// Host stand-in written for this project.
package net.minecraft.world.effect;

import net.minecraftforge.registries.*;

public class MobEffect {
}
