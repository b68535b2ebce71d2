/*
 * Runs a full-screen camera preview on a SurfaceView, takes one photo and returns its saved path
 * to the caller. Surface callbacks drive the camera's lifecycle: surfaceCreated goes through the
 * inherited permission check into startCamera. surfaceDestroyed releases the camera and flags a
 * restart, which onResume then performs. An orientation-sensor listener, registered between
 * onResume and onPause, updates the orientation string, and that string decides whether the saved
 * file gets an EXIF rotation. Subclasses supply the overlay layout and wire its controls in
 * initViews, calling takePicture and switchCamera.
 */
package com.brisaria.jst.org.common.widget.camera.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.ExifInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import android.util.Base64;
import com.brisaria.jst.org.R;
import app.dialog.LoadingDialog;
import com.brisaria.jst.org.common.widget.ToastHelper;
import app.imageutil.ImageSaver;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 照相页面
 * 点击Finish关闭相机，点击拍照后返回图片路径
 */
public abstract class BaseCaptureActivity extends BasePermissionFragmentActivity implements SurfaceHolder.Callback, SensorEventListener {

    /**
     * Kept from surfaceCreated and surfaceChanged so that startCamera and switchCamera can attach
     * the preview to it.
     */
    private SurfaceHolder surfaceHolder;
    private Camera camera;
    SurfaceView surfaceView;
    RelativeLayout container;

    // 传感器管理者
    private SensorManager sensorManager;
    /**
     * Stays null until the first matching sensor reading, then holds "land" or "portrait". Only
     * "portrait" triggers fixExifOrientation.
     */
    private String orientation;

    /**
     * Directory taken from the "url" extra. When it is empty, no file is written and the result
     * carries a null path.
     */
    private String savePath;
    /**
     * Set when the surface is destroyed, so that onResume reopens the camera once.
     */
    private boolean cameraNeedsRestart;

    private LoadingDialog loadingDialog;

    /**
     * Blocks a second takePicture call while a capture is pending. The picture callback or a
     * failed takePicture call clears it.
     */
    private boolean capturing = false;

    /**
     * The camera id that setCameraDisplayOrientation reads its sensor orientation from, so it must
     * match the camera that is currently open.
     */
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;

    /**
     * 设备是否有前置相机
     */
    private boolean isCameraAvailable() {
        // switchCamera opens the facing constant as the camera id, so that id must exist
        return Camera.getNumberOfCameras() > Camera.CameraInfo.CAMERA_FACING_FRONT;

    }

    /**
     * Picks a size in three steps. An exact 1280x720 entry wins. Otherwise, with a positive
     * maxSize, it takes the first entry whose width is at most maxSize, or the last entry if none
     * fits. With maxSize 0 or less it takes the first entry. Example: [1920x1080, 1024x768,
     * 640x480] with maxSize 1280 gives 1024x768.
     */
    private Camera.Size chooseSize(List<Camera.Size> supportedSizes, int maxSize) {
        if (supportedSizes == null || supportedSizes.size() == 0) { // 如果是空就返回null
            return null;
        }
        for (Camera.Size size : supportedSizes) {
            if (size.width == 1280 && size.height == 720) {
                return size;
            }
        }
        if (maxSize > 0) {
            int size = supportedSizes.size();
            for (int i = 0; i < size; i++) {
                Camera.Size ns = supportedSizes.get(i);
                if (maxSize >= ns.width) {
                    return ns;
                }
            }
            // No width fits, so the last list entry is returned.
            return supportedSizes.get(size - 1);
        }
        return supportedSizes.get(0);
    }

    /**
     * 初始化
     */
    private void initSurface() {
        container = findViewById(R.id.container);
        surfaceView = findViewById(R.id.preview);
        surfaceView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // 绑定holder，增加surfaceView的状态监听事件
        SurfaceHolder holder = surfaceView.getHolder();
        holder.setFormat(PixelFormat.TRANSPARENT);
        // Registering the callback is what starts the camera: surfaceCreated fires once the
        // surface exists, not here.
        holder.addCallback(this);
        this.loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surfaceHolder = holder;
    }

