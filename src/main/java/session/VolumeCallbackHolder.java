package session;

/**
 * Base type whose nested Callback receives the holder through onVolumeChanged.
 */
public abstract class VolumeCallbackHolder {

    public static abstract class Callback {
        public abstract void onVolumeChanged(VolumeCallbackHolder holder);
    }
}
