package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/** Bukkit stand-in. */
public class EntityRegainHealthEvent {
    private final Entity entity;
    private boolean cancelled;

    public EntityRegainHealthEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
