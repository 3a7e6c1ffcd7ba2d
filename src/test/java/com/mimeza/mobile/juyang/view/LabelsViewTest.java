/*
 * Checks LabelsView used as a single choice. A tap selects a label and replaces any earlier
 * choice, and a tap on the chosen label clears it. Each change reaches the listener as the label's
 * data followed by + or -. setSelects picks a label by index, and getSelectLabelDatas returns that
 * label's data.
 */
package com.mimeza.mobile.juyang.view;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The labels of the search history, filters and SKU values: one choice at a time. */
@RunWith(RobolectricTestRunner.class)
public class LabelsViewTest {

    @Test
    public void oneLabelAtATimeAndATapOnTheChosenOneClearsIt() {
        // Built with null attributes, so the view runs on its defaults. Everything below relies on
        // those defaults allowing one choice.
        LabelsView labels = new LabelsView(Robolectric.buildActivity(Activity.class).setup().get(), null);
        labels.setLabels(Arrays.asList("红色", "蓝色", "白色"));
        final List<String> changes = new ArrayList<>();
        labels.setOnLabelSelectChangeListener((label, data, selected, position) -> changes.add(data + (selected ? "+" : "-")));

        labels.getChildAt(1).performClick();
        assertEquals(Collections.singletonList(1), labels.getSelectLabels());
        labels.getChildAt(0).performClick();
        assertEquals(Collections.singletonList(0), labels.getSelectLabels());
        labels.getChildAt(0).performClick();
        assertEquals(Collections.emptyList(), labels.getSelectLabels());
        // Switching from 蓝色 to 红色 reports the deselect of the old label before the select of the
        // new one.
        assertEquals(Arrays.asList("蓝色+", "蓝色-", "红色+", "红色-"), changes);

        labels.setSelects(2);
        assertEquals(Collections.singletonList("白色"), labels.getSelectLabelDatas());
    }
}
