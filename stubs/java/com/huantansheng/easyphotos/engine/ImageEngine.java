// Stand-in for com.huantansheng.easyphotos.engine.ImageEngine (EasyPhotos): the album's image loader. This
// stand-in shows no album, so it asks the engine for nothing.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
