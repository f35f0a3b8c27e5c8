/*
 * Loads remote images into ImageViews through Glide with fixed placeholders, and re-encodes an
 * image file as JPEG under a size limit.
 */
package com.altalia.craftsmen.public_store;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.altalia.craftsmen.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * 加载网络图片，加载中与失败时显示 loading 图
     */
    public static void imgUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).placeholder(R.mipmap.loading).error(R.mipmap.loading).into(imageView);
    }

    /**
     * 加载列表中的头像，加载中与失败时显示默认头像
     */
    public static void imgUrlRv(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).placeholder(R.mipmap.icon_logo).error(R.mipmap.icon_logo).into(imageView);
    }

    /**
     * 压缩图片为 JPEG 写入 path，质量每次降 10，直到不大于 maxSize KB（最低质量 10）
     */
    public static void compressBmp(Context context, File file, String path, int maxSize) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Size is compared in whole kilobytes. With maxSize 100, if quality 100 gives 350 KB, 90
        // gives 180 KB and 80 gives 95 KB, the loop stops at 80; at quality 10 it stops even when
        // the result is still too large.
        while (out.size() / 1024 > maxSize && quality > 10) {
            // reset drops the previous attempt so the stream holds only the latest encoding.
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        try (FileOutputStream fos = new FileOutputStream(path)) {
            out.writeTo(fos);
        } catch (IOException e) {
            // A write failure is only logged, and only in debug builds, so the caller is not told.
            LogUtils.e("ImageUtils", e.toString());
        }
    }
}
