package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Bottom sheet with a NumberPicker offering 110cm to 250cm. The value reported is the height in
 * cm, not the picker index.
 */
public class CreatePickerHeightPopup extends CreatePickerWeightPopup {

    public CreatePickerHeightPopup(@NonNull Context context, IPressDone iPressDone, int defaultV) {
        super(context, iPressDone, defaultV, 110, labels());
    }

    /** Index 0 is "110cm" and index 140 is "250cm". */
    private static String[] labels() {
        String[] labels = new String[141];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = (i + 110) + "cm";
        }
        return labels;
    }
}
