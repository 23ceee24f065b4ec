// Stand-in for Bukkit's PlayerFishEvent: a player's line cast, bitten or reeled in empty, which a handler may cancel.
package org.bukkit.event.player;

import org.bukkit.entity.Fish;
import org.bukkit.entity.Player;

public class PlayerFishEvent {
	public enum State {
		/**
		 * Bukkit also has CAUGHT_ENTITY and IN_GROUND.
		 */
		FISHING, CAUGHT_FISH, FAILED_ATTEMPT
	}

	private final Player player;
	private final Fish hook;
	private final State state;
	private boolean cancelled;

	public PlayerFishEvent(Player player, Fish hook, State state) {
		this.player = player;
		this.hook = hook;
		this.state = state;
	}

	public Player getPlayer() {
		return player;
	}

	public Fish getHook() {
		return hook;
	}

	public State getState() {
		return state;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
