/*
 * Takes the code that WeChat returns in its callback.
 */
package callback;

/**
 * 处理微信回调的 code
 */
public interface WeChatHandler {
    void handleCode(String code);
}
