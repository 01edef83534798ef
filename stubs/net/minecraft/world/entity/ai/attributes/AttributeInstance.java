// Host stand-in written for this project.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private double baseValue;

	public AttributeInstance(Attribute attribute) {
		this.baseValue = attribute.m_22082_();
	}

	public void m_22100_(double value) {
		baseValue = value;
	}

	/**
	 * Base value only; Minecraft applies modifiers.
	 */
	public double m_22135_() {
		return baseValue;
	}
}
