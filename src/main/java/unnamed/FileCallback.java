/*
 * Receives a result together with its File and WriteOptions, and returns a boolean.
 */
package unnamed;

import java.io.File;

public interface FileCallback<T> {
    boolean handle(T result, File file, WriteOptions options);
}
