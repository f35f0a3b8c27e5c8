// Stand-in for com.huantansheng.easyphotos.Builder.AlbumBuilder (EasyPhotos photo picker): "picks" the files in
// PICKED, or else those in the folder named by the system property "easyphotos.dir", up to the set count; with
// none it reports cancel. The answer comes on the main thread, as when the album screen closes.
package com.huantansheng.easyphotos.Builder;

import android.os.Handler;
import android.os.Looper;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlbumBuilder {
    /** Paths of the files the user picks; set by a test or run. */
    public static final List<String> PICKED = new ArrayList<>();

    private int count = 1;

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        return this;
    }

    public AlbumBuilder setCount(int selectorMaxCount) {
        count = selectorMaxCount;
        return this;
    }

    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean shouldShow) {
        return this;
    }

    public void start(final SelectCallback callback) {
        List<File> files = new ArrayList<>();
        for (String path : PICKED) {
            files.add(new File(path));
        }
        String dir = System.getProperty("easyphotos.dir");
        File[] inDir = dir == null ? null : new File(dir).listFiles();
        if (files.isEmpty() && inDir != null) {
            Arrays.sort(inDir);
            for (File file : inDir) {
                if (file.isFile()) {
                    files.add(file);
                }
            }
        }
        final ArrayList<Photo> photos = new ArrayList<>();
        for (File file : files.subList(0, Math.min(count, files.size()))) {
            photos.add(new Photo(file.getName(), file.getPath(), file.length()));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (photos.isEmpty()) {
                    callback.onCancel();
                } else {
                    callback.onResult(photos, false);
                }
            }
        });
    }
}
