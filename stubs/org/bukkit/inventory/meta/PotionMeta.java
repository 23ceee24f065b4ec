// Stand-in for Bukkit's PotionMeta: the meta of a potion, with its custom effects.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.potion.PotionEffect;

public class PotionMeta extends ItemMeta {
	private final List<PotionEffect> customEffects = new ArrayList<>();

	public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
		return customEffects.add(effect);
	}

	@Override
	public String toString() {
		return super.toString() + " " + customEffects;
	}
}
