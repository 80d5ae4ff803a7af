package unnamed;

/** Identifies a resource in a cache, through equals and hashCode. */
public interface ResourceKey {}
