// Stand-in for the BGA QRCode scanner (not served by the registry; no camera here): only the members this app calls.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A scanner whose camera sees the image file named by the system property app.qrcode.image. Once
 * spotting is on, the image is decoded on the next main-loop turn: the delegate gets the code's
 * text, or onScanQRCodeOpenCameraError when there is no such image or no code in it. Repeated
 * start calls before that turn give one result.
 */
public abstract class QRCodeView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean spotting;

    private final Runnable spot = new Runnable() {
        @Override
        public void run() {
            if (!spotting || delegate == null) {
                return;
            }
            String path = System.getProperty("app.qrcode.image");
            Bitmap image = path == null ? null : BitmapFactory.decodeFile(path);
            String text = image == null ? null : decode(image);
            if (text == null) {
                spotting = false;
                delegate.onScanQRCodeOpenCameraError();
            } else {
                delegate.onScanQRCodeSuccess(text);
            }
        }
    };

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(View.GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The text of the code in the image, or null when there is none. */
    protected abstract String decode(Bitmap image);

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The camera is the image file, read when spotting. */
    public void startCamera() {
    }

    public void stopCamera() {
        stopSpot();
        scanBoxView.setVisibility(View.GONE);
    }

    public void startSpot() {
        spotting = true;
        handler.removeCallbacks(spot);
        handler.post(spot);
    }

    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(View.VISIBLE);
        startSpot();
    }

    public void stopSpot() {
        spotting = false;
        handler.removeCallbacks(spot);
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /** Told the scan results. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
