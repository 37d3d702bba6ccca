/*
 * Immutable name and path of one video; being Serializable lets it travel in an Intent extra or
 * Bundle.
 */
package com.seldetia.ping.qi.entity;

import java.io.Serializable;

/**
 * One video of the device.
 */
public class MediaModel implements Serializable {
    private final String name;
    private final String path;

    public MediaModel(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
