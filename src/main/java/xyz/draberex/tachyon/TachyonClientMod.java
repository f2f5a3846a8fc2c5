/*
 * Registers TeleporterBlockEntityRenderer for the block entity type from TachyonMod, and puts the
 * teleporter block on the render layer from class_1921.method_23581(), in the client environment
 * only.
 */
package xyz.draberex.tachyon;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.class_1921;

@Environment(EnvType.CLIENT)
public class TachyonClientMod implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// This reads the static field that TachyonMod.onInitialize assigns, so it must run after
		// that initializer.
		BlockEntityRendererRegistry.register(TachyonMod.TELEPORTER_BLOCK_ENTITY, TeleporterBlockEntityRenderer::new);
		BlockRenderLayerMap.INSTANCE.putBlock(TachyonMod.TELEPORTER_BLOCK, class_1921.method_23581());
	}
}
