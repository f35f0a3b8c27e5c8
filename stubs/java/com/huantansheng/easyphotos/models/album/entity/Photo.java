// Stand-in for com.huantansheng.easyphotos.models.album.entity.Photo (EasyPhotos): one picked file.
package com.huantansheng.easyphotos.models.album.entity;

/**
 * The library's Photo also holds fields such as width, height, time and type, while this one keeps
 * only name, path and size.
 */
public class Photo {
    public String name;
    public String path;
    public long size;

    public Photo(String name, String path, long size) {
        this.name = name;
        this.path = path;
        this.size = size;
    }
}
