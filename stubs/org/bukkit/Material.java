// Stand-in for Bukkit's Material: the materials the plug-in names, and the records it asks for by item id.
package org.bukkit;

public enum Material {
	AIR, BOAT, BONE, BOWL, BUCKET, CAKE, CHAINMAIL_BOOTS, CHAINMAIL_CHESTPLATE, CHAINMAIL_HELMET, CHAINMAIL_LEGGINGS,
	CHEST, COOKED_FISH, DEAD_BUSH, DIAMOND, DIRT, EMERALD, EMPTY_MAP, ENDER_PEARL, EXP_BOTTLE, FEATHER, FISHING_ROD,
	GLASS_BOTTLE, GLOWSTONE_DUST, GOLD_INGOT, GOLD_NUGGET, ICE, IRON_INGOT, IRON_SWORD, LEASH, LEATHER, LEATHER_BOOTS,
	LEATHER_HELMET, LEATHER_LEGGINGS, LONG_GRASS, MYCEL, NAME_TAG, PORK, POTION, RAW_FISH, RED_ROSE, REDSTONE,
	REDSTONE_TORCH_OFF, ROTTEN_FLESH, SADDLE, STICK, STRING, SUGAR_CANE, SULPHUR, VINE, WHEAT, YELLOW_FLOWER,
	GOLD_RECORD(2256), GREEN_RECORD(2257), RECORD_3(2258), RECORD_4(2259), RECORD_5(2260), RECORD_6(2261),
	RECORD_7(2262), RECORD_8(2263), RECORD_9(2264), RECORD_10(2265), RECORD_11(2266), RECORD_12(2267);

	private final int id;

	/**
	 * Materials without a listed id get -1 here, so getMaterial(-1) gives AIR, where Bukkit
	 * returns null.
	 */
	Material() {
		this(-1);
	}

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
