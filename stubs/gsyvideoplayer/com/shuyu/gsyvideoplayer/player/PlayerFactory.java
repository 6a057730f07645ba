package com.shuyu.gsyvideoplayer.player;

/**
 * Stand-in for GSYVideoPlayer's PlayerFactory (com.shuyu.gsyvideoplayer.player), written from this
 * app's callers: the app-wide choice of playback core. GSYVideoManager makes a new core of this class
 * for every video it prepares. The stand-in has no built-in core: until a class is set,
 * getPlayManager() returns null and the manager plays without a core object.
 */
public class PlayerFactory {

    private static Class<? extends IPlayerManager> sPlayManager;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        sPlayManager = playManager;
    }

    public static IPlayerManager getPlayManager() {
        if (sPlayManager == null) {
            return null;
        }
        try {
            return sPlayManager.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create player core " + sPlayManager.getName(), e);
        }
    }
}
