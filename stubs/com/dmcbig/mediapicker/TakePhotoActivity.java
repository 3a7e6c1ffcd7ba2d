// Stand-in for the MediaPicker gallery and camera (not served by the registry): only the members this app calls.
package com.dmcbig.mediapicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dmcbig.mediapicker.entity.Media;

import java.io.File;
import java.util.ArrayList;

/**
 * The camera: its photo is the newest picture in the picker folder (see {@link PickerConfig}),
 * returned like a pick of one. Without a picture it is cancelled.
 */
public class TakePhotoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File photo = null;
        for (File image : PickerConfig.images()) {
            if (photo == null || image.lastModified() > photo.lastModified()) {
                photo = image;
            }
        }
        if (photo == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<Media> taken = new ArrayList<>();
            taken.add(new Media(photo.getPath()));
            setResult(PickerConfig.RESULT_CODE, new Intent().putParcelableArrayListExtra(PickerConfig.EXTRA_RESULT, taken));
        }
        finish();
    }
}
