/*
 * Immutable triple of file, key and value; withValue builds a new entry with the same file and key
 * and leaves the original untouched.
 */
package cn.jiguang.store;

/** A typed preference: file, key, and a default (or a value to write). */
public class PrefEntry<T> {
    final String file;
    final String key;
    final T value;

    public PrefEntry(String file, String key, T value) {
        this.file = file;
        this.key = key;
        this.value = value;
    }

    public PrefEntry<T> withValue(T newValue) {
        return new PrefEntry<>(file, key, newValue);
    }
}
