/*
 * Immutable holder for the numeric failure code of an update check.
 */
package com.belnetec.quicklove.tools.update;

/**
 * 检查更新失败: 2004 请求失败, 2005 服务器返回错误
 */
public class UpdateError {
    private final int code;

    public UpdateError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
