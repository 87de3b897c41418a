package org.bukkit.event.entity;

/** Bukkit stand-in. */
public class EntityRegainHealthEvent {
    private final Object entity;
    private boolean cancelled;

    /**
     * Bukkit's constructor also takes amount and reason.
     */
    public EntityRegainHealthEvent(Object entity) {
        this.entity = entity;
    }

    public Object getEntity() {
        return entity;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
