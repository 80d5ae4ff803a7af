/*
 * Holds a public int count, zero by default, that getCount returns.
 */
package unnamed;

public class Counter {
    public int count;

    public int getCount() {
        return count;
    }
}
