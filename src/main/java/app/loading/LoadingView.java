/*
 * Callbacks a view implements: three without arguments, plus showFail carrying a message string.
 */
package app.loading;

public interface LoadingView {

    void initLoad();
    void showLoad();
    void dissLoad();
    void showFail(String message);

}
