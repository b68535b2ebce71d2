package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

public class LoadingDialog extends Dialog {
    private Context context;
    private ImageView imageView;
    private AnimationDrawable frameAnimation;

    public LoadingDialog(Context context) {
        super(context, 2131886906);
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
        setContentView(2131493010);

        imageView = (ImageView) this.findViewById(2131297099);
        // load the frame animation drawable
        frameAnimation = (AnimationDrawable) ContextCompat.getDrawable(context, 2131231040);
        // loop the animation
        frameAnimation.setOneShot(false);
        imageView.setImageDrawable(frameAnimation);

        if(frameAnimation != null && !frameAnimation.isRunning()){
            frameAnimation.start();
        }
    }

    @Override
    public void show() {
        if(frameAnimation != null && !frameAnimation.isRunning()){
            frameAnimation.start();
        }
        super.show();
    }
}
