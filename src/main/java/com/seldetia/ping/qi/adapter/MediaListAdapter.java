package com.seldetia.ping.qi.adapter;

/**
 * The grid of my videos: the same items as the home grid.
 */
public class MediaListAdapter extends MediaAdapter {
}
