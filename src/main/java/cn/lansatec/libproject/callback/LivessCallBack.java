/*
 * Single callback delivering several byte arrays, their file names, and a boolean result.
 */
package cn.lansatec.libproject.callback;

public interface LivessCallBack {
    void OnLivessSerResult(byte[] LivContent, String liveFileName, byte[] LivData, String liveDataName, byte[] LvVideo, boolean ret);
}