    /**
     * Releases any open camera before reopening through the permission check, so two calls in a
     * row do not try to open a camera that is still held.
     */
    private void resetCamera() {
        if (camera != null) {
            releaseCamera();
        }
        checkPermissionsAndStart();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        resetCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releases the camera while the surface is gone. The flag lets onResume reopen it, because
        // surfaceCreated may not run again in that order.
        cameraNeedsRestart = true;
        releaseCamera();
    }

    /**
     * 设置方向。
     */
    private void setCameraDisplayOrientation(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        int rotation = display.getRotation();

        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result;
        Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraFacing, info);
        // Front cameras are mirrored, so the angle is added and then negated. Example: sensor 270
        // with display rotation 90 gives (270+90)%360 = 0, then (360-0)%360 = 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;  // compensate the mirror
        } else {  // back-facing
            // Adding 360 keeps the value non-negative. Example: sensor 90 with rotation 270 gives
            // (90-270+360)%360 = 180.
            result = (info.orientation - degrees + 360) % 360;
        }

        camera.setDisplayOrientation(result);
    }

    /**
     * 使用指定的Camera
     */
    @Override
    protected void startCamera() {
        // Reopens the back camera on every start, so the facing is reset to back even if the front
        // camera was in use before.
        camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK); // 打开后置摄像头。
        cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
        camera.stopPreview(); // 停掉原来的预览

        // Must run after cameraFacing is set, because it looks up the info for that camera id.
        setCameraDisplayOrientation(this);
        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 设置相机参数
        Camera.Parameters parameter = camera.getParameters();
        // The preview takes 1280x720 or the first supported size. The picture size below is capped
        // at width 1280 using the maxSize rule of chooseSize.
        Camera.Size previewSize = chooseSize(parameter.getSupportedPreviewSizes(), 0);
        if (previewSize != null) {
            parameter.setPreviewSize(previewSize.width, previewSize.height);
        }
        // 设置最大尺寸
        Camera.Size parameterPictureSize = chooseSize(parameter.getSupportedPictureSizes(), 1280);
        if (parameterPictureSize != null) {
            parameter.setPictureSize(parameterPictureSize.width, parameterPictureSize.height);
        }
        // Sets the raw "orientation" parameter string next to the typed setters. setParameters
        // applies all of them together before the preview starts.
        parameter.set("orientation", "portrait");//竖屏操作
        parameter.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        camera.setParameters(parameter);
        camera.startPreview(); // 重新开始。
    }

    /*** 配置所需要的权限 */
    @Override
    protected String[] getRequiredPermissions() {
        return new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * 拍照
     */
    protected final void takePicture() {
        // Returns silently when no camera is open or a capture is already in progress.
        if (camera == null || this.capturing) {
            return;
        }
        this.capturing = true;
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(final byte[] data, Camera camera) {
                    // The flag is cleared as soon as the JPEG bytes arrive. The encoding and
                    // saving below run on a separate thread, with the loading dialog shown until
                    // the activity finishes.
                    capturing = false; // 允许再次拍照
                    loadingDialog.show();

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // 编码图片数据
                            final String bits = Base64.encodeToString(data, Base64.NO_WRAP);
                            Intent intent = new Intent();

                            String imgPath = null;
                            // The directory is created with mkdir, one level only, so a missing
                            // parent leaves it uncreated. The file name is the current epoch
                            // milliseconds.
                            if (!TextUtils.isEmpty(savePath)) {
                                File file = new File(savePath);
                                if (!file.exists()) {
                                    file.mkdir();
                                }
                                imgPath = savePath + "/" + System.currentTimeMillis() + ".png";

                            }

                            if (!TextUtils.isEmpty(imgPath)) {
                                ImageSaver.saveBase64AsJpeg(bits, imgPath); // 保存文件
                            }

                            // Only a "portrait" reading writes the EXIF tag. A null or "land"
                            // value leaves the file's orientation as captured.
                            if ("portrait".equals(orientation) && !TextUtils.isEmpty(imgPath)) {
                                //竖屏,修改图片方向
                                fixExifOrientation(imgPath);
                            }

                            // imgPath is null when savePath was empty, so callers may get
                            // RESULT_OK with a null "url".
                            intent.putExtra("url", imgPath);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }).start();
                }
            });
        } catch (Exception e) {
            // An exception thrown synchronously by takePicture clears the flag so that the shutter
            // works again. No callback will arrive in that case.
            this.capturing = false; // 允许再次拍照
        }
    }

    public void switchCamera(int faceType) {
        // isCameraAvailable checks that camera id 1 exists, because the facing constant is used
        // directly as the camera id.
        if (faceType == Camera.CameraInfo.CAMERA_FACING_FRONT && !isCameraAvailable()) {
            ToastHelper.makeText(this, "未找到摄像头！", false).show();
            return;
        }
        // The old camera must be released before Camera.open, because the same id, or a second
        // camera, cannot be opened while it is held.
        if (camera != null) {
            camera.stopPreview();	// 停掉原来摄像头的预览
            camera.release();		// 释放资源
        }
        // Unlike startCamera, this path does not reapply preview or picture sizes or the focus
        // mode, so the camera's defaults apply.
        camera = Camera.open(faceType);		// 打开当前选中的摄像头
        cameraFacing = faceType;
        setCameraDisplayOrientation(this);

        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        camera.startPreview(); // 开始预览
    }


    /**
     * 将图片的方向标记为旋转90度。
     */
    public void fixExifOrientation(String path) {
        try {
            ExifInterface ei = new ExifInterface(path);
            // The tag is always set to rotate 90, whatever the device's actual rotation was.
            ei.setAttribute(ExifInterface.TAG_ORIENTATION, "" + ExifInterface.ORIENTATION_ROTATE_90);
            ei.saveAttributes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_capture_activity);

        int titleId = getIntent().getIntExtra("title", 0);
        // The "title" extra is read, but only savePath is kept.
        savePath = getIntent().getStringExtra("url");

        //获取传感器管理服务
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        initSurface();

        // Inflation runs before the 0 check below. Only initViews is skipped when the id is 0.
        View view = getLayoutInflater().inflate(getLayoutId(), null, false);
        container.addView(view);

        if (getLayoutId() != 0) {
            initViews();
        }
    }

    /**
     * buttonView的布局ID
     */
    abstract public int getLayoutId();

    /**
     * 事件回调
     */
    abstract public void initViews();

    /**
     * 注册listener
     */
    @Override
    public void onResume() {
        super.onResume();
        // TYPE_ORIENTATION delivers roll in values[2]. The listener is removed in onPause, so
        // readings arrive only while the activity is resumed.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_FASTEST);

        // This pairs with surfaceDestroyed. The flag is cleared first so that a later resume
        // without another surface loss does not reopen the camera.
        if (cameraNeedsRestart) {
            cameraNeedsRestart = false;
            resetCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 根据方向传感器判断横竖屏
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        synchronized (this) {
            int orentation = getRequestedOrientation();
            if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
                float[] values = event.values;
                // Roll between 40 and 70, or between -70 and -40 further down, means landscape.
                // Roll between -10 and 10 means portrait. Readings in the gaps, for example 25,
                // keep the previous value. Each branch is skipped when the activity has requested
                // that same fixed orientation.
                if (40 < values[2] && values[2] < 70) { // 横屏
                    if (orentation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) { // 当过度转屏的时候，不能修改方向
                        orientation = "land";
                    }
                }

                if (-10 < values[2] && values[2] < 10) { // 竖屏
                    if (orentation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        orientation = "portrait";
                    }
                }

                if (-70 < values[2] && values[2] < -40) { // 横屏
                    if (orentation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                        orientation = "land";
                    }
                }
            }
        }
    }
}
