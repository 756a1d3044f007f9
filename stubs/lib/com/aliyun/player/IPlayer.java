/* Stand-in for the Aliyun player's IPlayer (library not served here): only the display-mode enums the app names. */
package com.aliyun.player;

public interface IPlayer {

    enum ScaleMode {
        SCALE_ASPECT_FIT
    }

    enum MirrorMode {
        MIRROR_MODE_NONE
    }

    enum RotateMode {
        ROTATE_0
    }
}
