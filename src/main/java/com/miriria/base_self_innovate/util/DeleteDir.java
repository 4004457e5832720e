package com.miriria.base_self_innovate.util;

import java.io.File;

public class DeleteDir {

    /** Deletes the directory at path with everything in it; true when it is gone. */
    public boolean deleteDirectory(String path) {
        return delete(new File(path));
    }

    private boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
