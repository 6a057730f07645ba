/*
 * Zips a folder tree into one file: compressDirectory checks the folder, creates the zip's parent
 * folder and opens a single ZipOutputStream, and addToZip walks the tree depth-first. Folders
 * become entries ending in "/", and files are copied in 8 KB chunks. On an IOException the partial
 * zip is deleted.
 */
package com.welraria.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 压缩工具
 */
public class ZBCompressFileUtil {

    /**
     * 压缩目录: every file below dirPath goes into zipPath, named by its path relative to dirPath
     * ("a/b.txt"); zipPath lies outside the folder. An existing zip is overwritten. Returns false
     * when the folder is missing or writing fails.
     */
    public static boolean compressDirectory(String dirPath, String zipPath) {
        File dir = new File(dirPath);
        if (!dir.isDirectory()) {
            return false;
        }
        File zipFile = new File(zipPath);
        // getAbsoluteFile gives a bare name such as "out.zip" a parent folder to create.
        File parent = zipFile.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Closing the stream writes the zip's central directory; errors thrown inside addToZip
        // arrive in this catch.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            addToZip(out, dir, "");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            zipFile.delete();
            return false;
        }
    }

    private static void addToZip(ZipOutputStream out, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        // listFiles returns null for an unreadable folder, which is then skipped without error.
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = prefix + file.getName();
            if (file.isDirectory()) {
                // A separate folder entry keeps empty folders in the archive.
                out.putNextEntry(new ZipEntry(name + "/"));
                out.closeEntry();
                addToZip(out, file, name + "/");
            } else {
                out.putNextEntry(new ZipEntry(name));
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
                out.closeEntry();
            }
        }
    }
}
