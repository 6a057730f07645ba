package cn.weldalia.inputview.iml;

/**
 * 录音结果
 */
public interface VoiceOverListener {
    /**
     * A recording finished: file name, absolute file path and its length in whole seconds.
     */
    void onOver(String name, String filePath, int duration);

    /**
     * Recording was asked for but these permissions are not granted; nothing was recorded.
     */
    void noPermission(String[] permissions);
}
