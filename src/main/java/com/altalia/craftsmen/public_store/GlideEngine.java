/*
 * Provides one shared ImageEngine instance for the EasyPhotos picker, created on the first
 * getInstance call.
 */
package com.altalia.craftsmen.public_store;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * EasyPhotos 相册的图片加载引擎（单例）。
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }
}
