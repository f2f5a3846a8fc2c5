/*
 * Creates the teleporter block and registers it, a block item for it and its block entity type in
 * the class_2378 registries under the epidal_tachyon namespace. The block and both identifiers are
 * static finals built when the class loads. The block entity type is assigned only inside
 * onInitialize, so any code that reads TELEPORTER_BLOCK_ENTITY, such as the TeleporterBlockEntity
 * constructor or the client renderer registration, must run after it.
 */
package xyz.draberex.tachyon;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3614;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TachyonMod implements ModInitializer {
	public static final String MOD_ID = "epidal_tachyon";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static final TeleporterBlock TELEPORTER_BLOCK = new TeleporterBlock(FabricBlockSettings.of(class_3614.field_15914).hardness(4.0f));
	public static final class_2960 TELEPORTER_BLOCK_IDENTIFIER = new class_2960(MOD_ID, "teleporter_block");
	/**
	 * This is not final and stays null until onInitialize stores the registered type.
	 */
	public static class_2591<TeleporterBlockEntity> TELEPORTER_BLOCK_ENTITY;
	public static final class_2960 TELEPORTER_BLOCK_ENTITY_IDENTIFIER = new class_2960(MOD_ID, "teleporter_block_entity");

	@Override
	public void onInitialize() {
		class_2378.method_10230(class_2378.field_11146, TELEPORTER_BLOCK_IDENTIFIER, TELEPORTER_BLOCK);
		// The block item shares the block's identifier and sits in group class_1761.field_7932, so
		// TeleporterBlock does not refuse it as a key, since it only rejects group field_7930.
		class_2378.method_10230(class_2378.field_11142, TELEPORTER_BLOCK_IDENTIFIER, new class_1747(TELEPORTER_BLOCK, new class_1792.class_1793().method_7892(class_1761.field_7932)));
		TELEPORTER_BLOCK_ENTITY = class_2378.method_10230(class_2378.field_11137, TELEPORTER_BLOCK_ENTITY_IDENTIFIER,
				FabricBlockEntityTypeBuilder.create(TeleporterBlockEntity::new, TELEPORTER_BLOCK).build(null));
	}
}
