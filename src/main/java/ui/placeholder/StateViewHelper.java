/*
 * Shows error or retry screens over a content view by handing prepared views to a
 * PlaceholderWrapper, which swaps them in place of its placeholder. Builder.build creates the
 * helper from the host view given by StateCallbacks, inflates a default layout for each state view
 * that has not been set, and wires clicks back to the callbacks. showError and restore then switch
 * between the error view and the placeholder.
 */
package ui.placeholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.brisaria.jst.org.R;

public class StateViewHelper {

    /**
     * Set only by the View constructor; the Builder needs it for inflation, so a helper made from
     * an existing PlaceholderWrapper leaves it null.
     */
    private Context context;
    private PlaceholderWrapper wrapper;
    private View emptyView;
    private View errorView;
    private View retryView;

    public StateViewHelper(View view) {
        // The wrapper is created first, so by the time context is set the host view has already
        // been moved into the new frame.
        this(new PlaceholderWrapper(view));
        this.context = view.getContext();
    }

    public StateViewHelper(PlaceholderWrapper slot) {
        this.wrapper = slot;
    }

    public void setErrorView(View view, View.OnClickListener listener) {
        this.errorView = view;
        // Clickable state views take the touches themselves instead of letting them fall through
        // to the content underneath.
        this.errorView.setClickable(true);
        // The view must contain a Button with id retry_btn; only that button, not the whole error
        // view, triggers the listener.
        Button button1 = (Button) this.errorView.findViewById(R.id.retry_btn);
        button1.setOnClickListener(listener);
    }

    public void setEmptyView(View view, final StateCallbacks callbacks) {
        this.emptyView = view;
        this.emptyView.setClickable(true);
    }

    public void setRetryView(View view, View.OnClickListener listener) {
        this.retryView = view;
        this.retryView.setClickable(true);
        // Unlike the error view, the whole retry view is the click target.
        this.retryView.setOnClickListener(listener);
    }

    public void restore() {
        this.wrapper.restore();
    }

    public void showError() {
        // The error view replaces the placeholder in the wrapper's frame and is given the
        // placeholder's layout params by ViewSlot.
        this.wrapper.replace(this.errorView);
    }

    /**
     * Supplies the host view to wrap and receives the retry clicks from the error and retry views.
     */
    public interface StateCallbacks {

        View getHostView();

        void onErrorRetry();

        void onRetry();

    }

    public static class Builder {

        private View emptyView;
        private View errorView;
        private View retryView;
        /**
         * Layout resources used only when the matching view field is still null at build time.
         */
        private int emptyLayoutRes = R.layout.layout_state_empty;
        private int errorLayoutRes = R.layout.layout_state_error;
        private int retryLayoutRes = R.layout.layout_state_retry;

        public StateViewHelper build(final StateCallbacks callbacks) {
            // Building the helper from the host view wraps that view immediately, so build should
            // be called once the host view is in its final place in the layout.
            StateViewHelper helper = new StateViewHelper(callbacks.getHostView());
            if (emptyView == null) {
                // Inflating with a null root gives the view no layout params of its own; it gets
                // the placeholder's params when swapped in.
                emptyView = LayoutInflater.from(helper.context).inflate(this.emptyLayoutRes, null);
            }

            if (errorView == null) {
                errorView = LayoutInflater.from(helper.context).inflate(this.errorLayoutRes, null);
            }

            if (retryView == null) {
                retryView = LayoutInflater.from(helper.context).inflate(this.retryLayoutRes, null);
            }
            helper.setEmptyView(this.emptyView, callbacks);
            // The error view's retry button calls onErrorRetry, while the retry view calls
            // onRetry, keeping the two retry paths apart.
            helper.setErrorView(this.errorView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callbacks.onErrorRetry();
                }
            });
            helper.setRetryView(retryView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callbacks.onRetry();
                }
            });
            return helper;
        }
    }
}
