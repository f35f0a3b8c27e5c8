/*
 * Supplies a directory under the app cache for compressed images.
 */
package com.altalia.craftsmen.public_store;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * 压缩图片存放目录（应用缓存下的 compress），不存在时创建
     */
    public static String getCompressFilePath(Context context) {
        File dir = new File(context.getCacheDir(), "compress");
        // Does nothing when the directory already exists; the path is returned either way.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
