/*
 * Counts down on a text button. startCountdown runs a thread that sends a tick to the Handler once
 * a second; the Handler shows the remaining seconds and disables the view. At zero, or after
 * reset(), a finish message re-enables it and restores the full count. With setTime(3) the text
 * reads 3s, 2s, 1s a second apart, then the finish text about three seconds after the start.
 */
package com.brisaria.jst.org.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TimeButton extends AppCompatTextView {

    private int countdownSeconds =60;
    private volatile boolean stopped;
    private int totalSeconds = 60;
    /**
     * Identifies the current countdown. A second startCountdown replaces it, and the older thread
     * exits at its next check without decrementing or sending the finish message.
     */
    private volatile Thread countdownThread;

    public TimeButton(Context context) {
        super(context);
    }

    public void startCountdown(){
        stopped = false;
        countdownSeconds = totalSeconds;

        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while(countdownSeconds>0 && !stopped && Thread.currentThread()==countdownThread){
                    handler.sendEmptyMessage(-9);
                    if(countdownSeconds<=0){
                        break;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if(Thread.currentThread()!=countdownThread){
                        return;
                    }
                    countdownSeconds--;
                }
                if(Thread.currentThread()==countdownThread){
                    handler.sendEmptyMessage(-8);
                }
            }
        });
        countdownThread.start();

    }


    /**
     * Bound to the constructing thread's Looper, so text and enabled-state changes run there. The
     * seconds shown are read when a tick is handled, not when it was sent.
     */
    Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            if(msg.what==-9){
                setText(countdownSeconds+"s");
                setEnabled(false);
            }else if(msg.what==-8){
                setText("重新发送");
                setEnabled(true);
                countdownSeconds=totalSeconds;
            }
        }
    };

    /** Ends a running countdown at its next tick: the button then reads "重新发送" and can be tapped again. */
    public void reset(){
        stopped = true;
    }

    public void setTime(int time){
        this.countdownSeconds = time;
        this.totalSeconds = time;
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
