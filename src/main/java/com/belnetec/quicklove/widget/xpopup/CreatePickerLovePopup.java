package com.belnetec.quicklove.widget.xpopup;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Bottom sheet with a NumberPicker offering the love states 不显示, 单身, 恋爱中 and 有男友. The value
 * reported is the state's index, 0 to 3.
 */
public class CreatePickerLovePopup extends CreatePickerWeightPopup {

    public CreatePickerLovePopup(@NonNull Context context, IPressDone iPressDone, int defaultV) {
        super(context, iPressDone, defaultV, 0, new String[]{"不显示", "单身", "恋爱中", "有男友"});
    }
}
