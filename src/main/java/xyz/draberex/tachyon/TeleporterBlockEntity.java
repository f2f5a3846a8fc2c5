/*
 * Holds the key item of one teleporter block, both as the item and as a one-item stack that the
 * renderer draws. The key is saved under KeyItemId as the item's raw id, with -1 meaning no key,
 * and is restored through setKeyItem.
 */
package xyz.draberex.tachyon;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public class TeleporterBlockEntity extends class_2586 {

	public TeleporterBlockEntity(class_2338 pos, class_2680 state) {
		super(TachyonMod.TELEPORTER_BLOCK_ENTITY, pos, state);
	}
	
	class_1792 keyItem = null;
	public class_1792 getKeyItem() {
		return keyItem;
	}
	
	class_1799 keyItemStack = null;
	public void setKeyItem(class_1792 item) {
		keyItem = item;
		keyItemStack = new class_1799(keyItem, 1);
		// method_5431 runs on every key change, so the new key is part of what gets saved.
		this.method_5431();
	}
	
	public int getKeyItemId() {
		if (keyItem == null)
			return -1;
		
		return class_1792.method_7880(keyItem);
	}

	public class_1799 getKeyItemStack() {
		return keyItemStack;
	}

	@Override
	protected void method_11007(class_2487 nbt) {
		super.method_11007(nbt);
		nbt.method_10569("KeyItemId", getKeyItemId());
	}
	
	@Override
	public void method_11014(class_2487 nbt) {
		super.method_11014(nbt);
		
		var itemId = nbt.method_10550("KeyItemId");
		// Reading -1, or the raw id of class_1802.field_8162, leaves both key fields null, so a
		// block saved without a key comes back unkeyed.
		if (itemId == -1 || itemId == class_1792.method_7880(class_1802.field_8162))
			return;
		
		setKeyItem(class_1792.method_7875(itemId));
	}
	
	@Nullable
	@Override
	public class_2596<class_2602> method_38235() {
		return class_2622.method_38585(this);
	}
	
	@Override
	public class_2487 method_16887() {
		return method_38244();
	}
}
