/*
 * Thin subclass whose constructor passes its type string straight to CommonParameter and adds
 * nothing else.
 */
package com.belnetec.quicklove.data.bean.order;

import com.belnetec.quicklove.data.bean.common.CommonParameter;

public class SystemInfoParameter extends CommonParameter
{
    public SystemInfoParameter(String type )
    {
        super( type);
    }
}
