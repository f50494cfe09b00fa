/*
 * Stand-in for the in-tree video SDK's player for texture output (com.baidu.vast.TextureMediaPlayer):
 * the Media player itself; the render view hands it its surface (setDisplay / setSurface).
 */
package com.baidu.vast;

import android.content.Context;

public class TextureMediaPlayer extends Media {
    public TextureMediaPlayer(Context context) {
        super(context);
    }
}
