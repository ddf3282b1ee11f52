/*
 * Declares an AppHaoNanDataSource implementation whose body is empty and which holds no state.
 */
package com.belnetec.quicklove.data.source.local;

import com.belnetec.quicklove.data.source.AppHaoNanDataSource;

public class AppHaoNanLocalDataSource implements AppHaoNanDataSource{
}
