/*
 * Shows a non-cancelable dialog whose image plays a looping frame animation. The animation starts
 * when the content is created and on each show, and stops on dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.brisaria.jst.org.R;

public class LoadingDialog extends Dialog {
    private Context context;
    private ImageView imageView;
    private AnimationDrawable frameAnimation;

    public LoadingDialog(Context context) {
        super(context, R.style.loading_dialog);
        this.context = context;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        if(frameAnimation != null && frameAnimation.isRunning()){
            frameAnimation.stop();
        }
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);

        imageView = (ImageView) this.findViewById(R.id.loading_img);
        // load the frame animation drawable
        frameAnimation = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.loading_anim);
        // loop the animation
        frameAnimation.setOneShot(false);
        imageView.setImageDrawable(frameAnimation);

        if(frameAnimation != null && !frameAnimation.isRunning()){
            frameAnimation.start();
        }
    }

    @Override
    public void show() {
        // On the first show, frameAnimation is still null because onCreate has not run yet, so
        // onCreate starts it. Later shows restart the animation that dismiss stopped.
        if(frameAnimation != null && !frameAnimation.isRunning()){
            frameAnimation.start();
        }
        super.show();
    }
}
