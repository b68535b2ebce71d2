/*
 * Writes a value of type T to a file under the given Options and returns a boolean result.
 */
package app.option;

import java.io.File;

public interface ResourceDecoder<T> {

    boolean write(T data, File file, Options options);
}
