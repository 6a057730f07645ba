package com.welraria.common;

import java.io.File;

/**
 * 目录工具
 */
public class ZBDirectoryUtil {

    /**
     * True only for an existing directory; a null or empty path is false.
     */
    public static boolean isExist(String path) {
        return path != null && path.length() > 0 && new File(path).isDirectory();
    }

    /**
     * 创建目录, parents included.
     */
    public static boolean makeDirectory(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * 删除目录 with everything below it. A missing folder counts as deleted.
     */
    public static boolean deleteDirectory(String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
