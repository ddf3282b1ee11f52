package com.belnetec.erp.im_easeui.runtimepermission;

/**
 * Told once the permissions asked through PermissionsManager are decided: onGranted when all are
 * granted, else onDenied with the first one denied.
 */
public abstract class PermissionsResultAction {

    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
