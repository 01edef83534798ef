/*
 * Parses StructureFeatureConfiguration from JSON text through its CODEC and checks the result.
 * structure and ignored_blocks are required, random_rotation and random_mirror default to false,
 * and offset defaults to 0, 0, 0. A full configuration must survive being encoded and decoded
 * again. Invalid input must give an error and no result.
 */
package mod.gemify.world.features.configurations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

class StructureFeatureConfigurationTest {
	@BeforeAll
	static void load() {
		net.minecraftforge.fml.Launcher.load();
	}

	private static DataResult<StructureFeatureConfiguration> read(JsonElement json) {
		// Parse failures come back as an error DataResult, not as an exception, so each test
		// checks result() or error() itself.
		return StructureFeatureConfiguration.CODEC.parse(JsonOps.INSTANCE, json);
	}

	private static DataResult<StructureFeatureConfiguration> read(String json) {
		return read(JsonParser.parseString(json));
	}

	@Test
	void readsMinimalConfigurationWithDefaults() {
		// orElseThrow turns a parse failure into a NoSuchElementException, which fails the test
		// without an assertion message.
		StructureFeatureConfiguration config = read("{\"structure\": \"gemify:crater\", \"ignored_blocks\": [\"minecraft:air\"]}").result().orElseThrow();
		assertEquals(new ResourceLocation("gemify", "crater"), config.structure());
		assertFalse(config.randomRotation());
		assertFalse(config.randomMirror());
		assertEquals(new Vec3i(0, 0, 0), config.offset());
		assertEquals(1, config.ignoredBlocks().m_203632_());
		// Block ids are resolved to holders, so the id minecraft:air must lead to the
		// Blocks.f_50016_ instance.
		assertSame(Blocks.f_50016_, config.ignoredBlocks().m_203662_(0).m_203334_());
	}

	@Test
	void readsFullConfigurationAndEncodesItBack() {
		StructureFeatureConfiguration config = read("{\"structure\": \"gemify:crater\", \"random_rotation\": true, \"random_mirror\": true, \"ignored_blocks\": [], \"offset\": [1, -2, 3]}").result().orElseThrow();
		assertTrue(config.randomRotation());
		assertTrue(config.randomMirror());
		assertEquals(0, config.ignoredBlocks().m_203632_());
		assertEquals(new Vec3i(1, -2, 3), config.offset());
		JsonElement encoded = StructureFeatureConfiguration.CODEC.encodeStart(JsonOps.INSTANCE, config).result().orElseThrow();
		// The decoded copy is compared with equals, so every field, including the offset and the
		// ignored blocks, must encode to something that decodes to an equal value.
		assertEquals(config, read(encoded).result().orElseThrow());
	}

	@Test
	void rejectsInvalidConfigurations() {
		// There are three failing inputs: structure is missing, the offset's second component is
		// 49, and minecraft:nope is not a known block id.
		for (String json : new String[] { "{\"ignored_blocks\": []}",
				"{\"structure\": \"gemify:crater\", \"ignored_blocks\": [], \"offset\": [0, 49, 0]}",
				"{\"structure\": \"gemify:crater\", \"ignored_blocks\": [\"minecraft:nope\"]}" }) {
			DataResult<StructureFeatureConfiguration> result = read(json);
			// Each input string is passed as the failure message, so the failing case is named in
			// the test output.
			assertTrue(result.error().isPresent(), json);
			assertTrue(result.result().isEmpty(), json);
		}
	}
}
