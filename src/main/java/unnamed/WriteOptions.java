package unnamed;

/** The options handed to a FileCallback with the file to write; none is defined yet. */
public final class WriteOptions {}
