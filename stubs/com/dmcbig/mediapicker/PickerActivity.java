// Stand-in for the MediaPicker gallery and camera (not served by the registry): only the members this app calls.
package com.dmcbig.mediapicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dmcbig.mediapicker.entity.Media;

import java.io.File;
import java.util.ArrayList;

/**
 * The gallery: returns the folder's pictures (see {@link PickerConfig}), at most the
 * max_select_count extra, under select_result with result code 19901026.
 */
public class PickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(PickerConfig.MAX_SELECT_COUNT, Integer.MAX_VALUE);
        ArrayList<Media> picked = new ArrayList<>();
        for (File image : PickerConfig.images()) {
            if (picked.size() >= max) {
                break;
            }
            picked.add(new Media(image.getPath()));
        }
        setResult(PickerConfig.RESULT_CODE, new Intent().putParcelableArrayListExtra(PickerConfig.EXTRA_RESULT, picked));
        finish();
    }
}
