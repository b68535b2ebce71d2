/*
 * Loads one terminal keyed by the view's terminal-status value and shows it. An ApiException shows
 * the server message, and an HttpException or SocketTimeoutException shows a fixed network-error
 * text. Any other error switches the view to its terminal-deleted state and reports the throwable
 * to the Bugly crash reporter. No loading indicator is managed.
 */
package app.workbench.presenter;

import com.tencent.bugly.crashreport.CrashReport;
import com.brisaria.jst.org.workbench.model.bean.Terminal;
import com.brisaria.jst.org.workbench.model.loader.TerminalLoader;
import net.garrobex.ApiException;
import io.reactivex.rxjava3.functions.Consumer;
import retrofit2.HttpException;
import app.workbench.view.TerminalDetailView;

import java.net.SocketTimeoutException;

public class TerminalPresenter {

    private TerminalDetailView view;
    private TerminalLoader loader;

    public TerminalPresenter(TerminalDetailView view) {
        this.view = view;
        this.loader = new TerminalLoader();
    }

    public void loadTerminal() {
        // The key is read from the view at call time, and each call makes a fresh request.
        loader.fetchTerminal(view.getTerminalStatus()).subscribe(new Consumer<Terminal>() {
            @Override
            public void accept(Terminal terminal) throws Exception {
                view.showTerminal(terminal);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ApiException) {
                    view.showFail(throwable.getMessage());
                } else if (throwable instanceof HttpException ||
                        throwable instanceof SocketTimeoutException) {
                    view.showFail("网络错误");
                } else {
                    // Only this fallback branch reports to the crash reporter; server and network
                    // errors show a message instead.
                    view.showTerminalDeleted();
                    CrashReport.postCatchedException(throwable);
                }
            }
        });
    }
}
