/*
 * Draws item stacks inside each teleporter block entity. With no key stack it shows the ENDER_EYE
 * stack alone, bobbing and spinning at the centre. With a key stack, that stack and the eye circle
 * opposite each other. All motion follows world time from method_8510 plus tickDelta.
 */
package xyz.draberex.tachyon;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1160;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_761;
import net.minecraft.class_809;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class TeleporterBlockEntityRenderer implements class_827<TeleporterBlockEntity> {
	static final class_1799 ENDER_EYE = new class_1799(class_1802.field_8449, 1);

	public TeleporterBlockEntityRenderer(class_5614.class_5615 ctx) {

	}

	void renderItem(TeleporterBlockEntity blockEntity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, class_1799 item, double offsetScale, boolean offsetRotation, double rotationOffsetModifier) {
		// The push here and the pop at the end keep this item's transforms from carrying into the
		// next renderItem call.
		matrices.method_22903();
		// The bob is sin(offsetScale * t / 8) / 8, at most 0.125. An offsetScale of -1 negates it,
		// so the key rises while the eye sinks.
		var offset = Math.sin(offsetScale * (blockEntity.method_10997().method_8510() + tickDelta) / 8.0D) / 8.0D;
		matrices.method_22904(0.5, 0.5 + offset, 0.5);
		if (offsetRotation) {
			// At angle 0, the π offset puts the eye at (x 0, z 0.2) and the key at (x 0, z -0.2).
			var angle = (blockEntity.method_10997().method_8510() + tickDelta) / 4.0D;
			angle += rotationOffsetModifier;
			matrices.method_22904(Math.sin(angle) * 0.2D, 0, Math.cos(angle) * 0.2D);
		}
		matrices.method_22907(class_1160.field_20705.method_23214(4.0F * (blockEntity.method_10997().method_8510() + tickDelta)));
		var lightAbove = class_761.method_23794(blockEntity.method_10997(), blockEntity.method_11016().method_10084());
		class_310.method_1551().method_1480().method_23178(item, class_809.class_811.field_4318, lightAbove, class_4608.field_21444, matrices, vertexConsumers, 0);
		matrices.method_22909();
	}

	@Override
	public void method_3569(TeleporterBlockEntity blockEntity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
		if (blockEntity.getKeyItemStack() == null) {
			renderItem(blockEntity, tickDelta, matrices, vertexConsumers, ENDER_EYE, 1.0D, false, 0.0D);
		} else {
			renderItem(blockEntity, tickDelta, matrices, vertexConsumers, ENDER_EYE, 1.0D, true, 0.0D);
			renderItem(blockEntity, tickDelta, matrices, vertexConsumers, blockEntity.getKeyItemStack(), -1.0D, true, Math.PI);
		}
	}
}
