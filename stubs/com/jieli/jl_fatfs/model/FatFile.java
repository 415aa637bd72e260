// Stand-in for JieLi's FatFs library (com.jieli.jl_fatfs, vendor AAR with native code, not served): a file on the watch.
package com.jieli.jl_fatfs.model;

public class FatFile {
    private final String path;

    public FatFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FatFile && ((FatFile) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "FatFile{path='" + path + "'}";
    }
}
