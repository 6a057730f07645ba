package com.welraria.common;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 文件工具
 */
public class ZBFileUtil {

    /**
     * 拼接路径: combine("/a/b", "c.txt") gives "/a/b/c.txt".
     */
    public static String combine(String dir, String name) {
        return new File(dir, name).getPath();
    }

    /**
     * True only for an existing regular file; a null or empty path is false.
     */
    public static boolean isExist(String path) {
        return path != null && path.length() > 0 && new File(path).isFile();
    }

    /**
     * 扩展名 with its dot (".png"), or "" when the name has none.
     */
    public static String getExtension(String name) {
        if (name == null) {
            return "";
        }
        String fileName = new File(name).getName();
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot);
    }

    /**
     * 拷贝文件, overwriting the target and creating its folder. Returns false on failure.
     */
    public static boolean copyFile(String srcPath, String dstPath) {
        if (!isExist(srcPath)) {
            return false;
        }
        try (InputStream in = new FileInputStream(srcPath)) {
            return writeStream(in, new File(dstPath));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 下载文件 (blocking; call it off the main thread): saves the body of an HTTP GET of url to
     * localPath. Follows redirects; a non-2xx reply or an I/O error leaves no file and returns
     * false.
     */
    public static boolean downloadFile(String url, String localPath) {
        HttpURLConnection conn = null;
        try {
            URL current = new URL(url);
            for (int i = 0; i < 5; i++) {
                conn = (HttpURLConnection) current.openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(60000);
                conn.setInstanceFollowRedirects(false);
                int code = conn.getResponseCode();
                if (code >= 300 && code < 400 && conn.getHeaderField("Location") != null) {
                    current = new URL(current, conn.getHeaderField("Location"));
                    conn.disconnect();
                    continue;
                }
                if (code < 200 || code >= 300) {
                    return false;
                }
                try (InputStream in = conn.getInputStream()) {
                    return writeStream(in, new File(localPath));
                }
            }
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 读取全部字节, or null when the file can't be read.
     */
    public static byte[] readAllBytes(String path) {
        if (!isExist(path)) {
            return null;
        }
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 写入文本 (UTF-8), replacing the file. Returns false on failure.
     */
    public static boolean writeAllText(String path, String text) {
        byte[] bytes = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
        return writeStream(new ByteArrayInputStream(bytes), new File(path));
    }

    /**
     * Writes to a temporary file beside target and renames it, so a failed write leaves no
     * partial file.
     */
    private static boolean writeStream(InputStream in, File target) {
        File parent = target.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        File temp = new File(target.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            temp.delete();
            return false;
        }
        if (target.exists() && !target.delete()) {
            temp.delete();
            return false;
        }
        return temp.renameTo(target);
    }
}
