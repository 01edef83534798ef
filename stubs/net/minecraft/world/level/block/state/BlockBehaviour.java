// Host stand-in written for this project.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties properties) {
	}

	public static class Properties {
		public static Properties m_284310_() {
			return new Properties();
		}

		/**
		 * Ignores both values, which Minecraft stores.
		 */
		public Properties m_60913_(float hardness, float resistance) {
			return this;
		}
	}
}
