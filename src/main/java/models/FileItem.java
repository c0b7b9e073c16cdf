/*
 * Immutable wrapper of a single path string, fixed at construction.
 */
package models;

public class FileItem {
    public final String path;

    public FileItem(String path) {
        this.path = path;
    }
}
