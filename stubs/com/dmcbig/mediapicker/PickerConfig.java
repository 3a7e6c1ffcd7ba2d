// Stand-in for the MediaPicker gallery and camera (not served by the registry): only the members this app calls.
package com.dmcbig.mediapicker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The picker's extras and result. Its pictures are the image files in the folder named by the
 * system property app.picker.dir, in name order; none when it is unset.
 */
public class PickerConfig {
    public static final String MAX_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_RESULT = "select_result";
    public static final int RESULT_CODE = 19901026;

    static List<File> images() {
        List<File> images = new ArrayList<>();
        String dir = System.getProperty("app.picker.dir");
        File[] files = dir == null ? null : new File(dir).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile() && file.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)")) {
                    images.add(file);
                }
            }
        }
        return images;
    }
}
